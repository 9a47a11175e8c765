/*
 * Creates the dependency component through ComponentFactory and, in onCreate, uses it to build the
 * three WorkManager worker factories stored on the application. Both generatedComponent and
 * onCreate read componentHolder, and onCreate casts the result to AppComponent2 to reach its
 * providers directly. All factories are assigned before super.onCreate() runs.
 */
package app.di

import android.app.Application
import app.component.ComponentFactory
import app.drive.BloggerApiService
import app.drive.ServerApiService
import app.reminders.ReminderScheduler
import security.KeystoreManager
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.obdenix.core.database.AppDatabase
import retrofit2.Retrofit

public abstract class BaseApplication : Application(), dagger.hilt.internal.GeneratedComponentManager<Any> {
  var injected: Boolean = false

  val componentHolder = mk.f_2(ComponentFactory(this, 16))

  override fun generatedComponent(): Any = componentHolder.b()

  public override fun onCreate() {
    // The flag limits the setup to one run per instance, so each factory is assigned only once.
    if (!injected) {
      injected = true
      val n = componentHolder.b() as dagger.hilt.internal.GeneratedComponent
      // Both casts throw ClassCastException if the application or the component is of another
      // type.
      val application = this as MyanmarCalendarApplication
      val component = n as AppComponent2

      // Worker factory for fetching blog posts
      val retrofit = component.bloggerRetrofitProvider.get() as Retrofit
      val bloggerApiService = retrofit.create(BloggerApiService::class.java)
      val database = component.appDatabaseProvider.get() as AppDatabase
      val preferencesRepository = component.createDataStoreRepository()
      // This is the same database as above, since id 1 is memoized; this worker gets eventDao(),
      // not the EventDao2 that provideEventDao returns.
      val appDatabase = component.appDatabaseProvider.get() as AppDatabase
      val eventDao = appDatabase.eventDao()
      uf.m0_2.s(eventDao)
      application.bloggerApiFetchWorkerFactory = BloggerApiFetchWorkerFactory(bloggerApiService, database, preferencesRepository, eventDao)

      // Worker factory for checking the pro state on the server
      val serverPreferencesRepository = component.createDataStoreRepository()
      // The one key made here is kept by the factory and shared by every checking worker.
      val cipher = KeystoreManager.createSubscriptionKey()
      val serverApiService = component.serverApiServiceProvider.get() as ServerApiService
      application.checkingProFromServerWorkerFactory = CheckingProFromServerWorkerFactory(serverPreferencesRepository, cipher, serverApiService)

      // Worker factory for rescheduling notifications
      val eventDao2 = component.provideEventDao()
      val reminderScheduler = component.reminderSchedulerProvider.get() as ReminderScheduler
      application.notificationReschedulingWorkerFactory = NotificationReschedulingWorkerFactory(eventDao2, reminderScheduler)
    }
    super.onCreate()
  }
}
