/*
 * Implements b4.c_2 with both N() and a() fixed at 1.0f.
 */
package app.calendar.lambda;

public final class ConstantScale implements b4.c_2 {

    @Override
    public final float N() {
        return 1.0f;
    }

    @Override
    public final float a() {
        return 1.0f;
    }
}
