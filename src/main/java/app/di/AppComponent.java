package app.di;

import app.account.AccountKeys;
import app.appearance.AppearanceKeys;
import app.home.HomeKeys;
import app.launch.LaunchActivityInjector;
import app.main.MainActivityInjector;
import app.main.MainKeys;
import app.picker.PickerActivityInjector;
import app.reminder.ReminderKeys;

public final class AppComponent implements LaunchActivityInjector,
        MainActivityInjector,
        PickerActivityInjector,
        lk.a_2,
        lk.h_2,
        mk.g_2,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent self = this;

    public final AppComponent2 container;

    public final ScopedHolder wiring;

    public AppComponent(AppComponent2 container, ScopedHolder wiring) {
        this.container = container;
        this.wiring = wiring;
    }

    // Every view model key registered for this component maps to TRUE.
    public final cl.m buildFeatureFlags() {
        // 20 equals the keys added below (5+1+2+2+8+1+1 = 20) and the twenty BindingFactory
        // indices 0 to 19.
        int tier = 20;
        ud.b_2.c(tier, "expectedSize");
        a1.k_2 b = new a1.k_2(tier);
        int mainKeys = MainKeys.keepField;
        // One shared TRUE value is used for every key, so no key here maps to false.
        Boolean flag = Boolean.TRUE;
        b.p("nh.i", flag);b.p("bj.g", flag);b.p("cj.l", flag);b.p("qh.b", flag);b.p("rh.k", flag);
        int reminderKeys = ReminderKeys.keepField;
        b.p("oi.j", flag);
        int accountKeys = AccountKeys.keepField;
        b.p("sh.c", flag);b.p("qh.c", flag);
        b.p("uh.a", flag);b.p("vh.j", flag);
        int homeKeys = HomeKeys.keepField;
        b.p("di.d0", flag);b.p("ci.l", flag);b.p("fi.d", flag);b.p("gi.k", flag);b.p("aj.v", flag);b.p("hi.d", flag);b.p("ii.n", flag);b.p("wh.h", flag);
        int reminderKeysAgain = ReminderKeys.keepField;
        b.p("oi.u", flag);
        int appearanceKeys = AppearanceKeys.keepField;
        b.p("mi.f", flag);
        // The table is built once per call, so each buildFeatureFlags call returns a new cl.m.
        vd.q_2 table = b.c();
        return new cl.m(table);
    }
}
