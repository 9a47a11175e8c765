package app.calendar.lambda;

import kotlin.coroutines.Continuation;

/**
 * Single fling method taking a delta mapper, an initial velocity and a continuation.
 */
public interface FlingBehavior {

    public Object fling(FlingDeltaMapper scrollLogic, float initialVelocity, Continuation continuation);
}
