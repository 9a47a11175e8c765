/*
 * Captures the full argument list of CalendarComposables.showDayContent and replays it when
 * invoked as a Function2 with a composer. That list includes seven booleans, six Function1
 * callbacks and two lists. The Integer argument's value is not used, only required to be non-null.
 * The stored flags word gets its lowest bit set before it goes through p1.b_2.B.
 */
package app.ui;

import com.kizitonwose.calendar.core.CalendarDay;

import java.util.List;

public final class HeaderContent implements kotlin.jvm.functions.Function2 {
    public final CalendarDay style;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final boolean enabledE;
    public final boolean enabledF;
    public final boolean enabledG;
    public final String title;
    public final float weight;
    public final kotlin.jvm.functions.Function1 stateA;
    public final kotlin.jvm.functions.Function1 stateB;
    public final kotlin.jvm.functions.Function1 stateC;
    /**
     * The field is typed Object, but its only assignment comes from the List constructor
     * parameter, so the cast back to List in invoke cannot fail.
     */
    public final Object items;
    public final List extraItems;
    public final kotlin.jvm.functions.Function1 stateD;
    public final kotlin.jvm.functions.Function1 stateE;
    public final kotlin.jvm.functions.Function1 stateF;
    public final int flags;

    /**
     * Seven booleans sit in a row, so a transposed pair compiles and silently changes which switch
     * is on. Keep this order matched to showDayContent.
     */
    public HeaderContent(CalendarDay style, boolean enabledA, boolean enabledB, boolean enabledC, boolean enabledD, boolean enabledE, boolean enabledF, boolean enabledG, String title, float weight, kotlin.jvm.functions.Function1 stateA, kotlin.jvm.functions.Function1 stateB, kotlin.jvm.functions.Function1 stateC, List items, List extraItems, kotlin.jvm.functions.Function1 stateD, kotlin.jvm.functions.Function1 stateE, kotlin.jvm.functions.Function1 stateF, int flags) {
        this.style = style;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.enabledC = enabledC;
        this.enabledD = enabledD;
        this.enabledE = enabledE;
        this.enabledF = enabledF;
        this.enabledG = enabledG;
        this.title = title;
        this.weight = weight;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.items = items;
        this.extraItems = extraItems;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 composer = (p1.o_2) obj;
        ((Integer) obj2).getClass();
        // For example, flags 0 becomes 1 and flags 8 becomes 9 before B.
        int updateChangedFlags = p1.b_2.B(this.flags | 1);
        CalendarComposables.showDayContent(this.style, this.enabledA, this.enabledB, this.enabledC, this.enabledD, this.enabledE, this.enabledF, this.enabledG, this.title, this.weight, this.stateA, this.stateB, this.stateC, (List) this.items, this.extraItems, this.stateD, this.stateE, this.stateF, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
