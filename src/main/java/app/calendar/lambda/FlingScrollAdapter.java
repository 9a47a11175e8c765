/*
 * Adapts c0.s_2 scroll state to d0.n_2; a always reports 0.0f, while b turns a requested delta
 * into the distance actually moved.
 */
package app.calendar.lambda;

import kotlin.jvm.functions.Function1;

public final class FlingScrollAdapter implements d0.n_2 {

    public final c0.s_2 scrollState;
    public final Function1 onScroll;
    public final a0.p1_2 decayAnimation;

    public FlingScrollAdapter(c0.s_2 scrollState, Function1 onScroll, a0.p1_2 decayAnimation) {
        this.scrollState = scrollState;
        this.onScroll = onScroll;
        this.decayAnimation = decayAnimation;
    }

    @Override
    public final float a(float velocity, float deltaSum) {
        return 0.0f;
    }

    @Override
    public final float b(float delta) {
        c0.s_2 state = this.scrollState;
        float current = state.i();
        // Converting the target back with c and subtracting current gives the move; for example, a
        // current value of 10 and a converted target of 25 yield 15.
        Object target = androidx.compose.foundation.gestures.a_2.b(state.d(), current, delta, this.onScroll, this.decayAnimation);
        return state.d().c(target) - current;
    }
}
