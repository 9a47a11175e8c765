/*
 * Suspend lambda that writes a fixed alpha value into a preferences receiver. create copies the
 * captured alpha into a new instance and stores the object it is given as receiver; invokeSuspend
 * then casts that receiver to b_2 and passes homeThemesAlphaKey with the alpha boxed as a Float to
 * its e method.
 */
package app.badge;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import w5.b_2;

import w5.e_2;

import kotlin.jvm.functions.Function2;

public final class SaveThemeAlphaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    /**
     * Captured when the lambda is built and copied unchanged into each instance create makes, so a
     * lambda built with 0.5f writes 0.5.
     */
    public final float $alpha;

    public SaveThemeAlphaContinuation(float f, Continuation continuation) {
        super(2, continuation);
        this.$alpha = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveThemeAlphaContinuation saveThemeAlphaContinuation = new SaveThemeAlphaContinuation(this.$alpha, continuation);
        saveThemeAlphaContinuation.receiver = obj;
        return saveThemeAlphaContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2 preferences = (b_2) this.receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        e_2 firstLaunchKey = SettingKeys.firstLaunchKey;
        preferences.e(SettingKeys.homeThemesAlphaKey, new Float(this.$alpha));
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SaveThemeAlphaContinuation) create((b_2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
