/*
 * Continuation frame for FlowMapper.emit. invokeSuspend stores the result and sets the sign bit of
 * label, so emit resumes with this frame.
 */
package app.screenshot;

import app.settings.FlowMapper;

public final class ThemeFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowMapper flow;
    public int label;

    public ThemeFlowContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
