/*
 * Sets up application-wide wiring once per process. It registers a receiver for date, time and
 * time-zone changes, creates two notification channels, and gives WorkManager a factory that picks
 * one of three injected factories by worker class name. Those factory fields must be filled before
 * WorkManager asks for a worker.
 */
package com.dallavex.calendar2020

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.BaseApplication
import app.di.BloggerApiFetchWorkerFactory
import app.di.CheckingProFromServerWorkerFactory
import app.di.NotificationReschedulingWorkerFactory
import app.di.SystemEventReceiver
import app.reminders.ReminderNotifier
import app.service.CompatHelper.createChannel
import com.dallavex.calendar2020.worker.BloggerApiFetchWorker
import com.dallavex.calendar2020.worker.CheckingProFromServerWorker
import com.dallavex.calendar2020.worker.NotificationReschedulingWorker
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The application: BaseApplication's onCreate hands it the three worker factories; it follows the
 * date for the widgets, creates the notification channels and gives WorkManager its factory.
 */
class MyanmarCalendarApplication : BaseApplication(), Configuration.Provider {
    /**
     * A lateinit field throws if read unset, so a request for this worker can only be served after
     * the field is filled.
     */
    lateinit var bloggerApiFetchWorkerFactory: BloggerApiFetchWorkerFactory
    lateinit var checkingProFromServerWorkerFactory: CheckingProFromServerWorkerFactory
    lateinit var notificationReschedulingWorkerFactory: NotificationReschedulingWorkerFactory

    /** Today, as SystemEventReceiver kind 0 last saw it. */
    val currentDate = MutableStateFlow(LocalDate.now())

    override fun onCreate() {
        // This runs first because, as the class note says, it sets the factory fields that
        // workManagerConfiguration reads later.
        super.onCreate()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // The flag overload exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to this receiver, while these system broadcasts still arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(SystemEventReceiver(this, 0), filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(SystemEventReceiver(this, 0), filter)
        }
        createChannel(
            ReminderNotifier.CHANNEL_ID,
            getString(R.string.primary_notification_channel),
            getString(R.string.primary_notification_channel_description),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // The badee channel uses IMPORTANCE_HIGH, above the reminder channel's default, so its
        // notifications may show as heads-up.
        createChannel("BADEE_NOTIFICATION", getString(R.string.badee), getString(R.string.badee), NotificationManager.IMPORTANCE_HIGH)
    }

    // Each factory builds its own worker whatever class name it is given, so the class name picks the factory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            // A null result makes WorkManager fall back to its default factory, which builds the
            // worker by reflection from its class name.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                when (workerClassName) {
                    // For example, a request naming BloggerApiFetchWorker goes to
                    // bloggerApiFetchWorkerFactory, which receives the same name and parameters.
                    BloggerApiFetchWorker::class.java.name -> bloggerApiFetchWorkerFactory
                    CheckingProFromServerWorker::class.java.name -> checkingProFromServerWorkerFactory
                    NotificationReschedulingWorker::class.java.name -> notificationReschedulingWorkerFactory
                    else -> null
                }?.createWorker(appContext, workerClassName, workerParameters)
        }).build()
}
