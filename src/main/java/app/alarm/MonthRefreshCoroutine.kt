/*
 * Runs a callback and then scrolls a calendar month state one month back or forward with an
 * animation, written as a hand-built suspend lambda. invoke makes a fresh copy through create and
 * starts it. invokeSuspend uses label so the body starts only once and returns COROUTINE_SUSPENDED
 * while the scroll is suspended. Kind 0 selects the previous month, and any other value selects
 * the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.alarm

import app.date.nextMonth
import app.date.previousMonth
import calendar.CalendarMonthState
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The coroutine block LaunchCoroutineAction kinds 1 and 2 launch (block, repository, continuation, kind). */
class MonthRefreshCoroutine(
    private val block: () -> Unit,
    private val repository: CalendarMonthState,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

        /**
         * 0 before the body starts and 1 after, so a later resumption returns Unit without
         * rerunning block.
         */
        private var label = 0

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            MonthRefreshCoroutine(block, repository, completion as Continuation<Any?>, kind) as Continuation<Unit>

        override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1, p2 as Continuation<*>) as MonthRefreshCoroutine).invokeSuspend(Result.success(Unit))

        override fun invokeSuspend(result: Result<Any?>): Any? {
            // A failure delivered on resumption is rethrown before the label is checked.
            result.getOrThrow()
            if (label == 0) {
                label = 1
                val outcome = (suspend { invokeSuspend() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            return Unit
        }

        suspend fun invokeSuspend() {
            // block runs before the first visible month is read, so the month is read after any
            // change block makes.
            block()
            val newMonth: YearMonth = if (kind == 0) {
                repository.firstVisibleMonth.yearMonth.previousMonth()
            } else {
                repository.firstVisibleMonth.yearMonth.nextMonth()
            }
            repository.animateScrollToMonth(newMonth)
        }
    }
