package app.calendar.lambda;

/**
 * A c0.l0_2 subclass holding one final long given to its constructor.
 */
public final class FixedSize extends c0.l0_2 {

    public final long value;

    public FixedSize(long value) {
        this.value = value;
    }
}
