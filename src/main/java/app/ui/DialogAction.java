package app.ui;

import android.app.Activity;

import app.access.AccessRules;

import app.features.Feature;

import app.handlers.ActionHandler;

import app.main.MainViewModel;

import app.core2.p2_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Four variants of one action: show an ad if allowed, then launch a CalendarMonthState on scope.
 * Only the last CalendarMonthState argument differs: kind 0 passes 3, kind 1 passes 4, kind 2
 * passes 1, and any other kind passes 2.
 */
public final class DialogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainViewModel dialogState;
    public final Activity activity;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final p2_2 flowA;
    public final p2_2 flowB;
    public final ActionHandler callback;

    public DialogAction(MainViewModel context, Activity pendingAction, kotlinx.coroutines.CoroutineScope scope, p2_2 pressed, p2_2 isPressed, ActionHandler options, int kind) {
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
                // The ad is shown only when AccessRules enables Feature.ADS for the status read
                // from flowA and the config read from flowB. The launch below runs either way.
                if (AccessRules.isEnabled(CalendarComposables.userStatus(this.flowA), CalendarComposables.featureConfig(this.flowB), Feature.ADS)) {
                    this.dialogState.showAd(this.activity);
                }
                // callback goes into the launched CalendarMonthState. Nothing from the ad step is
                // passed along.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarMonthState(this.callback, null, 3));
                break;
            }

            case 1: {
                if (AccessRules.isEnabled(CalendarComposables.userStatus(this.flowA), CalendarComposables.featureConfig(this.flowB), Feature.ADS)) {
                    this.dialogState.showAd(this.activity);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarMonthState(this.callback, null, 4));
                break;
            }

            case 2: {
                if (AccessRules.isEnabled(CalendarComposables.userStatus(this.flowA), CalendarComposables.featureConfig(this.flowB), Feature.ADS)) {
                    this.dialogState.showAd(this.activity);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarMonthState(this.callback, null, 1));
                break;
            }

            default: {
                if (AccessRules.isEnabled(CalendarComposables.userStatus(this.flowA), CalendarComposables.featureConfig(this.flowB), Feature.ADS)) {
                    this.dialogState.showAd(this.activity);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarMonthState(this.callback, null, 2));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
