package app.calendar.lambda;

/**
 * A c0.l1_2 subtype that keeps one final v2.u_2 source.
 */
public final class SourceHolder extends c0.l1_2 {

    public final v2.u_2 source;

    public SourceHolder(v2.u_2 source) {
        this.source = source;
    }
}
