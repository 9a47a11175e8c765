/*
 * Holds the state for one of two screen-building calls behind a single Kotlin Function2, selected
 * by kind. In kind 0, set by the first constructor, invoke passes three content lambdas and a
 * scaffold-state object to j1.y_2.e, but only when the composer's R check passes. In kind 1, set
 * by the second constructor, invoke always forwards the captured view model, UI state, activity,
 * route and callbacks to CalendarComposables.showHomeScreen. Both modes share the generic Object
 * fields, and invoke casts them back to the types the active mode needs.
 */
package app.ui;

import android.app.Activity;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import com.kizitonwose.calendar.compose.CalendarState;

import app.event.ui.o2_2;
import app.event.ui.s2_2;

import app.core2.a1_2;
import app.core2.p2_2;

public final class CalendarScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * This is 0 or 1, fixed by whichever constructor runs. invoke treats any non-zero value as
     * mode 1.
     */
    public final int kind;
    public final Object dependencyA;
    public final Object dependencyB;
    public final Object dependencyC;
    public final Object dependencyD;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Object dependencyE;
    /**
     * Despite its name, this holds a Function0 in mode 1. It is a CoroutineScope only in mode 0.
     */
    public final Object scope;
    public final Object dependencyF;
    public final o2_2 state;
    public final r6.x_2 config;
    public final String label;

    /**
     * invoke casts the a1_2 arguments to p2_2, so each must also be a p2_2 at runtime. Otherwise
     * mode 0 fails with ClassCastException on its first invoke.
     */
    public CalendarScreenContent(s2_2 dependencyA, String label, a1_2 dependencyB, a1_2 dependencyC, r6.x_2 config, a1_2 dependencyD, kotlinx.coroutines.CoroutineScope scope, o2_2 state, kotlin.jvm.functions.Function0 onAction, CalendarState dependencyF, a1_2 dependencyE) {
        this.kind = 0;
        this.dependencyA = dependencyA;
        this.label = label;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.config = config;
        this.dependencyD = dependencyD;
        this.scope = scope;
        this.state = state;
        this.onAction = onAction;
        this.dependencyF = dependencyF;
        this.dependencyE = dependencyE;
    }

    public CalendarScreenContent(HomeViewModel homeViewModel, HomeUiState homeUiState, Activity activity, o1.b_2 calendarRoute, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 dependencyE, kotlin.jvm.functions.Function0 scope, kotlin.jvm.functions.Function0 dependencyF, o2_2 state, r6.x_2 config, String label, int kind) {
        this.kind = 1;
        this.dependencyA = homeViewModel;
        this.dependencyB = homeUiState;
        this.dependencyC = activity;
        this.dependencyD = calendarRoute;
        this.onAction = onAction;
        this.dependencyE = dependencyE;
        this.scope = scope;
        this.dependencyF = dependencyF;
        this.state = state;
        this.config = config;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                s2_2 scaffoldState = (s2_2) this.dependencyA;
                p2_2 dependencyB = (p2_2) this.dependencyB;
                p2_2 dependencyC = (p2_2) this.dependencyC;
                p2_2 dependencyD = (p2_2) this.dependencyD;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                CalendarState calendarMonthState = (CalendarState) this.dependencyF;
                p2_2 dependencyE = (p2_2) this.dependencyE;
                p1.o_2 composer = (p1.o_2) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the integer drive the check. A value of 2 gives changed
                // false and skipFlag 0, while 3 gives changed true and skipFlag 1; the pair is
                // handed to R.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                p1.s_2 composerImpl = (p1.s_2) composer;
                if (composerImpl.R(skipFlag, changed)) {
                    r6.x_2 config = this.config;
                    // config goes to the first and third lambdas, and coroutineScope to the second
                    // and third. label reaches only the first lambda, state only the second, and
                    // onAction, the calendar state and dependencyE only the third.
                    j1.y_2.e(x1.d_2.e(23774119, new ComposeLambda(this.label, dependencyB, dependencyC, config, dependencyD, 0), composerImpl), null, x1.d_2.e(1856156329, new a0.e0_2(4, coroutineScope, this.state), composerImpl), x1.d_2.e(1774440914, new HomeScreenContent(config, this.onAction, coroutineScope, calendarMonthState, dependencyE, 0), composerImpl), 0.0f, null, null, scaffoldState, composerImpl, 3462, 114);
                } else {
                    // This branch runs when R returns false, so j1.y_2.e is not called on this
                    // pass.
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                p1.o_2 composer = (p1.o_2) obj;
                ((Integer) obj2).getClass();
                // Mode 1 ignores the incoming integer's value and always passes the result of
                // B(1).
                int updateChangedFlags = p1.b_2.B(1);
                HomeViewModel homeViewModel = (HomeViewModel) this.dependencyA;
                HomeUiState homeUiState = (HomeUiState) this.dependencyB;
                Activity activity = (Activity) this.dependencyC;
                o1.b_2 calendarRoute = (o1.b_2) this.dependencyD;
                // dependencyE, scope and dependencyF are cast to Function0 here, which matches the
                // second constructor storing Function0 values in them.
                CalendarComposables.showHomeScreen(homeViewModel, homeUiState, activity, calendarRoute, this.onAction, (kotlin.jvm.functions.Function0) this.dependencyE, (kotlin.jvm.functions.Function0) this.scope, (kotlin.jvm.functions.Function0) this.dependencyF, this.state, this.config, this.label, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
