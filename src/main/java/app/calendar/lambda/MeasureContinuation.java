package app.calendar.lambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the result, label, source and target of a suspended c0.g3_2.a call; resuming saves the
 * result, sets label's sign bit and re-enters c0.g3_2.a with this frame.
 */
public final class MeasureContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public v2.b_2 source;
    public v2.n_2 target;

    public MeasureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return c0.g3_2.a(null, null, this);
    }
}
