package a1

import kotlin.coroutines.Continuation

/**
 * A suspend block chosen by kind, run on the receiver the flow or scope hands it. Kind 13 is the
 * start of a cached paging flow, which here has no page-event tracker to tell.
 */
class r_2(private val kind: Int, private val target: Any?, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            13 -> Unit
        }
    }
}
