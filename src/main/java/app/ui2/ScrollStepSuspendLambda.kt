// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui2

import app.dispatch.s1_2

import app.calendar.lambda.a2_2

import l0.x_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

// Suspend block over [pagerState]: kind 0 moves to index k() + 1, kind 1 moves back and kind 2
// moves forward only while the index stays in range, any other kind scrolls with default priority.
class ScrollStepSuspendLambda(
    val pagerState: x_2,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Set to 1 before the suspending call, so a resume enters the second branch. Any other value
     * makes invokeSuspend throw.
     */
    var label =
        0

    /**
     * Each copy keeps pagerState and kind and starts with label 0. Kinds above 2 are normalised to
     * 3, which still takes the else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> ScrollStepSuspendLambda(pagerState, completion, 0)
        1 -> ScrollStepSuspendLambda(pagerState, completion, 1)
        2 -> ScrollStepSuspendLambda(pagerState, completion, 2)
        else -> ScrollStepSuspendLambda(pagerState, completion, 3)
    } as Continuation<Unit>

    /**
     * Each call runs a fresh copy rather than this instance, so repeated invocations never share
     * label. The first step is started with Result.success(Unit).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(scope, continuation) as ScrollStepSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as ScrollStepSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(scope, continuation) as ScrollStepSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as ScrollStepSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val state = pagerState
        val result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED

        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows any failure carried by the resume value before the step runs.
                        value.getOrThrow()
                        label = 1
                        // Example: k() = 2 requests index 3; kind 0 does no upper-bound check. If
                        // g finishes without suspending, the step falls through and returns Unit.
                        val outcome = x_2.g(state, state.k() + 1, null, this, 6)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        // Reached after a suspended scroll resumes; a failed result is rethrown,
                        // otherwise Unit is returned.
                        value.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            1 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        label = 1
                        val floatConstant = l0.a0_2.a
                        // At index 0, j is -1, so no scroll is requested and the step returns Unit
                        // with label already set to 1. Example: k() = 3 requests index 2.
                        var j = state.k() - 1
                        val outcome = if (j < 0) null else x_2.g(state, state.k() - 1, null, this, 6)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        value.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            2 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        label = 1
                        val floatConstant = l0.a0_2.a
                        var j = state.k() + 1
                        // Example: k() = 4 and m() = 5 gives j = 5, so nothing scrolls; k() = 3
                        // scrolls to 4.
                        val outcome = if (j >= state.m()) null else x_2.g(state, state.k() + 1, null, this, 6)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        value.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            else -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        label = 1
                        // Unlike the other kinds, this calls x_2.s with s1_2.Default and a new
                        // a2_2(2, null, 0) instead of moving to a computed index.
                        val outcome = x_2.s(state, s1_2.Default, a2_2(2, null, 0), this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        value.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return result
            }
        }
    }
}
