/*
 * Runs flings under the UnitDensity taken from androidx.compose.foundation.gestures.b_2.c. The
 * fling method builds a c0.d0_2 block from the velocity, this animator and the delta mapper, then
 * executes it with withContext using that density as the context.
 */
package app.calendar.lambda;

import kotlin.coroutines.Continuation;

public final class FlingAnimator implements FlingBehavior {

    public y.u_2 flingBehavior;
    public final UnitDensity density;

    public FlingAnimator(y.u_2 flingBehavior) {
        UnitDensity unitDensity = androidx.compose.foundation.gestures.b_2.c;
        this.flingBehavior = flingBehavior;
        this.density = unitDensity;
    }

    @Override
    public final Object fling(FlingDeltaMapper flingDeltaMapper, float velocity, Continuation continuation) {
        c0.d0_2 flingBlock = new c0.d0_2(velocity, this, flingDeltaMapper, null);
        return kotlinx.coroutines.BuildersKt.withContext(this.density, flingBlock, continuation);
    }
}
