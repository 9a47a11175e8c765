/*
 * Immutable value holding the three colours AppTheme takes from its chosen colour scheme (gradient
 * top, gradient bottom and content container), which AppTheme publishes through
 * GradientColorsLocal.
 */
package app.internal;

import j2.v_2;

public final
class GradientColors {

    /**
     * Top color in the background gradient
     */
    public final long top;

    /**
     * Bottom color in the background gradient
     */
    public final long bottom;

    /**
     * Color of container that is used to display content.
     */
    public final long container;

    public GradientColors(long top, long bottom, long container) {
        this.top = top;
        this.bottom = bottom;
        this.container = container;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GradientColors)) return false;

        GradientColors that = (GradientColors) other;

        // Each field is compared with v_2.c rather than ==, in the order top, bottom, container,
        // and the method returns false at the first mismatch.
        if (!v_2.c(this.top, that.top)) return false;
        if (!v_2.c(this.bottom, that.bottom)) return false;
        return v_2.c(this.container, that.container);
    }

    @Override
    public final int hashCode() {
        // Combines the raw long bits of the three fields with the usual multiply-by-31 step, in
        // the same field order as equals.
        int result = Long.hashCode(this.top);
        result = 31 * result + Long.hashCode(this.bottom);
        result = 31 * result + Long.hashCode(this.container);
        return result;
    }

    @Override
    public final String toString() {
        String part1 = v_2.i(this.top);
        String part2 = v_2.i(this.bottom);
        String part3 = v_2.i(this.container);
        return "GradientColors(top=" + part1 + ", bottom=" + part2 + ", container=" + part3 + ")";
    }

}
