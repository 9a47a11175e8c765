/*
 * Frame for a suspended collector.emit call. Value and result persist across suspension, and
 * resuming stores the result, sets label's sign bit without touching its low bits, and calls emit
 * again with this frame.
 */
package app.calendar.lambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final b1.e_2 collector;
    public Object value;

    public Object result;
    public int label;

    public EmitContinuation(b1.e_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
