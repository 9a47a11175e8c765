/*
 * Composable lambda that, when the composer lets this pass run, calls app.event.ui.k7_2.a with a
 * content lambda wrapping every captured value in a CounterCardLambda; otherwise it skips. The
 * captured functions, view model, activity and layout objects are passed on unchanged.
 */
package app.alarm;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import app.core2.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.core2.a1_2;
import app.core2.p2_2;

public final class TallyScaffoldContent implements Function2 {
    public final Function0 content;
    public final Function0 fabContent;
    public final Function0 containerContent;
    public final BadeeViewModel drawer;
    public final p2_2 topBar;
    public final p2_2 bottomBar;
    public final Activity activity;
    public final a1_2 windowInsets;

    /**
     * topBar and bottomBar arrive as a1_2 and are stored in p2_2 fields, so a1_2 must be
     * assignable to p2_2.
     */
    public TallyScaffoldContent(Function0 content, a1_2 topBar, a1_2 bottomBar, BadeeViewModel drawer, Activity activity, Function0 fabContent, Function0 containerContent, a1_2 windowInsets) {
        this.content = content;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.drawer = drawer;
        this.activity = activity;
        this.fabContent = fabContent;
        this.containerContent = containerContent;
        this.windowInsets = windowInsets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // R receives bit 0 of flags and whether the two low bits differ from 2; when it returns
        // false only U runs and no content is built.
        if (composerImpl.R(flags & 1, (flags & 3) != 2)) {
            // Each run through this branch constructs a new CounterCardLambda from the captured
            // fields.
            app.event.ui.k7_2.a(null, null, null, null, null, 0, j2.v_2.m, 0L, null, x1.d_2.e(-644480338, new CounterCardLambda(this.content, this.topBar, this.bottomBar, this.drawer, this.activity, this.fabContent, this.containerContent, this.windowInsets), composerImpl), composerImpl, 806879232, 447);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
