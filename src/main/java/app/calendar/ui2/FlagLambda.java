/*
 * Captures a badge's enabled flag, color and defaults value. When called with a p1.o_2, it draws
 * the badge through CalendarScreens.Badge, passing the constant 1 through p1.b_2.B rather than any
 * stored flags.
 */
package app.calendar.ui2;

import kotlin.Unit;

public final class FlagLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final long color;
    public final int defaults;

    public FlagLambda(int changed, int defaults, long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 h = (p1.o_2) obj;
        ((Number) obj2).intValue();
        int B = p1.b_2.B(1);
        // The value from B comes before defaults, which goes last.
        CalendarScreens.Badge(this.enabled, this.color, h, B, this.defaults);
        return Unit.INSTANCE;
    }
}
