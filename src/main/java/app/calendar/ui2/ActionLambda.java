/*
 * Captures the arguments of a labeled button (icon, label, click handler, modifier, enabled flag,
 * color and changed flags). When called with a p1.o_2, it draws the button through
 * CalendarScreens.labeledButton, passing changed through p1.b_2.B with bit 0 set.
 */
package app.calendar.ui2;

import c2.w_2;

import kotlin.Unit;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final w_2 modifier;
    public final boolean enabled;
    public final long color;
    public final int changed;

    public ActionLambda(androidx.compose.ui.graphics.vector.ImageVector colors, String label, kotlin.jvm.functions.Function0 onClick, w_2 modifier, boolean enabled, long color, int changed) {
        this.colors = colors;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 o = (p1.o_2) obj;
        ((Number) obj2).intValue();
        // The stored changed value reaches the call with bit 0 set before B; for example, changed
        // 6 becomes 7.
        CalendarScreens.labeledButton(this.colors, this.label, this.onClick, this.modifier, this.enabled, this.color, o,
                p1.b_2.B(this.changed | 1));
        return Unit.INSTANCE;
    }
}
