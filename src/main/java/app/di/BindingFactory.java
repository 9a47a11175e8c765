/*
 * Builds view models by index for the view-model component. Each ServiceComponent holds twenty
 * BindingFactory objects, numbered 0 to 19. Each call to get() constructs a new view model, taking
 * its dependencies from the shared AppComponent2 container, either through its provide and create
 * methods or by calling get() on its provider fields. The indices must stay in step with the key
 * order of AppComponent.buildFeatureFlags, because ServiceComponent pairs keys with factories by
 * position. For example, index 9 serves app.ui3.MemorableDayViewModel and index 13 serves
 * app.events.ui.MemorableDayViewModel.
 */
package app.di;

import app.reminders.ReminderScheduler;
import app.appearance.AppearanceViewModel;
import app.theme.ThemeManager;
import app.drive.ui.BackupViewModel;
import app.badge.StreakRepository;
import app.badge.ImageStorage;
import app.badge.DataStoreHolder;
import app.badge.PreferencesRepository;
import app.blog.BlogListViewModel;
import blog.BlogViewModel;
import app.alarm.CalendarViewModel;
import app.calendar2.EventDao2;
import app.calendar2.ContextHolder;
import app.calendar2.MemorableDayCsv;
import app.core2.Dispatcher2;
import app.core3.ProStatusHandler;
import app.drive.DriveHelper;
import app.events.ui.MemorableDayViewModel;
import app.logo.LauncherIconViewModel;
import app.home.HomeViewModel;
import app.state.AppStateHolder;
import app.main.MainViewModel;
import app.notification.NotificationViewModel;
import app.onboarding.OnboardingViewModel;
import security.KeystoreManager;
import app.drive.ServerApiService;
import app.account.AccountViewModel;
import app.settings.SettingsViewModel;
import app.support.AdViewModel;
import app.container.AppContainer;
import app.theme.BackgroundViewModel;
import publicholidays.HolidayViewModel;
import app.alarm.BadeeViewModel;
import app.blog.BlogRepository;
import app.widget.WidgetViewModel;

import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp;

public final class BindingFactory implements dagger.internal.Provider {
    /**
     * Application-level container that every case draws its dependencies from: scoped ones through
     * its provider fields, the rest through its provide and create methods.
     */
    public final AppComponent2 container;

    /**
     * ServiceComponent that built this factory. Only cases 11 and 16 read it, through
     * owner.container, which ServiceComponent sets to the same container it passes here.
     */
    public final ServiceComponent owner;

    /**
     * Selects the view model that get() builds. Only 0 to 19 are handled; any other value makes
     * get() throw an AssertionError carrying the index.
     */
    public final int index;

    public BindingFactory(AppComponent2 container, ServiceComponent owner, int index) {
        this.container = container;
        this.owner = owner;
        this.index = index;
    }

