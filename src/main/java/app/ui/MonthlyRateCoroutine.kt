/*
 * Scrolls a CalendarMonthState to the month of a captured CalendarDay, wrapped as a one-step
 * coroutine body. invoke(p1, p2) builds a fresh instance bound to the continuation p2 and runs
 * invokeSuspend on it. invokeSuspend starts the scroll once, and label stops a resumed instance
 * from restarting it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import calendar.CalendarMonthState
import app.calendar.CalendarDay
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The coroutine block DateClickLaunchHandler launches (repository, day, continuation, request type). */
class MonthlyRateCoroutine(
    private val repository: CalendarMonthState,
    private val calendarDay: CalendarDay,
    completion: Continuation<Any?>?,
    private val requestType: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set from 0 to 1 before the scroll starts, so a resumption only returns Unit.
     */
    private var label = 0

    /**
     * The copy keeps the same repository, day and requestType, so every launch targets the same
     * month.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MonthlyRateCoroutine(repository, calendarDay, completion as Continuation<Any?>, requestType) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MonthlyRateCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in when the suspended scroll resumes this continuation.
        result.getOrThrow()
        if (label == 0) {
            label = 1
            val outcome = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
            // COROUTINE_SUSPENDED is returned as-is so the caller knows the scroll is still
            // running.
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }

    suspend operator fun invoke() = loadMonthlyForecast(requestType)

    private suspend fun loadMonthlyForecast(requestType: Int) {
        // Every request type resolves to the month of the captured day, not the repository's
        // shown month.
        val target = when (requestType) {
            // YearMonth.from drops the day of month, so the 1st and the 28th of a month give the
            // same target. It throws DateTimeException if date cannot supply a year and month.
            0, 2 -> YearMonth.from(calendarDay.date)
            1, 3 -> YearMonth.from(calendarDay.date)
            else -> YearMonth.from(calendarDay.date)
        }
        repository.animateScrollToMonth(target)
    }
}
