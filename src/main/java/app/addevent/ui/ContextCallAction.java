/*
 * Replays one of two composable calls chosen by kind: kind 0 calls EventScreenKt.EventTitleSection
 * and every other kind calls PaywallScreensKt.showMessengerOptions. The three untyped slots arg0
 * to arg2 are cast to the types the chosen call needs, so the caller must fill them to match kind.
 * A mismatch fails with a ClassCastException only when invoke runs, not at construction.
 */
package app.addevent.ui;

import android.content.Context;

import app.core2.Composer;

import app.core2.ComposeHelpers;

import app.ui.paywall.PaywallScreensKt;

import app.ui.paywall.PaywallState;

import layout.Modifier2;

import ads.AdType;

import kotlin.Unit;

import richtext.LayoutOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ContextCallAction implements Function2 {
    public final Function1 modifier;
    public final Modifier2 context;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int flags;
    public final int changedFlags;
    /**
     * Selects the branch in invoke, where only 0 is tested, so values such as 1, 2 or -5 all take
     * the paywall branch.
     */
    public final int kind;

    public ContextCallAction(Modifier2 modifierValue, Object first, Object second, Object third, Function1 callback, int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.context = modifierValue;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.modifier = callback;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                String str = (String) this.arg0;
                AdType adType = (AdType) this.arg1;
                LayoutOwner layoutOwner = (LayoutOwner) this.arg2;
                // Both branches set the lowest bit of flags before updateChangedFlags but hand
                // changedFlags over untouched. The composer's own changedArg is not used.
                EventScreenKt.EventTitleSection(this.context, str, adType, layoutOwner, this.modifier, (Composer) composer, ComposeHelpers.updateChangedFlags(this.flags | 1), this.changedFlags);
                break;
            default:
                Context context = (Context) this.arg0;
                PaywallState paywallState = (PaywallState) this.arg1;
                Function2 function2 = (Function2) this.arg2;
                PaywallScreensKt.showMessengerOptions(this.context, context, paywallState, function2, this.modifier, (Composer) composer, ComposeHelpers.updateChangedFlags(this.flags | 1), this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
