/*
 * A two-argument composable callback whose kind field picks one of five bodies: kinds 0 to 3, plus
 * a default branch reached by kind 4. Four constructors fill seven untyped slots, and invoke casts
 * them back by kind, so a slot with the wrong type for its kind throws ClassCastException at
 * invoke time. Every branch feeds the composer and changed flags to impl.R, then either composes
 * content built from the slots (mostly nested lambdas such as ScreenContentLambda,
 * HomeContentLambda and TopBarActionsLambda) or calls impl.U. Kind 3 composes an optional dismiss
 * dialog, then builds or reuses the callbacks that HomeScreen receives.
 */
package app.ui;

import android.app.Activity;

import app.calendar.lambda.ActionTask;

import app.settings.SettingsPageLambda;

import app.home.HomeActions;

import app.home.HomeContentLambda;

import app.home.HomeUiState;

import app.dispatch.ActionDispatcher;

import app.dispatch.LambdaAction;

import app.calendar.main.MainMenuAction;

import menu.MenuTree;

import app.navigation.HomeScreenKt;

import app.screen.ScreenModel;

import app.title.TitleLambda;

import app.home.HomeViewModel;

import com.dallavex.calendar2020.ui.MainActivity;

import app.event.ui.d7_2;

import app.event.ui.k7_2;

import app.event.ui.o2_2;

import app.event.ui.s2_2;

import java.util.List;

import app.core2.a1_2;

import app.core2.e1;

import app.core2.i1_2;

