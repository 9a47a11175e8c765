/*
 * Keeps the result, label, source and target of a suspended c0.f3_2.h call; resuming records the
 * result, sets label's sign bit and re-enters c0.f3_2.h with this frame.
 */
package app.calendar.lambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrame extends ContinuationImpl {

    public Object result;
    public int label;

    public v2.b_2 source;
    public v2.n_2 target;

    public ContinuationFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return c0.f3_2.h(null, null, this);
    }
}
