package app.calendar.lambda;

/**
 * A c2.v_2 node whose f() returns the one shared yc.f_2(5) key; hasFocus is mutable.
 */
public final class FocusKeyNode extends c2.v_2 implements b3.l2_2 {

    public static final yc.f_2 focusKey = new yc.f_2(5);

    public boolean hasFocus;

    @Override
    public final Object f() {
        return focusKey;
    }
}