    // Each index builds one view model; dependencies are fetched in a fixed order.
    @Override
    public final Object get() {
        switch (index) {
            // The scheduler comes from reminderSchedulerProvider, the same provider case 4 uses,
            // so both view models receive whatever instance that provider returns.
            case 0: return new MainViewModel(container.provideEventDao(), (ReminderScheduler) container.reminderSchedulerProvider.get(), container.provideWrapper(), container.provideCalendarService());
            case 1: return new WidgetViewModel(container.provideCalendarService(), container.provideWrapper());
            case 2: return new OnboardingViewModel(container.createDataStoreRepository());
            case 3: return new BlogViewModel(container.createDataStoreRepository(), (BlogRepository) container.blogRepositoryProvider.get(), container.provideCalendarService(), container.provideWrapper());
            // MemorableDayCsv and ProStatusHandler are constructed anew for every BackupViewModel,
            // and ProStatusHandler gets its own provideEventDao() result rather than the one
            // passed first.
            case 4: return new BackupViewModel(container.provideEventDao(), (DriveHelper) container.driveHelperProvider.get(), new MemorableDayCsv(), container.createDataStoreRepository(), (ReminderScheduler) container.reminderSchedulerProvider.get(), new ProStatusHandler(container.provideEventDao()), container.provideWrapper(), container.provideCalendarService());
            // This case takes primaryAlarmSchedulerProvider.get(), while cases 9, 13 and 14 call
            // primaryAlarmScheduler(); the two sources are kept distinct.
            case 5: return new CalendarViewModel((StreakRepository) container.settingsDataSourceProvider.get(), new AppContainer((s5.g_2) container.dataStoreProvider.get()), (PrimaryAlarmSchedulerImp) container.primaryAlarmSchedulerProvider.get());
            // KeystoreManager.createSubscriptionKey() is called once for each view model created
            // here, as in case 11.
            case 6: return new AccountViewModel((ServerApiService) container.serverApiServiceProvider.get(), container.provideCalendarService(), KeystoreManager.createSubscriptionKey(), container.createDataStoreRepository());
            case 7: return new BlogListViewModel((com.obdenix.core.database.AppDatabase) container.appDatabaseProvider.get());
            // The locals make provideWrapper() run before provideCalendarService(), while the
            // constructor takes the service first; case 12 follows the same pattern.
            case 8: {
                AppContainer wrapper = container.provideWrapper();
                Dispatcher2 service = container.provideCalendarService();
                return new AdViewModel(service, wrapper);
            }
            // Written fully qualified because the imported MemorableDayViewModel is the
            // app.events.ui one, which case 13 builds; the two classes match keys 9 and 13 in
            // buildFeatureFlags.
            case 9: return new app.ui3.MemorableDayViewModel(container.provideEventDao(), container.primaryAlarmScheduler(), container.provideWrapper(), container.provideCalendarService());
            case 10: return new BackgroundViewModel((ImageStorage) container.noteStoreProvider.get(), (DataStoreHolder) container.settingsRepositoryProvider.get(), container.createDataStoreRepository(), (ContextHolder) container.contextHolderProvider.get(), container.provideCalendarService(), container.provideWrapper());
            // settingsRepositoryProvider.get() is called three times here, twice through
            // owner.container to feed the new AppStateHolder and Dispatcher2. The
            // provideEventDao() result is cast to MemorableDayDao and throws ClassCastException if
            // it is not one.
            case 11: return new HomeViewModel(new AppStateHolder((DataStoreHolder) owner.container.settingsRepositoryProvider.get()), new Dispatcher2((DataStoreHolder) owner.container.settingsRepositoryProvider.get()), (ImageStorage) container.noteStoreProvider.get(), (DataStoreHolder) container.settingsRepositoryProvider.get(), container.createDataStoreRepository(), (app.calendar2.MemorableDayDao) container.provideEventDao(), container.provideReminderDao(), container.provideCalendarService(), container.provideWrapper(), KeystoreManager.createSubscriptionKey());
            case 12: {
                AppContainer wrapper = container.provideWrapper();
                Dispatcher2 service = container.provideCalendarService();
                return new LauncherIconViewModel(service, wrapper);
            }
            // Dependencies are fetched in the order of the locals, then passed in the
            // constructor's order: scheduler, service, eventDao, wrapper, preferences. Case 14
            // fetches in another order but passes the same sequence.
            case 13: {
                EventDao2 eventDao = container.provideEventDao();
                PrimaryAlarmSchedulerImp scheduler = container.primaryAlarmScheduler();
                PreferencesRepository preferences = container.createDataStoreRepository();
                AppContainer wrapper = container.provideWrapper();
                Dispatcher2 service = container.provideCalendarService();
                return new MemorableDayViewModel(scheduler, service, eventDao, wrapper, preferences);
            }
            case 14: {
                PreferencesRepository preferences = container.createDataStoreRepository();
                EventDao2 eventDao = container.provideEventDao();
                PrimaryAlarmSchedulerImp scheduler = container.primaryAlarmScheduler();
                Dispatcher2 service = container.provideCalendarService();
                AppContainer wrapper = container.provideWrapper();
                return new SettingsViewModel(scheduler, service, eventDao, wrapper, preferences);
            }
            case 15: return new NotificationViewModel(container.provideReminderDao());
            // A new Dispatcher2 wraps the settings repository read through owner.container, as in
            // case 11.
            case 16: return new app.theme.BackgroundPreferencesViewModel(new Dispatcher2((DataStoreHolder) owner.container.settingsRepositoryProvider.get()));
            case 17: return new HolidayViewModel((DataStoreHolder) container.settingsRepositoryProvider.get(), container.provideWrapper(), container.provideCalendarService());
            case 18: return new BadeeViewModel(container.createDataStoreRepository(), container.provideWrapper(), container.provideCalendarService(), (StreakRepository) container.settingsDataSourceProvider.get());
            case 19: return new AppearanceViewModel((ThemeManager) container.themeManagerProvider.get(), container.provideWrapper(), container.provideCalendarService());
            default: throw new AssertionError(index);
        }
    }
}
