package f

import kotlin.coroutines.Continuation

/**
 * A flow's completion block chosen by kind. Kind 0 marks a back handler's progress flow as
 * collected (androidx/lifecycle/o0_2 kind 3); kind 2 ends a cached paging flow, which here has no
 * page-event tracker to tell.
 */
class j_2(private val kind: Int, private val target: Any?, completion: Continuation<Any?>?) : suspend (Any?, Throwable?) -> Unit {
    override suspend fun invoke(collector: Any?, cause: Throwable?) {
        when (kind) {
            0 -> (target as kotlin.jvm.internal.Ref.BooleanRef).element = true
            2 -> Unit
        }
    }
}
