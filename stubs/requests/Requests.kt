// Stand-ins for a library's request queue that drawing.TaggedDelegate serves as handler: a pending
// request, its typed form, and the dispatcher whose engine holds the processor (in b).
package requests

open class PendingRequest

open class TypedRequest : PendingRequest()

class RequestEngine(@JvmField val b: Any?)

class RequestDispatcher(@JvmField val engine: RequestEngine)

interface RequestHandler {
    fun handleRequest(request: PendingRequest)
}
