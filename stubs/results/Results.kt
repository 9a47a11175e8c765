// The end of Kotlin's buildList under the spelling app/calendar/lambda/LambdaFunction kind 14 uses.
package results

import buffers.ResultBuilder

object Results {
    @JvmStatic
    fun build(builder: ResultBuilder): List<Any?> = builder
}
