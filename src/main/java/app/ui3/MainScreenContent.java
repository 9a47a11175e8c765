/*
 * Builds two nested parts of one screen section, chosen by variant. Variant 0 wraps a variant-1
 * copy of itself in d_2.e and passes it, with NoteScreens.editNoteLambda, to y_2.e. Variant 1, or
 * any other non-zero value, builds an InterstitialAdAction from the close action, both p2_2
 * states, the view model and the activity, and passes it with NoteScreens.deleteLambda to d7_2.j.
 */
package app.ui3;

import android.app.Activity;

import app.ui.InterstitialAdAction;

import app.event.ui.d7_2;
import app.event.ui.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.core2.n_2;
import app.core2.o_2;
import app.core2.p2_2;
import app.core2.s_2;

import x1.c_2;
import x1.d_2;

public final class MainScreenContent implements Function2 {
    public final int variant;
    public final p2_2 listState;
    public final Activity activity;
    public final Function0 onClose;
    public final p2_2 pagerState;
    public final MemorableDayViewModel viewModel;

    /**
     * The two p2_2 arguments are stored in order as pagerState, then listState; variant 0 rebuilds
     * itself in that same order, so swapping them here would swap them in the nested part as well.
     */
    public MainScreenContent(Function0 clickAction, p2_2 stateValue, p2_2 stateValue2, MemorableDayViewModel memorableDayViewModel, Activity activity, int i) {
        this.variant = i;
        this.onClose = clickAction;
        this.pagerState = stateValue;
        this.listState = stateValue2;
        this.viewModel = memorableDayViewModel;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        o_2 composer = (o_2) obj;
        int intValue = (Integer) obj2;
        Function0 clickAction = this.onClose;
        p2_2 stateValue = this.pagerState;
        p2_2 stateValue2 = this.listState;
        switch (i) {
            case 0: {
                // Same guard as the other branch: R gets the low bit of intValue and whether its
                // two low bits differ from 2.
                boolean changed = (intValue & 3) != 2;
                s_2 composerImpl2 = (s_2) composer;
                if (composerImpl2.R(intValue & 1, changed)) {
                    // The nested copy carries every field of this one but runs variant 1, and it
                    // is the content handed to y_2.e.
                    c_2 composableLambda = d_2.e(857812564, new MainScreenContent(this.onClose, this.pagerState, this.listState, this.viewModel, this.activity, 1), composerImpl2);
                    y_2.e(NoteScreens.editNoteLambda, null, composableLambda, null, 0.0F, null, null, null, composerImpl2, 390, 250);
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                s_2 composerImpl3 = (s_2) composer;
                if (composerImpl3.R(intValue & 1, changed)) {
                    // The bitwise | calls f or h on all five inputs every time, with no
                    // short-circuit after the first true.
                    boolean inputsChanged = composerImpl3.f(clickAction) | composerImpl3.f(stateValue) | composerImpl3.f(stateValue2) | composerImpl3.h(this.viewModel) | composerImpl3.h(this.activity);
                    Object rememberedValue = composerImpl3.O();
                    // A new InterstitialAdAction kind 3 is stored through l0 only when an input
                    // changed or O returned n_2.a; otherwise the earlier object goes to d7_2.j.
                    if (inputsChanged || rememberedValue == n_2.a) {
                        rememberedValue = new InterstitialAdAction(clickAction, this.viewModel, this.activity, stateValue, stateValue2, 3);
                        composerImpl3.l0(rememberedValue);
                    }
                    d7_2.j((Function0) rememberedValue, null, false, null, null, NoteScreens.deleteLambda, composerImpl3, 1572864, 62);
                } else {
                    composerImpl3.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
