/*
 * Holds the app-wide bindings as memoizing providers and fills broadcast receivers from them. Each
 * provider field wraps a SwitchingProvider id in DoubleCheck, so the first get() builds the object
 * and later calls return that same instance. Bindings that need other bindings read them back
 * through these fields. The provide and create methods make light per-call objects, such as DAOs
 * and repositories, over the cached database and data stores.
 */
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
import app.alarm2.UserSettings
import app.badge.StreakRepository
import app.reminders.NotificationHelper
import com.obdenix.core.common.receiver.BadeeNotificationReceiver
import dagger.internal.DoubleCheck
import app.reminders.ReminderNotifier
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.common.receiver.BootReceiver
import com.obdenix.core.common.receiver.PrimaryNotificationReceiver
import com.obdenix.core.database.AppDatabase

/**
 * The module parameters are stored because SwitchingProvider reads them from the component;
 * appModule is not kept.
 */
class AppComponent2(
  appModule: AppModule,
  val applicationContextModule: nk.a_2,
  val dataStoreModule: DataStoreModule,
  val databaseModule: DatabaseModule
) : ApplicationEntryPoint,
    AlarmReceiverInjector,
    BootReceiverInjector,
    NotificationReceiverInjector,
    jk.a_2,
    mk.c_2,
    mk.h_2,
    dagger.hilt.internal.GeneratedComponent {
  val selfComponent: AppComponent2 = this

  // Each provider resolves its binding through SwitchingProvider by id
  @JvmField val bloggerRetrofitProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 0))
  @JvmField val appDatabaseProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 1))
  /**
   * Ids do not follow field order, but each provider that a branch reads sits above its reader,
   * for example coroutineScopeProvider (id 3) above dataStoreProvider (id 2).
   */
  @JvmField val coroutineScopeProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 3))
  @JvmField val dataStoreProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 2))
  @JvmField val serverRetrofitProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 5))
  @JvmField val serverApiServiceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 4))
  /**
   * This one cached scheduler goes to all four receiver injections and to ReminderScheduler (id
   * 6).
   */
  @JvmField val primaryAlarmSchedulerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 7))
  @JvmField val reminderSchedulerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 6))
  @JvmField val reminderNotifierProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 8))
  @JvmField val settingsDataSourceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 9))
  @JvmField val notificationHelperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 10))
  @JvmField val userPreferencesProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 12))
  @JvmField val settingsRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 11))
  @JvmField val billingManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 13))
  @JvmField val themeManagerHolderProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 14))
  @JvmField val reminderLocalDataSourceProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 16))
  @JvmField val blogRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 15))
  @JvmField val driveHelperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 17))
  @JvmField val settingsBridgeProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 18))
  @JvmField val noteStoreProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 19))
  @JvmField val contextHolderProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 20))
  @JvmField val themeManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 21))
  @JvmField val notificationChannelHelperProvider = DoubleCheck.provider<Any>(SwitchingProvider(this, 22))

  /**
   * Makes a new PrimaryAlarmSchedulerImp on each call, separate from the cached one held by
   * primaryAlarmSchedulerProvider.
   */
  fun primaryAlarmScheduler(): PrimaryAlarmSchedulerImp {
    val context = applicationContextModule.a
    return PrimaryAlarmSchedulerImp(context)
  }

  /**
   * The DAOs are fetched from the cached database on each injection, while the scheduler and
   * notifier are the shared instances of ids 7 and 8.
   */
  override fun injectPrimaryNotificationReceiver(receiver: PrimaryNotificationReceiver) {
    receiver.memorableDayDAO = provideEventDao()
    receiver.notificationItemDAO = provideReminderDao()
    receiver.alarmScheduler = primaryAlarmSchedulerProvider.get() as PrimaryAlarmSchedulerImp
    receiver.primaryNotifier = reminderNotifierProvider.get() as ReminderNotifier
  }

  /**
   * Each injection wraps the shared UserSettings store (id 2) in a new AppContainer; the other
   * three fields are the cached instances of ids 9, 7 and 10.
   */
  override fun injectBadeeNotificationReceiver(receiver: BadeeNotificationReceiver) {
    receiver.notificationItemDAO = provideReminderDao()
    receiver.badeeDataStore = AppContainer(dataStoreProvider.get() as s5.g_2<UserSettings>)
    receiver.badeeDailyUsageRepository = settingsDataSourceProvider.get() as StreakRepository
    receiver.alarmScheduler = primaryAlarmSchedulerProvider.get() as PrimaryAlarmSchedulerImp
    receiver.badeeNotifier = notificationHelperProvider.get() as NotificationHelper
  }

  override fun injectBadeeBootReceiver(receiver: com.obdenix.badee.BootReceiver) {
    receiver.badeeDataStore = AppContainer(dataStoreProvider.get() as s5.g_2<UserSettings>)
    receiver.alarmScheduler = primaryAlarmSchedulerProvider.get() as PrimaryAlarmSchedulerImp
  }

  override fun injectBootReceiver(receiver: BootReceiver) {
    receiver.memorableDayDAO = provideEventDao()
    receiver.addEventNotificationManager = primaryAlarmSchedulerProvider.get() as PrimaryAlarmSchedulerImp
  }

  /**
   * Each call makes a new key through KeystoreManager and a new PreferencesRepository over the
   * shared store, then passes both with 26 to p1.b0_2.
   */
  fun provideCalendarService(): p1.b0_2 {
    val cipher = KeystoreManager.createSubscriptionKey()
    val preferencesRepository = createDataStoreRepository()
    return p1.b0_2(26, cipher, preferencesRepository)
  }

  /**
   * Goes through provider id 1, so every DAO comes from the one AppDatabase; the DAO passes
   * through uf.m0_2.s before it is returned.
   */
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
   * Wraps the BillingManager of id 13: the one app container every view model shares.
   */
  fun provideWrapper(): AppContainer = wrapper

  /**
   * Kotlin's lazy is synchronized by default, so the container is built once, on the first
   * provideWrapper call, around the cached BillingManager; later calls get the same object.
   */
  private val wrapper by lazy { AppContainer(billingManagerProvider.get() as BillingManager) }

  /**
   * Each call returns a new repository, but all of them are built on the single UserSettings store
   * cached by id 2.
   */
  fun createDataStoreRepository(): PreferencesRepository = PreferencesRepository(dataStoreProvider.get() as s5.g_2<UserSettings>)
}
