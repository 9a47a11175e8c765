/*
 * Scrolls a CalendarMonthState to a month picked by requestType, wrapped as a one-step coroutine
 * body. invoke(p1, p2) builds a fresh instance bound to the continuation p2 and runs invokeSuspend
 * on it. invokeSuspend starts the scroll once, and label keeps a resumed instance from starting it
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import calendar.CalendarMonthState
import app.date.nextMonth
import app.date.previousMonth
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The coroutine block LaunchCoroutineAction launches (repository, continuation, request type). */
class MonthlyFetchCoroutine(
    private val repository: CalendarMonthState,
    completion: Continuation<Any?>?,
    private val requestType: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started; it is set to 1 before the scroll starts, so a resumption falls through
     * to return Unit.
     */
    private var label = 0

    /**
     * A new instance per launch gives each run its own label; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MonthlyFetchCoroutine(repository, completion as Continuation<Any?>, requestType) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MonthlyFetchCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered when the suspended scroll resumes this continuation.
        result.getOrThrow()
        if (label == 0) {
            label = 1
            val outcome = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
            // A suspended scroll passes COROUTINE_SUSPENDED up to the caller; completion later
            // re-enters with label 1.
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }

    suspend operator fun invoke() = loadMonthlyForecast(requestType)

    private suspend fun loadMonthlyForecast(requestType: Int) {
        // Type 0 is the current month (the today button). Types 1 and 3 are the month before the
        // one shown, and all others the month after it (the month card's arrows, DialogAction).
        val target = when (requestType) {
            0 -> YearMonth.now()
            // Type 2 and the else branch both target the month after the first visible one.
            2 -> repository.firstVisibleMonth.yearMonth.nextMonth()
            1, 3 -> repository.firstVisibleMonth.yearMonth.previousMonth()
            else -> repository.firstVisibleMonth.yearMonth.nextMonth()
        }
        repository.animateScrollToMonth(target)
    }

}
