/*
 * Resumption state for DataSource.save: invokeSuspend stores the resumed value in result, sets
 * label's sign bit, and enters save again with this object and three null arguments.
 */
package app.sync;

import app.data.DataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public SaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataSource.save(null, null, null, this);
    }
}
