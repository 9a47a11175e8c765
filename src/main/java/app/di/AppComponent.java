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
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent self = this;

    public final AppComponent2 container;

    public final ScopedHolder wiring;

    public AppComponent(AppComponent2 container, ScopedHolder wiring) {
        this.container = container;
        this.wiring = wiring;
    }

    /** The activity component of an activity of this application (a Hilt activity's generated base). */
    public static AppComponent of(android.app.Application application) {
        AppComponent2 container = (AppComponent2) ((BaseApplication) application).generatedComponent();
        return new AppComponent(container, new ScopedHolder(container));
    }

    // The component of each Hilt fragment of this activity (SettingsFragment's, through HiltFragment).
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public Object build() {
                return new ComponentFacade(container, AppComponent.this);
            }
        };
    }

    // Hilt's view-model lookup (lk.g_2): the keys below, and a view-model component per view model.
    @Override
    public final java.util.Map getViewModelKeys() {
        return buildFeatureFlags();
    }

    @Override
    public final lk.g_2.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new lk.g_2.ViewModelComponentBuilder() {
            @Override
            public lk.g_2.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                return this;
            }

            @Override
            public Object build() {
                return new ServiceComponent(container, wiring);
            }
        };
    }

    // Every view model key registered for this component maps to TRUE.
    public final cl.m buildFeatureFlags() {
        // The keys are the view models' class names, in BindingFactory's index order (ServiceComponent
        // pairs them with its factories by that order). 20 equals the keys added below (5+1+2+2+8+1+1 = 20) and the twenty BindingFactory
        // indices 0 to 19.
        int tier = 20;
        ud.b_2.c(tier, "expectedSize");
        a1.k_2 b = new a1.k_2(tier);
        int mainKeys = MainKeys.keepField;
        // One shared TRUE value is used for every key, so no key here maps to false.
        Boolean flag = Boolean.TRUE;
        b.p("app.main.MainViewModel", flag);b.p("app.widget.WidgetViewModel", flag);b.p("app.onboarding.OnboardingViewModel", flag);b.p("blog.BlogViewModel", flag);b.p("app.drive.ui.BackupViewModel", flag);
        int reminderKeys = ReminderKeys.keepField;
        b.p("app.alarm.CalendarViewModel", flag);
        int accountKeys = AccountKeys.keepField;
        b.p("app.account.AccountViewModel", flag);b.p("app.blog.BlogListViewModel", flag);
        b.p("app.support.AdViewModel", flag);b.p("app.ui3.MemorableDayViewModel", flag);
        int homeKeys = HomeKeys.keepField;
        b.p("app.theme.BackgroundViewModel", flag);b.p("app.home.HomeViewModel", flag);b.p("app.logo.LauncherIconViewModel", flag);b.p("app.events.ui.MemorableDayViewModel", flag);b.p("app.settings.SettingsViewModel", flag);b.p("app.notification.NotificationViewModel", flag);b.p("app.theme.BackgroundPreferencesViewModel", flag);b.p("publicholidays.HolidayViewModel", flag);
        int reminderKeysAgain = ReminderKeys.keepField;
        b.p("app.alarm.BadeeViewModel", flag);
        int appearanceKeys = AppearanceKeys.keepField;
        b.p("app.appearance.AppearanceViewModel", flag);
        // The table is built once per call, so each buildFeatureFlags call returns a new cl.m.
        vd.q_2 table = b.c();
        return new cl.m(table);
    }
}
