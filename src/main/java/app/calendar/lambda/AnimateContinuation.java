/*
 * Holds a suspended call to owner.h0; resuming stores the result, sets only the sign bit of label
 * so its low bits survive, and calls owner.h0 again with 0L, 0L and this frame.
 */
package app.calendar.lambda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {

    public final c0.i2_2 owner;

    public Object result;
    public long offset;
    public int label;

    public AnimateContinuation(c0.i2_2 owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h0(0L, 0L, this);
    }
}
