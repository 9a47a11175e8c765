/*
 * Two-argument suspend lambda that passes a fixed offset to c0.t2_2.c. Invoke wraps the c0.r2_2
 * receiver in a new instance through create, runs that instance's body once and returns Unit.
 */
package app.calendar.lambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScrollToOffsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long offset;
    public Object scope;

    public ScrollToOffsetCoroutine(long offset, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScrollToOffsetCoroutine suspendLambda = new ScrollToOffsetCoroutine(this.offset, continuation);
        // The receiver is stored only on the copy, so this instance's scope stays unset across
        // calls.
        suspendLambda.scope = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A receiver that is not a c0.r2_2 makes this cast throw ClassCastException.
        ScrollToOffsetCoroutine suspendLambda = (ScrollToOffsetCoroutine) create((c0.r2_2) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        c0.t2_2 state = ((c0.r2_2) this.scope).a;
        // The state's own field k, the offset and 1 are passed to c; for example, offset 240 gives
        // the call c(k, 240, 1).
        state.c(state.k, this.offset, 1);
        return Unit.INSTANCE;
    }
}
