/*
 * Two-argument suspend lambda whose kind picks the receiver type and body: kind 0 takes a
 * FlingDeltaMapper, kind 1 a coroutine scope, and kinds 2 and 3 a flow collector. Create copies
 * only the kind onto a new instance bound to the given continuation, and invoke runs that copy
 * once. Only kind 1 gives back a value other than Unit, the Choreographer of the calling thread.
 */
package app.calendar.lambda;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VsyncAwaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    public VsyncAwaitCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new VsyncAwaitCoroutine(2, continuation, 0);
            case 1:
                return new VsyncAwaitCoroutine(2, continuation, 1);
            case 2:
                return new VsyncAwaitCoroutine(2, continuation, 2);
            default:
                return new VsyncAwaitCoroutine(2, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0: {
                // The cast checks the receiver type before the copy runs, so a receiver of the
                // wrong type throws ClassCastException here.
                VsyncAwaitCoroutine suspendLambda = (VsyncAwaitCoroutine) create((FlingDeltaMapper) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1:
                // Unlike the other cases, kind 1 returns whatever invokeSuspend produced, which is
                // the Choreographer rather than Unit.
                return ((VsyncAwaitCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                VsyncAwaitCoroutine suspendLambda = (VsyncAwaitCoroutine) create((kotlinx.coroutines.flow.FlowCollector) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                VsyncAwaitCoroutine suspendLambda = (VsyncAwaitCoroutine) create((kotlinx.coroutines.flow.FlowCollector) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int which = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (which) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows an exception carried by a failed Result; otherwise the
                // body finishes without suspending.
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Choreographer.getInstance() returns the calling thread's Choreographer and
                // throws IllegalStateException on a thread without a Looper, so kind 1 must run on
                // a Looper thread.
                return Choreographer.getInstance();
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
            }
        }
    }
}
