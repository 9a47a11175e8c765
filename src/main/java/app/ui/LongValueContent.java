/*
 * Replays CalendarComposables.showColorDot for one captured long when invoked with a composer,
 * ignoring the Integer's value and always passing B(1) as flags.
 */
package app.ui;

public final class LongValueContent implements kotlin.jvm.functions.Function2 {
    public final long value;

    public LongValueContent(int ignored, long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 composer = (p1.o_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = p1.b_2.B(1);
        CalendarComposables.showColorDot(this.value, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
