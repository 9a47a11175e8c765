/*
 * A suspend lambda that reports a press on a CalendarDay to one of three callbacks chosen by the
 * day's position. invoke creates a fresh copy bound to the given continuation and runs its body at
 * once. The body reads state.position each time it runs and never suspends.
 */
package app.ui;

import app.calendar.CalendarDay;

import app.calendar.lambda.z1_2;

public final class PointerInputCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final CalendarDay state;
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function1 onEnd;
    public final kotlin.jvm.functions.Function1 onPress;

    public PointerInputCoroutine(CalendarDay state, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onEnd, kotlin.jvm.functions.Function1 onPress, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.state = state;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object offsetArg, Object continuationArg) {
        z1_2 pressScope = (z1_2) scopeArg;
        long offset = ((i2.b_2) offsetArg).a;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        kotlin.jvm.functions.Function1 onEnd = this.onEnd;
        kotlin.jvm.functions.Function1 onPress = this.onPress;
        // A new instance is built per call so that the continuation passed in is the one the body
        // runs with.
        return new PointerInputCoroutine(this.state, this.onStart, onEnd, onPress, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesintrinsics = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure, throwOnFailure rethrows it before any callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Ordinal 0 goes to onStart, 2 to onEnd, and every other ordinal to onPress.
        int paramInt = state.position.ordinal();
        if (paramInt != 0) {
            if (paramInt != 2) {
                this.onPress.invoke(state);
            } else {
                this.onEnd.invoke(state);
            }
        } else {
            this.onStart.invoke(state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
