/*
 * Runs one suspend lambda body that calls c on the ProStatusHandler and then completes with Unit.
 * invoke builds a fresh copy through create with the given continuation and runs it at once;
 * caseIndex is carried into every copy, but the body is the same for all three indices.
 */
package app.badge;

import app.core3.ProStatusHandler;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class IndexedCollectContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects which copy create makes; 0 and 1 are kept as they are and any other value becomes 2,
     * so an index of 7 yields a copy whose caseIndex is 2.
     */
    public final int caseIndex;
    public final ProStatusHandler handler;

    public IndexedCollectContinuation(ProStatusHandler source, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.handler = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new IndexedCollectContinuation(this.handler, continuation, 0);
            case 1:
                return new IndexedCollectContinuation(this.handler, continuation, 1);
            default:
                return new IndexedCollectContinuation(this.handler, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value this lambda is resumed with is a failure, so the handler is not
        // touched after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        this.handler.c();
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // p1 must be a CoroutineScope, or the cast throws ClassCastException before the body runs.
                return ((IndexedCollectContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((IndexedCollectContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((IndexedCollectContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
