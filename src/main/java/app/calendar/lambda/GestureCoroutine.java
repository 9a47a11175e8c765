/*
 * Three-argument suspend lambda whose kind selects a receiver and argument pair: a coroutine scope
 * with an i2.b_2, a scope with a number, a c0.z1_2 with an i2.b_2, or a flow collector with a
 * throwable. Each invoke makes a new instance of the same kind on the given continuation and runs
 * its body at once. Each body only rethrows a failed result and returns Unit. DraggableDefaults
 * shares kind 0 and kind 1 instances as its start and stop callbacks.
 */
package app.calendar.lambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class GestureCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Values 0 to 2 select the matching case; any other value falls through to the flow collector
     * case.
     */
    public final int kind;

    public GestureCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object completion) {
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) receiver;
                // If the argument is not an i2.b_2, this cast throws ClassCastException before any
                // coroutine is created.
                long packedValue = ((i2.b_2) argument).a;
                Continuation continuation = (Continuation) completion;
                // Running a new instance gives each call its own continuation and leaves the
                // shared static instances untouched.
                GestureCoroutine suspendLambda = new GestureCoroutine(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // The body runs directly with Unit as its resume value, and no case suspends, so
                // invoke always returns Unit.
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) receiver;
                ((Number) argument).floatValue();
                Continuation continuation = (Continuation) completion;
                GestureCoroutine suspendLambda = new GestureCoroutine(3, continuation, 1);
                Unit unit = Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                c0.z1_2 source = (c0.z1_2) receiver;
                long packedValue = ((i2.b_2) argument).a;
                Continuation continuation = (Continuation) completion;
                GestureCoroutine suspendLambda = new GestureCoroutine(3, continuation, 2);
                Unit unit = Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) receiver;
                Throwable error = (Throwable) argument;
                Continuation continuation = (Continuation) completion;
                GestureCoroutine suspendLambda = new GestureCoroutine(3, continuation, 3);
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
                // throwOnFailure rethrows the exception held in a failed Result, so a resume
                // carrying an error surfaces here.
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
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
