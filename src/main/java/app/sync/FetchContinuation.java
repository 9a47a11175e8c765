/*
 * Holds the suspended state of DataSource.fetch: request and label record where the call stopped,
 * and result receives the value it is resumed with.
 */
package app.sync;

import app.data.DataRequest;
import app.data.DataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    public DataRequest request;
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // fetch is given this same object rather than a fresh one, so it continues from label; the
        // first argument is null, and the request is kept in the field.
        return DataSource.fetch(null, this);
    }
}
