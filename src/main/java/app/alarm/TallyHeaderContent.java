/*
 * Function2 that, when invoked with a Composer and an Integer, renders
 * VowComposablesKt.MessageSection with the captured modifier, two values and title.
 */
package app.alarm;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TallyHeaderContent implements Function2 {
    public final int firstValue;
    public final int flags;
    public final c2.w_2 modifier;
    public final int secondValue;
    public final String title;

    public TallyHeaderContent(int firstValue, int secondValue, int flags, c2.w_2 modifier, String title) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; the lowest bit of the captured flags is forced on
        // before they pass through p1.b_2.B, so flags 4 becomes 5.
        int changed = p1.b_2.B(this.flags | 1);
        VowComposablesKt.MessageSection(this.modifier, this.firstValue, this.secondValue, this.title, composer, changed);
        return Unit.INSTANCE;
    }
}
