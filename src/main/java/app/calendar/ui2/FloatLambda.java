/*
 * Captures a date banner's modifier, label, date, three colors and three sizes. When called with a
 * p1.o_2, it draws the banner through CalendarScreens.DateBanner, with the constant 1 passed
 * through p1.b_2.B as the final argument. Every call draws from the same captured values, so each
 * repeated call draws the same banner.
 */
package app.calendar.ui2;

import c2.w_2;

import java.time.LocalDate;

import kotlin.Unit;

/**
 * The three colors and three sizes keep their order through to DateBanner. Swapping two of the same
 * type still compiles, so only the order keeps them apart.
 */
public final class FloatLambda implements kotlin.jvm.functions.Function2 {
    public final w_2 modifier;
    public final String label;
    public final LocalDate date;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;

    public FloatLambda(w_2 modifier, String label, LocalDate date, long firstColor, long secondColor, long thirdColor,
            float firstSize, float secondSize, float thirdSize, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.date = date;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 i = (p1.o_2) obj;
        ((Number) obj2).intValue();
        int B = p1.b_2.B(1);
        // The first two sizes pass through locals and the third goes directly, but all three still
        // arrive in field order.
        float f = this.firstSize;
        float f2 = this.secondSize;
        // The composer comes after the nine captured values and before the result of B.
        CalendarScreens.DateBanner(this.modifier, this.label, this.date, this.firstColor, this.secondColor, this.thirdColor,
                f, f2, this.thirdSize, i, B);
        return Unit.INSTANCE;
    }
}
