package app.calendar.lambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for androidx.compose.foundation.gestures.a_2.c; on resume it records the result, sets
 * label's top bit and calls c again with two nulls and itself.
 */
public final class ScrollContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.a_2.c(null, null, this);
    }
}
