/*
 * Builds the object behind each numeric binding id of AppComponent2. The component wraps every
 * SwitchingProvider in DoubleCheck, so each branch normally runs once per component and its result
 * is cached. Branches that need another binding ask the component's provider for it, which makes
 * those dependencies shared rather than rebuilt. Ids 0 to 22 are handled, and any other id throws
 * AssertionError with the id as its message.
 */
package app.di

import app.badge.BillingManager
import app.badge.ImageStorage
import app.badge.StreakRepository
import app.badge.DataStoreHolder
import app.blog.BlogRepository
import app.blog.ReminderLocalDataSource
import app.calendar2.ContextHolder
import app.calendar2.SettingsBridge
import app.drive.BloggerApiService
import app.drive.DriveHelper
import app.drive.ServerApiService
import app.drive.ServiceUrls
import app.reminders.NotificationChannelHelper
import app.reminders.NotificationHelper
import app.reminders.ReminderNotifier
import app.reminders.ReminderScheduler
import app.logo.CalendarActionRunner
import androidx.datastore.preferences.core.Preferences
import app.theme.ThemeManagerHolder
import app.theme.ThemeManager
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Creates each binding of the component by its numeric id
class SwitchingProvider(
  val component: AppComponent2,
  val switchId: Int
) : dagger.internal.Provider<Any> {

  /**
   * Reads of other providers may build those bindings first: for example, id 15 can trigger ids 0,
   * 1, 16 and, through createDataStoreRepository, id 2 and then id 3.
   */
  override fun get(): Any {
    val i = component
    return when (switchId) {
      0 -> {
        // Uses the blogger base URL from ServiceUrls with Gson conversion; both id 15 and
        // BaseApplication create a BloggerApiService from this one cached Retrofit.
        Retrofit.Builder().baseUrl(ServiceUrls.blogger()).addConverterFactory(GsonConverterFactory.create()).build()
      }
      1 -> {
        val databaseModule = i.databaseModule
        val context = i.applicationContextModule.a
        // Builds the database only once and keeps the shared instance
        if (AppDatabase.instance == null) {
          // AppDatabase.instance lives on the class, so a second component would reuse a database
          // already built; the five migrations are registered on the builder before it builds.
          val builder = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db")
          builder.a(
            AppDatabase.firstMigration,
            AppDatabase.secondMigration,
            AppDatabase.thirdMigration,
            AppDatabase.fourthMigration,
            AppDatabase.fifthMigration
          )
          AppDatabase.instance = builder.b() as AppDatabase
        }
        AppDatabase.instance!!
      }
      2 -> {
        val dataStoreModule = i.dataStoreModule
        val context = i.applicationContextModule.a
        val defaultDispatcher = Dispatchers.Default
        val ioDispatcher = Dispatchers.IO
        uf.m0_2.s(ioDispatcher)
        val scope = i.coroutineScopeProvider.get() as CoroutineScope
        val serializer = b8.q_2(0.toByte(), 17)
        // Adding Dispatchers.IO replaces the Default dispatcher of the id 3 scope but keeps its
        // SupervisorJob, so the store's work runs on IO and is cancelled when that shared job is.
        val dataStoreScope = CoroutineScope(scope.coroutineContext.plus(ioDispatcher))
        @Suppress("UNCHECKED_CAST")
        val produceFile = CalendarActionRunner(context, 3) as () -> java.io.File
        // The store uses CalendarActionRunner with argument 3, while id 12 uses argument 2.
        s5.h_2.a<app.alarm2.UserSettings>(serializer, ml.s_2.a, dataStoreScope, produceFile, 2)
      }
      3 -> {
        val dispatcher = Dispatchers.Default
        uf.m0_2.s(dispatcher)
        // With a SupervisorJob, one failing child coroutine does not cancel its siblings or the
        // scope; id 2 builds on this scope.
        CoroutineScope(SupervisorJob().plus(dispatcher))
      }
      4 -> {
        val retrofit = i.serverRetrofitProvider.get() as Retrofit
        // Reads the Retrofit of id 5, so the server API service is built on the one cached server
        // Retrofit.
        retrofit.create(ServerApiService::class.java)
      }
      5 -> {
        Retrofit.Builder().baseUrl(ServiceUrls.server()).addConverterFactory(GsonConverterFactory.create()).build()
      }
      6 -> {
        val context = i.applicationContextModule.a
        val scheduler = i.primaryAlarmSchedulerProvider.get() as PrimaryAlarmSchedulerImp
        // Takes the cached scheduler of id 7, so reminders scheduled here and alarms set by the
        // receivers go through the same PrimaryAlarmSchedulerImp.
        ReminderScheduler(context, scheduler)
      }
      7 -> {
        val context = i.applicationContextModule.a
        PrimaryAlarmSchedulerImp(context)
      }
      8 -> {
        val context = i.applicationContextModule.a
        ReminderNotifier(context)
      }
      9 -> {
        val databaseModule = i.databaseModule
        val database = i.appDatabaseProvider.get() as AppDatabase
        val settingsDao = database.settingsDao()
        uf.m0_2.s(settingsDao)
        // Built on the settings DAO of the shared database; AppComponent2 exposes this
        // StreakRepository as settingsDataSourceProvider.
        StreakRepository(settingsDao)
      }
      10 -> {
        val context = i.applicationContextModule.a
        NotificationHelper(context)
      }
      11 -> {
        val dataStore = i.userPreferencesProvider.get() as s5.g_2<Preferences>
        // Wraps the Preferences store of id 12, not the UserSettings store of id 2.
        DataStoreHolder(dataStore)
      }
      12 -> {
        val dataStoreModule = i.dataStoreModule
        val context = i.applicationContextModule.a
        val fallback = c0.n_2(29)
        val corruptionHandler = org.chromium.net.b_2(fallback, 9)
        val migrations = android.support.v4.media.session.a_2.I(v5.k_2.a(context, "myanmar_calendar_user_preferences"))
        val defaultDispatcher = Dispatchers.Default
        // Unlike id 2, this store gets its own IO scope with a fresh SupervisorJob instead of the
        // shared scope of id 3.
        val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
        @Suppress("UNCHECKED_CAST")
        val produceFile = CalendarActionRunner(context, 2) as () -> java.io.File
        val coordinatorCompanion = s5.f0_2.d
        val fileProducer = w5.d_2(0, produceFile)
        val serializer = w5.h_2.a
        val storage = s5.f0_2(serializer, fileProducer)
        val initTasks = android.support.v4.media.session.a_2.I(migrate.MigrationStep(29, migrations, null))
        // The branch returns the second w5.c_2, built around the first one that wraps this s5.b0_2
        // instance; id 11 reads that result as s5.g_2<Preferences>.
        val dataStore = s5.b0_2(storage, initTasks, corruptionHandler, scope)
        val preferencesStore = w5.c_2(dataStore)
        w5.c_2(preferencesStore)
      }
      13 -> {
        val companion = BillingManager.Companion
        val context = i.applicationContextModule.a
        BillingManager(context)
      }
      14 -> {
        val contextModule = i.applicationContextModule
        ThemeManagerHolder()
      }
      15 -> {
        val retrofit = i.bloggerRetrofitProvider.get() as Retrofit
        val bloggerApiService = retrofit.create(BloggerApiService::class.java)
        val database = i.appDatabaseProvider.get() as AppDatabase
        val preferencesRepository = i.createDataStoreRepository()
        val localDataSource = i.reminderLocalDataSourceProvider.get() as ReminderLocalDataSource
        // Creates a new BloggerApiService and a new PreferencesRepository, but takes the database
        // and the local data source from ids 1 and 16, so those two are shared.
        BlogRepository(database, localDataSource, bloggerApiService, preferencesRepository)
      }
      16 -> {
        val context = i.applicationContextModule.a
        ReminderLocalDataSource(context)
      }
      17 -> {
        val context = i.applicationContextModule.a
        DriveHelper(context)
      }
      18 -> SettingsBridge()
      19 -> {
        val context = i.applicationContextModule.a
        val database = i.appDatabaseProvider.get() as AppDatabase
        val noteDao = database.noteDao()
        uf.m0_2.s(noteDao)
        ImageStorage(context, noteDao)
      }
      20 -> {
        val context = i.applicationContextModule.a
        ContextHolder(context)
      }
      21 -> {
        val context = i.applicationContextModule.a
        ThemeManager(context)
      }
      22 -> {
        val context = i.applicationContextModule.a
        NotificationChannelHelper(context)
      }
      else -> throw AssertionError(switchId)
    }
  }
}
