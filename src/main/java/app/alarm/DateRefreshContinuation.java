/*
 * Continuation object through which CalendarViewModel.loadUsageForRange suspends and resumes,
 * holding a date, a badge source, the value the call resumes with, and flag bits.
 */
package app.alarm;

import app.model.BadgeType;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRefreshContinuation extends ContinuationImpl {
    public LocalDate date;
    public BadgeType source;
    public Object result;
    public final CalendarViewModel outer;
    public int suspendFlags;

    public DateRefreshContinuation(CalendarViewModel calendarViewModel, Continuation continuation) {
        super(continuation);
        this.outer = calendarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resumption that carries this object, not a fresh call
        // with real date and source arguments.
        this.suspendFlags |= Integer.MIN_VALUE;
        return CalendarViewModel.loadUsageForRange(this.outer, null, null, this);
    }
}
