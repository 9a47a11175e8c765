package app.calendar.lambda;

/**
 * A single shared instance of a c0.l0_2 subclass with no fields.
 */
public final class ZeroSize extends c0.l0_2 {

    public static final ZeroSize INSTANCE = new ZeroSize();
}