import app.core2.p2_2;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the invoke branch. The typed constructors set 0, 2 or 4, so kinds 1 and 3 can only
     * come from the general constructor that takes kind as an argument. Any value other than 0 to
     * 3 lands in the default branch.
     */
    public final int kind;
    /**
     * The seven slots hold different types for each kind and are not filled in name order. In kind
     * 0, sixth and seventh hold Strings. In kind 3, second holds the MainActivity and seventh the
     * dialog flag. In kind 4, first holds the Function0.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Sets kind 4, which no case label matches, so invoke runs the default branch with these
     * values.
     */
    public ComposeContentLambda(s2_2 snackbarHostState, a1_2 scrollBehavior, kotlin.jvm.functions.Function0 floatingActionButton, a1_2 floatingActionButtonPosition, a1_2 containerColor, MenuTree contentColor, Activity mainActivity) {
        this.kind = 4;
        this.second = snackbarHostState;
        this.third = scrollBehavior;
        this.first = floatingActionButton;
        this.fourth = floatingActionButtonPosition;
        this.fifth = containerColor;
        this.sixth = contentColor;
        this.seventh = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 onItemDismissed = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function0 onLoadMore = (kotlin.jvm.functions.Function0) second;
                // Kind 0 reads its two Strings from sixth and seventh, where the kind 0
                // constructor stores uiState and shortcut.
                String uiState = (String) sixth;
                kotlin.jvm.functions.Function0 onGroupClick = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function0 onItemSwipe = (kotlin.jvm.functions.Function0) fourth;
                String shortcut = (String) seventh;
                kotlin.jvm.functions.Function0 onCreateEvent = (kotlin.jvm.functions.Function0) fifth;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = (Integer) changedArg;
                // Worked values: changed 2 gives (2 & 3) == 2, so shouldRender is false and the
                // low bit passed to impl.R is 0. Changed 3 or 0 gives true. The default branch
                // runs the same test under the name bl.
                boolean shouldRender = (changed & 3) != 2;
                p1.s_2 impl = (p1.s_2) composer;
                // Content is emitted only when impl.R returns true; otherwise impl.U runs. Either
                // way the branch returns kotlin.Unit.INSTANCE.
                if (impl.R(changed & 1, shouldRender)) {
                    // All seven slots pass, reordered, into a ScreenContentLambda wrapped by
                    // x1.d_2.e under a fixed integer key. The five leading nulls and the trailing
                    // constants go to d7_2.c unchanged.
                    d7_2.c(null, null, null, null, null, x1.d_2.e(-1453991892, new ScreenContentLambda(onItemDismissed, onLoadMore, uiState, onGroupClick, onItemSwipe, shortcut, onCreateEvent), impl), impl, 196608, 31);
                } else {
                    impl.U();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                // Kind 1 comes only from the general constructor, so seventh is the a1_2 that
                // constructor requires; the other six arrive as Object and are cast here.
                kotlin.jvm.functions.Function0 onCreateEvent = (kotlin.jvm.functions.Function0) first;
                p2_2 eventList = (p2_2) second;
                HomeUiState onFilterTypeSelected = (HomeUiState) third;
                kotlinx.coroutines.CoroutineScope onViewModeChange = (kotlinx.coroutines.CoroutineScope) fourth;
                HomeActions onMonthClick = (HomeActions) fifth;
                e1 showEventSources = (e1) sixth;
                a1_2 homeViewModel = (a1_2) seventh;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                p1.s_2 impl = (p1.s_2) composer;
                if (impl.R(changed & 1, shouldRender)) {
                    // onCreateEvent goes alone into SettingsPageLambda kind 4, and the other six
                    // slots go into HomeContentLambda kind 1. Each is wrapped by x1.d_2.e under
                    // its own key before k7_2.a receives both.
                    k7_2.a(null, x1.d_2.e(1226125297, new SettingsPageLambda(4, onCreateEvent), impl), null, null, null, 0, 0L, 0L, null, x1.d_2.e(1661828156, new HomeContentLambda(eventList, onFilterTypeSelected, onViewModeChange, onMonthClick, showEventSources, homeViewModel, 1), impl), impl, 805306416, 509);
                } else {
                    impl.U();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.ui.graphics.Gradient topBar = (androidx.compose.ui.graphics.Gradient) second;
                androidx.compose.foundation.pager.PagerState bottomBar = (androidx.compose.foundation.pager.PagerState) third;
                r6.x_2 snackbarHost = (r6.x_2) fourth;
                ScreenModel onBack = (ScreenModel) fifth;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                // For kind 2, sixth must hold a List and seventh a CoroutineScope.
                List slotTable = (List) sixth;
                kotlinx.coroutines.CoroutineScope title = (kotlinx.coroutines.CoroutineScope) seventh;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                p1.s_2 impl = (p1.s_2) composer;
                if (impl.R(changed & 1, shouldRender)) {
                    // Kind 2 gives k7_2.a one wrapped lambda, a ScreenContentLambda holding all
                    // seven slots. Every other argument is null, zero or a constant.
                    k7_2.a(null, null, null, null, null, 0, 0L, 0L, null, x1.d_2.e(1978459674, new ScreenContentLambda(topBar, bottomBar, snackbarHost, onBack, action, slotTable, title), impl), impl, 805306368, 511);
                } else {
                    impl.U();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                r6.x_2 navController = (r6.x_2) first;
                MainActivity mainActivity = (MainActivity) second;
                o1.b_2 billingClient = (o1.b_2) third;
                androidx.lifecycle.e1 owner = (androidx.lifecycle.e1) fourth;
                i1_2 initialBillingConfig = (i1_2) fifth;
                o2_2 dataStore = (o2_2) sixth;
                a1_2 dialogVisible = (a1_2) seventh;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = (Integer) changedArg;
                int activityFlags = MainActivity.flags;
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                p1.s_2 impl = (p1.s_2) composer;
                if (impl.R(skipFlag, shouldRender)) {
                    // dialogVisible is read on every pass. While it is true, the dismiss dialog (ShowDismissDialog) is composed
                    // with a dismiss callback built from navController and dialogVisible.
                    boolean showDialog = (Boolean) dialogVisible.getValue();
                    // Each cached callback below is rebuilt when impl.O returns this p1.n_2.a
                    // value or when impl.h on its key returns true. Otherwise the object impl.O
                    // returned is reused and no impl.l0 call is made.
                    p1.v0_2 empty = p1.n_2.a;
                    if (showDialog) {
                        // The two branches call impl.a0 with different constants, and both
                        // continue to impl.q(false) below, so that q call follows whichever a0
                        // call ran.
                        impl.a0(582872035);
                        boolean navChanged = impl.h(navController);
                        Object dismissDialog = impl.O();
                        if (navChanged || dismissDialog == empty) {
                            // The dismiss callback, LambdaAction kind 28, captures navController
                            // and dialogVisible. It is rebuilt when impl.h on navController
                            // returns true.
                            dismissDialog = new LambdaAction(28, navController, dialogVisible);
                            impl.l0(dismissDialog);
                        }
                        app.ui.paywall.PaywallScreensKt.ShowDismissDialog(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function0) dismissDialog);
                    } else {
                        impl.a0(861959419);
                    }
                    impl.q(false);
                    // getHomeViewModel is called twice. viewModel goes to HomeScreen unchanged,
                    // while onSelectDate is both the key and the receiver bound into the cached
                    // setCurrentDate reference.
                    HomeViewModel viewModel = mainActivity.getHomeViewModel();
                    HomeViewModel onSelectDate = mainActivity.getHomeViewModel();
                    boolean dateChanged = impl.h(onSelectDate);
                    Object setCurrentDate = impl.O();
                    if (dateChanged || setCurrentDate == empty) {
                        // This is a bound reference to HomeViewModel's go-to-today (ActionDispatcher kind 6), keyed on the
                        // view model instance.
                        setCurrentDate = new ActionDispatcher(0, onSelectDate, HomeViewModel.class, "setCurrentDate", "setCurrentDate()V", 0, 6);
                        impl.l0(setCurrentDate);
                    }
                    kotlin.reflect.KFunction setCurrentDateRef = (kotlin.reflect.KFunction) setCurrentDate;
                    boolean activityChanged = impl.h(mainActivity);
                    Object askPermission = impl.O();
                    if (activityChanged || askPermission == empty) {
                        // Bound reference to MainActivity.askNotificationPermission
                        // (ActionDispatcher kind 7), keyed on mainActivity. It reaches HomeScreen
                        // as the twelfth argument.
                        askPermission = new ActionDispatcher(0, mainActivity, MainActivity.class, "askNotificationPermission", "askNotificationPermission()V", 0, 7);
                        impl.l0(askPermission);
                    }
                    kotlin.reflect.KFunction askPermissionRef = (kotlin.reflect.KFunction) askPermission;
                    kotlin.jvm.functions.Function0 onSelectToday = (kotlin.jvm.functions.Function0) setCurrentDateRef;
                    boolean openChanged = impl.h(mainActivity);
                    Object openDialog = impl.O();
                    if (openChanged || openDialog == empty) {
                        // LambdaAction kind 29 captures mainActivity and the same dialogVisible as
                        // the dismiss callback, which is the state tested at the top of this
                        // branch.
                        openDialog = new LambdaAction(29, mainActivity, dialogVisible);
                        impl.l0(openDialog);
                    }
                    kotlin.jvm.functions.Function0 onOpenDialog = (kotlin.jvm.functions.Function0) openDialog;
                    Object toggleDialog = impl.O();
                    // ToggleStateAction has no key check, so it is created only when the slot
                    // holds the p1.n_2.a value. After that it keeps the dialogVisible it first
                    // captured.
                    if (toggleDialog == empty) {
                        toggleDialog = new ToggleStateAction(dialogVisible, 28);
                        impl.l0(toggleDialog);
                    }
                    kotlin.jvm.functions.Function0 onToggleDialog = (kotlin.jvm.functions.Function0) toggleDialog;
                    // The non-short-circuit | runs impl.h on owner, impl.h on mainActivity and
                    // impl.f on initialBillingConfig on every pass, whatever the earlier ones
                    // return. The purchase callback, ActionTask kind 9, is rebuilt if any of them
                    // is true.
                    boolean billingChanged = impl.h(owner) | impl.h(mainActivity) | impl.f(initialBillingConfig);
                    Object purchase = impl.O();
                    if (billingChanged || purchase == empty) {
                        purchase = new ActionTask(mainActivity, owner, initialBillingConfig, 9);
                        impl.l0(purchase);
                    }
                    kotlin.jvm.functions.Function0 showPurchaseDialog = (kotlin.jvm.functions.Function0) purchase;
                    // The four MainMenuAction callbacks differ only by index 0 to 3, and each
                    // is keyed on mainActivity alone.
                    boolean closeChanged = impl.h(mainActivity);
                    Object close = impl.O();
                    if (closeChanged || close == empty) {
                        // Indexes 0 to 3 go, in order, to closeDialog, consumePurchase, reloadAds
                        // and onDismissEvent, which HomeScreen takes as its seventh, eighth, ninth
                        // and eleventh arguments.
                        close = new MainMenuAction(mainActivity, 0);
                        impl.l0(close);
                    }
                    kotlin.jvm.functions.Function0 closeDialog = (kotlin.jvm.functions.Function0) close;
                    boolean consumeChanged = impl.h(mainActivity);
                    Object consume = impl.O();
                    if (consumeChanged || consume == empty) {
                        consume = new MainMenuAction(mainActivity, 1);
                        impl.l0(consume);
                    }
                    kotlin.jvm.functions.Function0 consumePurchase = (kotlin.jvm.functions.Function0) consume;
                    boolean reloadChanged = impl.h(mainActivity);
                    Object reload = impl.O();
                    if (reloadChanged || reload == empty) {
                        reload = new MainMenuAction(mainActivity, 2);
                        impl.l0(reload);
                    }
                    kotlin.jvm.functions.Function0 reloadAds = (kotlin.jvm.functions.Function0) reload;
                    boolean dismissChanged = impl.h(mainActivity);
                    Object onDismissEvent = impl.O();
                    if (dismissChanged || onDismissEvent == empty) {
                        onDismissEvent = new MainMenuAction(mainActivity, 3);
                        impl.l0(onDismissEvent);
                    }
                    // dataStore, stored in the sixth slot as an o2_2, is cast to DrawerState here.
                    // mainActivity is passed directly as the last argument as well as inside every
                    // callback bound to it above.
                    HomeScreenKt.HomeScreen(navController, billingClient, onSelectToday, onOpenDialog, onToggleDialog, showPurchaseDialog, closeDialog, consumePurchase, reloadAds, viewModel, (kotlin.jvm.functions.Function0) onDismissEvent, (kotlin.jvm.functions.Function0) askPermissionRef, (androidx.compose.material3.DrawerState) dataStore, mainActivity);
                } else {
                    impl.U();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // Slot layout for kind 4: first is the Function0, second the s2_2, sixth the
                // MenuTree and seventh the Activity.
                s2_2 content = (s2_2) second;
                p2_2 topBar = (p2_2) third;
                kotlin.jvm.functions.Function0 bottomBar = (kotlin.jvm.functions.Function0) first;
                p2_2 navController = (p2_2) fourth;
                p2_2 content2 = (p2_2) fifth;
                MenuTree floatingActionButton = (MenuTree) sixth;
                Activity mainActivity = (Activity) seventh;
                p1.o_2 composer = (p1.o_2) composerArg;
                int changed = (Integer) changedArg;
                // bl is the same render test that the other branches call shouldRender.
                boolean bl = (changed & 3) != 2;
                int skipFlag = changed & 1;
                p1.s_2 impl = (p1.s_2) composer;
                if (impl.R(skipFlag, bl)) {
                    // topBar goes into TitleLambda kind 14, and bottomBar, navController,
                    // content2, floatingActionButton and mainActivity go into TopBarActionsLambda.
                    // content, the s2_2 from the second slot, is passed directly as the ninth
                    // argument to y_2.c.
                    app.event.ui.y_2.c(x1.d_2.e(2072200141, new TitleLambda(topBar, 14), impl), null, x1.d_2.e(-598547317, new TopBarActionsLambda(bottomBar, navController, content2, floatingActionButton, mainActivity), impl), null, 0.0f, 0.0f, null, null, content, impl, 390, 250);
                } else {
                    impl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 2. action goes to first and the other six arguments fill second through seventh in
     * parameter order, the layout the kind 2 branch reads.
     */
    public ComposeContentLambda(androidx.compose.ui.graphics.Gradient topBar, l0.b_2 bottomBar, r6.x_2 snackbarHost, ScreenModel onBack, kotlin.jvm.functions.Function0 action, List slotTable, kotlinx.coroutines.CoroutineScope title) {
        this.kind = 2;
        this.second = topBar;
        this.third = bottomBar;
        this.fourth = snackbarHost;
        this.fifth = onBack;
        this.first = action;
        this.sixth = slotTable;
        this.seventh = title;
    }

    /**
     * General constructor and the only source of kinds 1 and 3. It stores each argument in the
     * slot of the same name. Only seventh is typed, as the a1_2 that both of those branches cast
     * it back to.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, a1_2 seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Sets kind 0. The five Function0 values fill first through fifth, and the two Strings fill
     * sixth and seventh.
     */
    public ComposeContentLambda(kotlin.jvm.functions.Function0 onItemDismissed, kotlin.jvm.functions.Function0 onLoadMore, String uiState, kotlin.jvm.functions.Function0 onGroupClick, kotlin.jvm.functions.Function0 onItemSwipe, String shortcut, kotlin.jvm.functions.Function0 onCreateEvent) {
        this.kind = 0;
        this.first = onItemDismissed;
        this.second = onLoadMore;
        this.sixth = uiState;
        this.third = onGroupClick;
        this.fourth = onItemSwipe;
        this.seventh = shortcut;
        this.fifth = onCreateEvent;
    }
}
