/*
 * Saves result, onFling, flingVelocity and value for a suspended owner.a call. Resuming stores the
 * incoming object in value rather than result, sets label's sign bit, and calls owner.a with two
 * nulls and this frame.
 */
package app.calendar.lambda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VelocityFlingContinuation extends ContinuationImpl {

    public final c0.j3_2 owner;

    public kotlin.Function result;
    public kotlin.jvm.functions.Function0 onFling;
    public float flingVelocity;
    public int label;
    public Object value;

    public VelocityFlingContinuation(c0.j3_2 owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
