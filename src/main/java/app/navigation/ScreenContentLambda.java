/*
 * Packs the fourteen arguments of HomeScreenKt.HomeScreen into a Function2 so the same call can be
 * made again later. The constructor only stores references, and each invoke repeats HomeScreen
 * with those stored values and the composer it is given.
 */
package app.navigation;

import android.app.Activity;

import app.home.HomeViewModel;
import app.event.ui.o2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry that calls the home screen content again with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    /**
     * Every field is final and set once in the constructor, so repeated invoke calls pass
     * identical references each time.
     */
    public final Activity activity;
    public final o2_2 billing;
    public final Function0 body;
    public final HomeViewModel coroutineScope;
    public final Function0 dialog;
    public final Function0 floatingAction;
    public final Function0 footer;
    public final Function0 header;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final r6.x_2 navigator;
    public final o1.b_2 stateHolder;
    public final Function0 snackbar;
    public final Function0 topBar;

    public ScreenContentLambda(r6.x_2 navigator, o1.b_2 stateHolder, Function0 header, Function0 body, Function0 footer, Function0 topBar, Function0 floatingAction, Function0 snackbar, Function0 dialog, HomeViewModel coroutineScope, Function0 onDismiss, Function0 onConfirm, o2_2 billing, Activity activity, int changed) {
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.topBar = topBar;
        this.floatingAction = floatingAction;
        this.snackbar = snackbar;
        this.dialog = dialog;
        this.coroutineScope = coroutineScope;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.billing = billing;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws ClassCastException if the first argument is not a p1.o_2.
        p1.o_2 composer = (p1.o_2) composerObject;
        // The flags passed on are always p1.b_2.B(24577), independent of changedObject.
        int keyOf = p1.b_2.B(24577);
        // Argument order must match HomeScreen's parameter list, with the composer second to last
        // and keyOf last. A swap between same-typed Function0 slots would compile but pass the
        // wrong lambda.
        HomeScreenKt.HomeScreen(this.navigator, this.stateHolder, this.header, this.body, this.footer, this.topBar, this.floatingAction, this.snackbar, this.dialog, this.coroutineScope, this.onDismiss, this.onConfirm, this.billing, this.activity, composer, keyOf);
        // Function2 must return an Object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
