// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.alarm

import app.model.BackgroundMode
import app.model.UserData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A single two-argument suspend lambda covers three jobs on a BadeeViewModel, selected by index.
 * Job 0 copies the first stored UserData into the tally UI state. Job 1 stores the first
 * BackgroundMode. Job 2 runs the streak check.
 */
class StateUpdateCoroutine : SuspendLambda, (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Resume state: 0 means not yet started and 1 means waiting for the inner suspend call. Any
     * other value makes invokeSuspend throw.
     */
    var label = 0
    val index: Int
    val model: BadeeViewModel

    /**
     * The 2 passed to super is the lambda's arity, matching the scope and continuation parameters
     * of invoke.
     */
    constructor(model: BadeeViewModel, continuation: Continuation<Any?>?, index: Int) : super(2, continuation) {
        this.index = index
        this.model = model
    }

    /**
     * Each call returns a fresh instance with the same model and index, and its label starts at 0.
     * An index outside 0 and 1 always produces an index-2 instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (index) {
            0 -> {
                val repository = StateUpdateCoroutine(model, completion as Continuation<Any?>, 0)
                repository
            }
            1 -> {
                val savers = StateUpdateCoroutine(model, completion as Continuation<Any?>, 1)
                savers
            }
            else -> {
                val repo = StateUpdateCoroutine(model, completion as Continuation<Any?>, 2)
                repo
            }
        } as Continuation<Unit>
    }

    /**
     * Every invocation runs on a new copy made by create. Repeated launches therefore never share
     * a label, and this instance itself is never resumed.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return when (index) {
            0 -> (create(scope, continuation) as StateUpdateCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as StateUpdateCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as StateUpdateCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each job follows the same pattern. Label 0 sets the label to 1 before starting the inner
     * suspend block with this as its completion, and returns COROUTINE_SUSPENDED if that block
     * suspends. The later resume then re-enters with label 1 and takes the block's value from
     * result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (index) {
            0 -> {
                val model = this.model
                val value: Any?
                when (this.label) {
                    0 -> {
                        // A failed result passed in at start is rethrown here, before the flow is
                        // read.
                        result.getOrThrow()
                        val preferences = model.repository.preferencesFlow
                        this.label = 1
                        // Only the first value the preferences flow emits is taken, and it may
                        // arrive immediately or through a later resume.
                        value = (suspend { preferences.first() }).startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        value = result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val userData = value as UserData
                val uiState = model.uiState
                // Retry until the new state replaces the one it was built from
                while (true) {
                    val current = uiState.value
                    // The new state ignores the current value. A compareAndSet that loses to a
                    // concurrent write just retries until this exact state is stored, so the last
                    // writer wins.
                    if (uiState.compareAndSet(
                            current,
                            TallyCounterUiState(userData.currentTallyNumber, userData.maxTallyNumber, userData.isTallyVibrateOn, userData.isTallySoundOn),
                        )
                    ) {
                        break
                    }
                }
                Unit
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = model.repository
                        this.label = 1
                        // The mode travels as its ordinal.
                        if ((suspend { repository.updateBackgroundType(BackgroundMode.entries[0]) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                Unit
            }
            else -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val streakRepository = model.streakRepository
                        this.label = 1
                        // Whatever checkTodayRecorded returns is discarded. Only a thrown failure,
                        // rethrown when the coroutine resumes, reaches the caller.
                        if ((suspend { streakRepository.checkTodayRecorded() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                Unit
            }
        }
    }
}
