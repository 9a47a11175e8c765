/*
 * Keeps FlowMapper.emit's state while suspended: on resumption the value is saved in result, label
 * gets its sign bit set to signal a resume, and invokeSuspend re-enters emit with this
 * continuation.
 */
package app.badge;

import app.settings.FlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewTypeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public ViewTypeEmitContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
