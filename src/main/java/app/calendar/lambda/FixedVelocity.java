package app.calendar.lambda;

/**
 * Wraps one final long, passed at construction, in a c0.l0_2 subtype.
 */
public final class FixedVelocity extends c0.l0_2 {

    public final long value;

    public FixedVelocity(long value) {
        this.value = value;
    }
}
