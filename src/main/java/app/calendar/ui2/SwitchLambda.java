/*
 * Serves two composables chosen by kind: an account item and the d3.a switch row. Each constructor
 * fixes kind and puts either the label or the check-change callback into payload, and either the
 * click handler or the trailing content into callback. invoke casts them back to match. Both
 * branches set bit 0 of changed before p1.b_2.B.
 */
package app.calendar.ui2;

import c2.w_2;

import app.event.ui.d3;

import kotlin.Unit;

public final class SwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final w_2 modifier;
    public final boolean enabled;
    public final Object payload;
    public final kotlin.Function callback;
    public final int changed;

    /**
     * Fixes kind to 0, with the String label in payload and the Function0 click handler in
     * callback.
     */
    public SwitchLambda(w_2 modifier, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.payload = label;
        this.enabled = enabled;
        this.callback = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String label = (String) this.payload;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.callback;
                int B = p1.b_2.B(this.changed | 1);
                CalendarScreens.accountItem(this.modifier, label, this.enabled, onClick, (p1.o_2) obj, B);
                break;
            // Any kind other than 0 comes here, so payload must be a Function1 and callback an
            // x1.c_2; enabled goes first in this call but third in the account item call.
            default:
                kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) this.payload;
                x1.c_2 trailingContent = (x1.c_2) this.callback;
                int B2 = p1.b_2.B(this.changed | 1);
                d3.a(this.enabled, onCheckedChange, this.modifier, trailingContent, (p1.o_2) obj, B2);
                break;
        }
        return Unit.INSTANCE;
    }

    public SwitchLambda(boolean enabled, kotlin.jvm.functions.Function1 onCheckedChange, w_2 modifier, x1.c_2 trailingContent, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.payload = onCheckedChange;
        this.modifier = modifier;
        this.callback = trailingContent;
        this.changed = changed;
    }
}
