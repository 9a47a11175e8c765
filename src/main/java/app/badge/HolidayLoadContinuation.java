/*
 * Saves the locals of Dispatcher2.subscribeTopic while it is suspended, namely two SizeMode
 * values, a string key and a count, plus the resumed result and the label; invokeSuspend flags the
 * label as resuming and re-enters subscribeTopic with this object.
 */
package app.badge;

import app.core2.Dispatcher2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HolidayLoadContinuation extends ContinuationImpl {
    public SizeMode firstState;
    public String key;
    public SizeMode secondState;
    public int count;
    public Object result;
    public int label;
    public final Dispatcher2 dispatcher;

    public HolidayLoadContinuation(Dispatcher2 dispatcher2, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = dispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.subscribeTopic(null, null, this);
    }
}
