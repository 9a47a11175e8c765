/*
 * A two-argument composable callback with two kinds, set by which constructor is used. Kind 0
 * forwards its context, action, five Function0 slots and two Strings straight to
 * CalendarComposables.ActionPanel. Kind 1 checks impl.R, then composes k7_2.a with the action
 * wrapped in ClickableContentLambda kind 23 and the seven state slots wrapped in a
 * ScreenContentLambda. The slot fields are untyped, so each branch casts them back to what its
 * constructor stored.
 */
package app.ui;

import app.components.ClickableContentLambda;

import app.lists.ListState;

import app.event.ui.k7_2;

import app.event.ui.u7_2;

import app.core2.a1_2;

import app.core2.p2_2;

public final class ComposeScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final c2.w_2 context;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * slotD to slotH hold Function0 callbacks for kind 0, and the scaffold, list and permission
     * states for kind 1.
     */
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;
    public final Object slotG;
    public final Object slotH;
    /**
     * title and subtitle hold Strings in kind 0 but a1_2 states in kind 1.
     */
    public final Object title;
    public final Object subtitle;

    /**
     * Sets kind 1, which invoke reaches through its default branch. The title parameter is stored
     * in action, which kind 1 passes to ClickableContentLambda.
     */
    public ComposeScreenLambda(c2.w_2 context, kotlin.jvm.functions.Function0 title, u7_2 scaffoldState, ListState listState, a1_2 pendingPermissionsKey, a1_2 permissionsRequested, a1_2 permissionDeniedActive, a1_2 onCancelled, a1_2 onSettingsButtonClick) {
        this.kind = 1;
        this.context = context;
        this.action = title;
        this.slotD = scaffoldState;
        this.slotE = listState;
        this.slotF = pendingPermissionsKey;
        this.slotG = permissionsRequested;
        this.slotH = permissionDeniedActive;
        this.title = onCancelled;
        this.subtitle = onSettingsButtonClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 onScroll = (kotlin.jvm.functions.Function0) slotD;
                kotlin.jvm.functions.Function0 onNavigateBack = (kotlin.jvm.functions.Function0) slotE;
                kotlin.jvm.functions.Function0 onBookmarkClick = (kotlin.jvm.functions.Function0) slotF;
                kotlin.jvm.functions.Function0 onPermissionRequest = (kotlin.jvm.functions.Function0) slotG;
                kotlin.jvm.functions.Function0 onItemLongClick = (kotlin.jvm.functions.Function0) slotH;
                String heading = (String) title;
                String subheading = (String) subtitle;
                p1.o_2 composer = (p1.o_2) composerArg;
                // The changed value is computed as p1.b_2.B(49) rather than taken from changedArg,
                // so this branch passes the same value on every call.
                int changed = p1.b_2.B(49);
                CalendarComposables.ActionPanel(context, action, onScroll, onNavigateBack, onBookmarkClick, onPermissionRequest, onItemLongClick, heading, subheading, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                u7_2 scaffoldState = (u7_2) slotD;
                ListState listState = (ListState) slotE;
                a1_2 pendingPermissionsKey = (a1_2) slotF;
                p2_2 permissionsRequested = (p2_2) slotG;
                a1_2 permissionDeniedActive = (a1_2) slotH;
                a1_2 onCancelled = (a1_2) title;
                a1_2 onSettingsButtonClick = (a1_2) subtitle;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = (Integer) changedArg;
                // As in the other callbacks, changed 2 makes shouldRender false and gives impl.R a
                // low bit of 0. When impl.R returns false, impl.U runs and nothing is composed.
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                p1.s_2 impl = (p1.s_2) composer;
                if (impl.R(skipFlag, shouldRender)) {
                    x1.c_2 snackbarHostState = x1.d_2.e(-1532312544, new ClickableContentLambda(23, action), impl);
                    x1.c_2 content = x1.d_2.e(1828085941, new ScreenContentLambda(scaffoldState, listState, pendingPermissionsKey, permissionsRequested, permissionDeniedActive, onCancelled, onSettingsButtonClick), impl);
                    // context is the first argument to k7_2.a, alongside the two wrapped lambdas.
                    // The remaining arguments are nulls, zeros and constants.
                    k7_2.a(context, snackbarHostState, null, null, null, 0, 0L, 0L, null, content, impl, 805306416, 508);
                } else {
                    impl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0. title and subtitle keep the Strings that ActionPanel receives as heading and
     * subheading.
     */
    public ComposeScreenLambda(c2.w_2 context, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 onScroll, kotlin.jvm.functions.Function0 onNavigateBack, kotlin.jvm.functions.Function0 onBookmarkClick, kotlin.jvm.functions.Function0 onPermissionRequest, kotlin.jvm.functions.Function0 onItemLongClick, String title, String subtitle, int flags) {
        this.kind = 0;
        this.context = context;
        this.action = action;
        this.slotD = onScroll;
        this.slotE = onNavigateBack;
        this.slotF = onBookmarkClick;
        this.slotG = onPermissionRequest;
        this.slotH = onItemLongClick;
        this.title = title;
        this.subtitle = subtitle;
    }
}
