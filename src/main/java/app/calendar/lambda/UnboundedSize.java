package app.calendar.lambda;

/**
 * Shared single instance of a c0.l1_2 subclass with no fields.
 */
public final class UnboundedSize extends c0.l1_2 {

    public static final UnboundedSize INSTANCE = new UnboundedSize();
}
