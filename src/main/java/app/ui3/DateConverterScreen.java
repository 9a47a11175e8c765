/*
 * Renders one of two parts of the date converter screen around a back action, chosen by variant.
 * Variant 0 passes a wrapper of the action, with a modifier built from t_2.a, to q3_2.a. Any other
 * variant passes the action itself and the date_converter title to CalendarScreens.topBar. Both
 * branches share one guard: nothing is built when R returns false, and only U is called.
 */
package app.ui3;

import c2.t_2;
import c2.w_2;

import com.dallavex.calendar2020.R;

import app.addevent.ui.DelegatingAction;

import app.calendar.ui2.CalendarScreens;

import app.event.ui.q3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.core2.n_2;
import app.core2.o_2;
import app.core2.s_2;

public final class DateConverterScreen implements Function2 {
    public final int variant;
    public final Function0 onBack;

    public DateConverterScreen(int i, Function0 clickAction) {
        this.variant = i;
        this.onBack = clickAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        o_2 composer = (o_2) obj;
        int intValue = (Integer) obj2;
        Function0 clickAction = this.onBack;
        switch (i) {
            case 0: {
                // changed is false only when the two low bits of intValue equal 2: for example 2
                // and 6 give false, while 0, 1 and 3 give true.
                boolean changed = (intValue & 3) != 2;
                s_2 composerImpl2 = (s_2) composer;
                if (composerImpl2.R(intValue & 1, changed)) {
                    w_2 modifier2 = androidx.compose.foundation.layout.a_2.p(t_2.a, 0.0F, 0.0F, 0.0F, 52, 7);
                    // A new DelegatingAction kind 15 is made and passed to l0 only when f reports
                    // true for clickAction or O returned n_2.a; otherwise the value from O goes to
                    // q3_2.a unchanged.
                    boolean actionChanged = composerImpl2.f(clickAction);
                    Object rememberedValue = composerImpl2.O();
                    if (actionChanged || rememberedValue == n_2.a) {
                        rememberedValue = new DelegatingAction(15, clickAction);
                        composerImpl2.l0(rememberedValue);
                    }
                    q3_2.a((Function0) rememberedValue, modifier2, null, 0L, 0L, null, composerImpl2, 12582960);
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0 ends here, with the same low-bit test as the first
                // branch.
                boolean changed = (intValue & 3) != 2;
                s_2 composerImpl3 = (s_2) composer;
                if (composerImpl3.R(intValue & 1, changed)) {
                    // The title is the date_converter string resource, read with the same composer
                    // that is then passed to topBar.
                    String str = m8.t_2.I(composerImpl3, R.string.date_converter);
                    CalendarScreens.topBar(clickAction, str, null, composerImpl3, 0, 4);
                } else {
                    composerImpl3.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
