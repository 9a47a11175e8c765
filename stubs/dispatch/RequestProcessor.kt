// Stands in for the request processor that drawing.TaggedDelegate hands a pending request to.
package dispatch

import callbacks.TaggedCallback
import requests.TypedRequest

interface RequestProcessor {
    fun process(request: TypedRequest?, callback: TaggedCallback)
}
