package app.calendar.lambda;

/**
 * Holds delta bounds of 6 and 1; isNearZero is true for NaN or a magnitude under 0.5, such as
 * -0.4.
 */
public abstract class FlingConstants {

    public static final float maxDelta;
    public static final float minDelta;

    static {
        maxDelta = 6;
        minDelta = 1;
    }

    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

}
