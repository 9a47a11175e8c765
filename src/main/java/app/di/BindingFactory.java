package app.di;

import app.account.AccountViewModel;
import app.alarm.AlarmNotificationHelper;
import app.appearance.AppearanceViewModel;
import app.appearance.ThemeStore;
import app.drive.ui.BackupViewModel;
import app.badge.CalendarDao;
import app.badge.CalendarRepository;
import app.badge.DataStoreHolder;
import app.badge.PreferencesRepository;
import app.blog.BlogListViewModel;
import blog.BlogViewModel;
import app.alarm.CalendarViewModel;
import app.calendar2.EventDao2;
import app.calendar2.EventStore;
import app.calendar2.NotificationStore;
import app.core2.Dispatcher2;
import app.countdown.CountdownViewModel;
import app.domain.EventInteractor;
import app.editor.EditorViewModel;
import app.events.ui.MemorableDayViewModel;
import app.faq.FaqViewModel;
import app.home.HomeViewModel;
import app.main.MainViewModel;
import app.network.BlogApi;
import app.notes.NotesViewModel;
import app.onboarding.OnboardingViewModel;
import app.reminder.ReminderListViewModel;
import app.reminder.ReminderViewModel;
import security.KeystoreManager;
import app.service.LocalPreferences;
import app.service.ServerApi;
import app.settings.SettingsViewModel;
import app.stats.StatsViewModel;
import app.container.AppContainer;
import app.sync.SyncInteractor;
import app.theme.BackgroundViewModel;
import app.widget.WidgetViewModel;

import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp;

/**
 * One class serves all twenty view model bindings, chosen by index; ServiceComponent keeps one
 * instance per index.
 */
public final class BindingFactory implements pk.b_2 {
    public final AppComponent2 container;

    public final ServiceComponent owner;

    /**
     * Valid values are 0 to 19. Any other value reaches the default branch and throws
     * AssertionError carrying the index.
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
        // Every case builds a new object, so repeated get calls never return the same view model.
        switch (index) {
            // Provider results are cast to the parameter type; a provider yielding another type
            // throws ClassCastException here.
            case 0: return new MainViewModel(container.provideEventDao(), (AlarmNotificationHelper) container.alarmNotificationHelperProvider.get(), container.provideWrapper(), container.provideCalendarService());
            case 1: return new WidgetViewModel(container.provideCalendarService(), container.provideWrapper());
            case 2: return new OnboardingViewModel(container.createDataStoreRepository());
            case 3: return new BlogViewModel(container.createDataStoreRepository(), (BlogApi) container.blogApiProvider.get(), container.provideCalendarService(), container.provideWrapper());
            case 4: return new EditorViewModel(container.provideEventDao(), (LocalPreferences) container.localPreferencesProvider.get(), (EventStore) container.eventStoreProvider.get(), container.createDataStoreRepository(), (AlarmNotificationHelper) container.alarmNotificationHelperProvider.get(), new EventInteractor(container.provideEventDao()), container.provideWrapper(), container.provideCalendarService());
            // This case takes primaryAlarmSchedulerProvider.get(), while cases 9, 13 and 14 call
            // createPrimaryAlarmScheduler(); the two sources are kept distinct.
            case 5: return new ReminderViewModel((CalendarDao) container.calendarDaoProvider.get(), new AppContainer((s5.g_2) container.dataStoreProvider.get()), (PrimaryAlarmSchedulerImp) container.primaryAlarmSchedulerProvider.get());
            // createSubscriptionKey runs on every construction, here and in case 11.
            case 6: return new AccountViewModel((ServerApi) container.serverApiProvider.get(), container.provideCalendarService(), KeystoreManager.createSubscriptionKey(), container.createDataStoreRepository());
            case 7: return new BlogListViewModel(container.provideCalendarService(), container.provideWrapper());
            case 8: {
                AppContainer wrapper = container.provideWrapper();
                Dispatcher2 service = container.provideCalendarService();
                return new StatsViewModel(service, wrapper);
            }
            case 9: return new CountdownViewModel(container.provideEventDao(), container.createPrimaryAlarmScheduler(), container.provideWrapper(), container.provideCalendarService());
            case 10: return new HomeViewModel((CalendarRepository) container.calendarRepositoryProvider.get(), (DataStoreHolder) container.settingsRepositoryProvider.get(), container.createDataStoreRepository(), (NotificationStore) container.notificationStoreProvider.get(), container.provideCalendarService(), container.provideWrapper());
            // owner.container is the same container ServiceComponent passed to this factory, so
            // all three settingsRepositoryProvider reads in this case go to one provider.
            case 11: return new CalendarViewModel(new SyncInteractor((DataStoreHolder) owner.container.settingsRepositoryProvider.get()), new Dispatcher2((DataStoreHolder) owner.container.settingsRepositoryProvider.get()), (CalendarRepository) container.calendarRepositoryProvider.get(), (DataStoreHolder) container.settingsRepositoryProvider.get(), container.createDataStoreRepository(), container.provideEventDao(), container.provideReminderDao(), container.provideCalendarService(), container.provideWrapper(), KeystoreManager.createSubscriptionKey());
            case 12: {
                AppContainer wrapper = container.provideWrapper();
                Dispatcher2 service = container.provideCalendarService();
                return new FaqViewModel(service, wrapper);
            }
            case 13: {
                // Fetch order is eventDao, scheduler, preferences, wrapper, service, which differs
                // from the constructor's parameter order; inlining the calls into the constructor
                // would change the order in which the container is called.
                EventDao2 eventDao = container.provideEventDao();
                PrimaryAlarmSchedulerImp scheduler = container.createPrimaryAlarmScheduler();
                PreferencesRepository preferences = container.createDataStoreRepository();
                AppContainer wrapper = container.provideWrapper();
                Dispatcher2 service = container.provideCalendarService();
                return new MemorableDayViewModel(scheduler, service, eventDao, wrapper, preferences);
            }
            case 14: {
                // Fetch order here starts with preferences and differs from case 13; the
                // constructor still takes scheduler, service, eventDao, wrapper, preferences.
                PreferencesRepository preferences = container.createDataStoreRepository();
                EventDao2 eventDao = container.provideEventDao();
                PrimaryAlarmSchedulerImp scheduler = container.createPrimaryAlarmScheduler();
                Dispatcher2 service = container.provideCalendarService();
                AppContainer wrapper = container.provideWrapper();
                return new SettingsViewModel(scheduler, service, eventDao, wrapper, preferences);
            }
            case 15: return new NotesViewModel(container.provideReminderDao());
            // The settings repository is reached through owner.container, which is the same
            // container as this.container.
            case 16: return new BackgroundViewModel(new Dispatcher2((DataStoreHolder) owner.container.settingsRepositoryProvider.get()));
            case 17: return new BackupViewModel((DataStoreHolder) container.settingsRepositoryProvider.get(), container.provideWrapper(), container.provideCalendarService());
            case 18: return new ReminderListViewModel(container.createDataStoreRepository(), container.provideWrapper(), container.provideCalendarService(), (CalendarDao) container.calendarDaoProvider.get());
            case 19: return new AppearanceViewModel((ThemeStore) container.themeProvider.get(), container.provideWrapper(), container.provideCalendarService());
            // Reached only for an index outside 0 to 19.
            default: throw new AssertionError(index);
        }
    }
}
