package app.ui;

import app.alarm.MonthRefreshCoroutine;
import calendar.CalendarMonthState;

/**
 * The three-argument constructor always gives kind 0. The four-argument one takes its kind as
 * given, so passing 0 there also reaches the kind 0 path.
 */
public final class LaunchCoroutineAction implements zl.a_2 {
    public final int kind;
    public final zl.a_2 action;
    public final CalendarMonthState repository;
    public final lm.z_2 scope;

    public LaunchCoroutineAction(zl.a_2 action, lm.z_2 scope, CalendarMonthState repository) {
        this.kind = 0;
        this.action = action;
        this.scope = scope;
        this.repository = repository;
    }

    public LaunchCoroutineAction(lm.z_2 scope, zl.a_2 action, CalendarMonthState repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action runs on the caller's thread and finishes before the fetch is
                // launched.
                this.action.invoke();
                MonthlyFetchCoroutine monthlyFetchCoroutine = new MonthlyFetchCoroutine(this.repository, null, 0);
                lm.c0_2.A(this.scope, null, null, monthlyFetchCoroutine, 3);
                return ll.a0_2.a;
            case 1:
                // Kind 1 and all other kinds build the same coroutine type and differ only in its
                // final int, 0 versus 1.
                MonthRefreshCoroutine monthRefreshCoroutine = new MonthRefreshCoroutine(this.action, this.repository, null, 0);
                lm.c0_2.A(this.scope, null, null, monthRefreshCoroutine, 3);
                return ll.a0_2.a;
            default:
                MonthRefreshCoroutine yearRefreshCoroutine = new MonthRefreshCoroutine(this.action, this.repository, null, 1);
                lm.c0_2.A(this.scope, null, null, yearRefreshCoroutine, 3);
                return ll.a0_2.a;
        }
    }
}
