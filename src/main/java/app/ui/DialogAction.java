/*
 * Bundles a HomeViewModel, an Activity, a coroutine scope, two Boolean states and a CalendarState
 * into a no-argument callback. Each invoke reads both states at call time, so the ad decision
 * follows their current values, not those at construction. The fetch is then launched without
 * waiting, and invoke returns Unit as soon as launch returns.
 */
package app.ui;

import android.app.Activity;

import app.premium.FeatureVisibilityKt;

import app.premium.model.PremiumFeature;

import com.kizitonwose.calendar.compose.CalendarState;

import app.home.HomeViewModel;

import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Four variants of one action: show an ad if allowed, then launch a MonthlyFetchCoroutine on scope.
 * Only the last MonthlyFetchCoroutine argument differs: kind 0 passes 3, kind 1 passes 4, kind 2
 * passes 1, and any other kind passes 2.
 */
public final class DialogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HomeViewModel dialogState;
    public final Activity activity;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * flowA and flowB are read as Booleans and passed, in that order, with PremiumFeature.ADS to
     * isFeatureVisible.
     */
    public final State flowA;
    public final State flowB;
    public final CalendarState callback;

    /**
     * Parameter names differ from the fields: context is stored as dialogState, pendingAction as
     * activity, pressed and isPressed as flowA and flowB, and options as callback.
     */
    public DialogAction(HomeViewModel context, Activity pendingAction, kotlinx.coroutines.CoroutineScope scope, State pressed, State isPressed, CalendarState options, int kind) {
        this.kind = kind;
        this.dialogState = context;
        this.activity = pendingAction;
        this.scope = scope;
        this.flowA = pressed;
        this.flowB = isPressed;
        this.callback = options;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // showInterstitialAd is called on the calling thread before launch, so it runs
                // first, and the coroutine is launched whether or not an ad was shown.
                if (FeatureVisibilityKt.isFeatureVisible((Boolean) this.flowA.getValue(), (Boolean) this.flowB.getValue(), PremiumFeature.ADS)) {
                    this.dialogState.showInterstitialAd(this.activity);
                }
                // callback goes into the launched MonthlyFetchCoroutine. Nothing from the ad step is
                // passed along.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthlyFetchCoroutine(this.callback, null, 3));
                break;
            }

            case 1: {
                if (FeatureVisibilityKt.isFeatureVisible((Boolean) this.flowA.getValue(), (Boolean) this.flowB.getValue(), PremiumFeature.ADS)) {
                    this.dialogState.showInterstitialAd(this.activity);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthlyFetchCoroutine(this.callback, null, 4));
                break;
            }

            case 2: {
                if (FeatureVisibilityKt.isFeatureVisible((Boolean) this.flowA.getValue(), (Boolean) this.flowB.getValue(), PremiumFeature.ADS)) {
                    this.dialogState.showInterstitialAd(this.activity);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthlyFetchCoroutine(this.callback, null, 1));
                break;
            }

            default: {
                if (FeatureVisibilityKt.isFeatureVisible((Boolean) this.flowA.getValue(), (Boolean) this.flowB.getValue(), PremiumFeature.ADS)) {
                    this.dialogState.showInterstitialAd(this.activity);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthlyFetchCoroutine(this.callback, null, 2));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
