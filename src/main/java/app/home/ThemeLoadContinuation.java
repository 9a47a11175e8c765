/*
 * Continuation frame for HomeViewModel.isSelectedDateRecorded, whose fields keep that function's
 * values between suspensions.
 */
package app.home;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeLoadContinuation extends ContinuationImpl {
    public Object result;
    public final HomeViewModel loader;
    public boolean flagB;
    public int count;
    public String name;
    public LocalDate date;
    public boolean flagA;
    public int label;

    public ThemeLoadContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.loader = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells isSelectedDateRecorded that it is being resumed with
        // this frame rather than called afresh; the result is stored first so the resumed code can
        // read it.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.isSelectedDateRecorded(this.loader, null, false, false, 0, this);
    }
}
