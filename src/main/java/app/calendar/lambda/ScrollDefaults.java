package app.calendar.lambda;

/**
 * Shared statics: a fling spec from y.d_2.s, an a0.w_2 built with 27, and a y.u_2 made from
 * lc.e_2(3) in the static block.
 */
public abstract class ScrollDefaults {

    public static final y.v1_2 flingSpec = y.d_2.s(0, 0, null, 7);
    public static final a0.w_2 mutex = new a0.w_2(27);
    public static final y.u_2 decayFling;

    static {
        lc.e_2 friction = new lc.e_2(3);
        decayFling = new y.u_2(friction);
    }

}
