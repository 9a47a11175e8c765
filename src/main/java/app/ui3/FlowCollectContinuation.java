/*
 * Holds the resumption state of FlowMapper.emit: the resumed value lands in result, label gets its
 * sign bit set, and emit runs again on the same collector with this object.
 */
package app.ui3;

import app.settings.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowMapper collector;

    public FlowCollectContinuation(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation rather than a new one lets emit continue from label; the first
        // argument is null.
        return this.collector.emit(null, this);
    }
}
