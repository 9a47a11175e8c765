/*
 * Wraps two captured objects and two ints into a two-argument function. Calling it casts its first
 * argument to o_2 and forwards everything to one of three composables picked by kind: the home
 * screen weekday picker, the event type icon or the confirmation dialog. Every branch returns
 * Unit.
 */
package app.ads;

import app.alarm.VowComposablesKt;
import app.events.model.EventType;
import app.events.ui.MyEventScreenKt;

import c2.w_2;

import kotlin.Unit;

import app.core2.o_2;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;
    public final int count;

    /**
     * The kind comes last in the parameter list, yet it decides how first and second are cast, so
     * the objects passed must fit the branch for that kind.
     */
    public ComposeLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w_2 modifier = (w_2) this.first;
                kotlin.jvm.functions.Function0 onSelected = (kotlin.jvm.functions.Function0) this.second;
                int B = p1.b_2.B(this.flags | 1);
                int i = this.count;
                HomeScreen.WeekdayPicker(modifier, onSelected, (o_2) obj, B, i);
                break;
            case 1:
                w_2 modifier2 = (w_2) this.first;
                EventType selectedType = (EventType) this.second;
                int B2 = p1.b_2.B(this.flags | 1);
                int i2 = this.count;
                MyEventScreenKt.EventTypeIcon(modifier2, selectedType, (o_2) obj, B2, i2);
                break;
            default:
                // Any kind other than 0 or 1 lands here, so first must be a String and second a
                // Function0.
                String creditText = (String) this.first;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.second;
                // Unlike the other two branches, the two ints lead here and the text, composer and
                // callback follow.
                VowComposablesKt.ConfirmationDialog(p1.b_2.B(this.flags | 1), this.count, creditText, (o_2) obj, onDismiss);
                break;
        }
        return Unit.INSTANCE;
    }
}
