/*
 * When invoked, starts a coroutine in a captured scope, picking the coroutine by kind, and returns
 * Unit right after launch without waiting for it. Kind 0 first runs the action on the caller's
 * thread and then launches MonthlyFetchCoroutine. Kind 1 and every other kind pass the action into
 * MonthRefreshCoroutine instead and differ only in its last argument, 0 versus 1.
 */
package app.ui;

import app.alarm.MonthRefreshCoroutine;
import com.kizitonwose.calendar.compose.CalendarState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final CalendarState repository;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * This constructor fixes kind at 0. Its parameter order differs from the other constructor,
     * where scope comes first.
     */
    public LaunchCoroutineAction(kotlin.jvm.functions.Function0 action, kotlinx.coroutines.CoroutineScope scope, CalendarState repository) {
        this.kind = 0;
        this.action = action;
        this.scope = scope;
        this.repository = repository;
    }

    public LaunchCoroutineAction(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 action, CalendarState repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                MonthlyFetchCoroutine monthlyFetchCoroutine = new MonthlyFetchCoroutine(this.repository, null, 0);
                // The Job that launch returns is discarded, so this code cannot cancel or await
                // the coroutine; only the scope can.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, monthlyFetchCoroutine);
                return kotlin.Unit.INSTANCE;
            case 1:
                MonthRefreshCoroutine monthRefreshCoroutine = new MonthRefreshCoroutine(this.action, this.repository, null, 0);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, monthRefreshCoroutine);
                return kotlin.Unit.INSTANCE;
            default:
                MonthRefreshCoroutine yearRefreshCoroutine = new MonthRefreshCoroutine(this.action, this.repository, null, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, yearRefreshCoroutine);
                return kotlin.Unit.INSTANCE;
        }
    }
}
