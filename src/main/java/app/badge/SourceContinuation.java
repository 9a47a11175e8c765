/*
 * Keeps the suspended state of BillingManager.checkSubscriptions: source holds a ProStatusHandler
 * across the suspension, result the resumed value, and invokeSuspend sets the label's sign bit
 * before re-entering checkSubscriptions with this object.
 */
package app.badge;

import app.core3.ProStatusHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public ProStatusHandler source;
    public Object result;
    public int label;
    public final BillingManager billingManager;

    public SourceContinuation(BillingManager billingManager, ContinuationImpl continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.checkSubscriptions(null, this);
    }
}
