/*
 * Maps fling deltas in one of two ways chosen by kind, and owner and extra are cast to a different
 * type for each kind.
 */
package app.calendar.lambda;

public final class FlingTransform implements FlingDeltaMapper {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public FlingTransform(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final float transform(float delta) {
        switch (this.kind) {
            case 0: {
                c0.m alignment = (c0.m) this.owner;
                float newValue = alignment.l.g(delta);
                // The return value is newValue minus l.e.j() read after g(delta) has run, and
                // newValue is also handed to c0.r_2.b on extra.
                float consumed = newValue - alignment.l.e.j();
                c0.r_2.b((c0.r_2) this.extra, newValue);
                return consumed;
            }
            default: {
                c0.t2_2 state = (c0.t2_2) this.owner;
                boolean active = ((Boolean) state.h.invoke()).booleanValue();
                // Kind 1 goes ahead only for a zero delta or when state.h returns true; otherwise
                // it throws a0.t1_2 with a cancellation message.
                if (Math.abs(delta) == 0.0f || active) {
                    return state.d(state.g(((c0.r2_2) this.extra).a(2, state.e(state.h(delta)))));
                }
                throw new a0.t1_2("The fling animation was cancelled", 0);
            }
        }
    }
}
