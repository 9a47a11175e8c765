package app.di

import app.badge.BillingManager
import app.container.AppContainer
import app.badge.PreferencesRepository
import app.calendar2.EventDao2
import app.calendar2.NotificationDao
import app.database.DatabaseModule
import app.datastore.DataStoreModule
import app.entry.ApplicationEntryPoint
import app.module.AppModule
import app.receiver.AlarmReceiverInjector
import app.receiver.BootReceiverInjector
import app.receiver.NotificationReceiverInjector
import security.KeystoreManager
import com.google.android.gms.common.internal.r_2
import app.reminders.ReminderNotifier
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.common.receiver.BootReceiver
import com.obdenix.core.common.receiver.PrimaryNotificationReceiver
import com.obdenix.core.database.AppDatabase

/**
 * Holds one provider per binding id, plus helper methods that build objects outside those
 * providers.
 */
class AppComponent2(
  appModule: AppModule,
  val applicationContextModule: nk.a_2,
  val dataStoreModule: DataStoreModule,
  val databaseModule: DatabaseModule
) : AppComponent,
    ApplicationEntryPoint,
    AlarmReceiverInjector,
    BootReceiverInjector,
    NotificationReceiverInjector,
    jk.a_2,
    mk.c_2,
    mk.h_2,
    ok.a_2 {
  val selfComponent: AppComponent2 = this

  // Each provider resolves its binding through SwitchingProvider by id
  val bloggerRetrofitProvider = r_2.r(this, 0)
  /**
   * Each provider is declared after the providers its binding reads. For example, 3 comes before
   * 2, 5 before 4, 7 before 6, 12 before 11 and 16 before 15.
   */
  val appDatabaseProvider = r_2.r(this, 1)
  val coroutineScopeProvider = r_2.r(this, 3)
  val dataStoreProvider = r_2.r(this, 2)
  val serverRetrofitProvider = r_2.r(this, 5)
  val serverApiServiceProvider = r_2.r(this, 4)
  val primaryAlarmSchedulerProvider = r_2.r(this, 7)
  val reminderSchedulerProvider = r_2.r(this, 6)
  val reminderNotifierProvider = r_2.r(this, 8)
  val settingsDataSourceProvider = r_2.r(this, 9)
  val notificationHelperProvider = r_2.r(this, 10)
  val userPreferencesProvider = r_2.r(this, 12)
  val settingsRepositoryProvider = r_2.r(this, 11)
  val billingManagerProvider = r_2.r(this, 13)
  val themeManagerHolderProvider = r_2.r(this, 14)
  val reminderLocalDataSourceProvider = r_2.r(this, 16)
  val blogRepositoryProvider = r_2.r(this, 15)
  val driveHelperProvider = r_2.r(this, 17)
  val settingsBridgeProvider = r_2.r(this, 18)
  val noteStoreProvider = r_2.r(this, 19)
  val contextHolderProvider = r_2.r(this, 20)
  val themeManagerProvider = r_2.r(this, 21)
  val notificationChannelHelperProvider = r_2.r(this, 22)

  /**
   * Builds a new PrimaryAlarmSchedulerImp on every call, separate from the instance of id 7.
   */
  fun primaryAlarmScheduler(): PrimaryAlarmSchedulerImp {
    val context = applicationContextModule.a
    return PrimaryAlarmSchedulerImp(context)
  }

  override fun injectPrimaryNotificationReceiver(receiver: PrimaryNotificationReceiver) {
    receiver.memorableDayDAO = provideEventDao()
    receiver.notificationItemDAO = provideReminderDao()
    receiver.alarmScheduler = primaryAlarmSchedulerProvider.get() as PrimaryAlarmSchedulerImp
    receiver.primaryNotifier = reminderNotifierProvider.get() as ReminderNotifier
  }

  override fun injectBootReceiver(receiver: BootReceiver) {
    receiver.memorableDayDAO = provideEventDao()
    receiver.addEventNotificationManager = primaryAlarmSchedulerProvider.get() as PrimaryAlarmSchedulerImp
  }

  fun provideCalendarService(): p1.b0_2 {
    // A new subscription key is created on every call.
    val cipher = KeystoreManager.createSubscriptionKey()
    val preferencesRepository = createDataStoreRepository()
    return p1.b0_2(26, cipher, preferencesRepository)
  }

  fun provideEventDao(): EventDao2 {
    val database = appDatabaseProvider.get() as AppDatabase
    val eventDao = database.eventDao2()
    uf.m0_2.s(eventDao)
    return eventDao
  }

  fun provideReminderDao(): NotificationDao {
    val database = appDatabaseProvider.get() as AppDatabase
    val notificationDao = database.notificationDao()
    uf.m0_2.s(notificationDao)
    return notificationDao
  }

  /**
   * Wraps the BillingManager of id 13.
   */
  fun provideWrapper(): AppContainer = AppContainer(billingManagerProvider.get() as BillingManager)

  /**
   * Every call returns a new PreferencesRepository around the store of id 2.
   */
  fun createDataStoreRepository(): PreferencesRepository = PreferencesRepository(dataStoreProvider.get() as s5.g_2)
}
