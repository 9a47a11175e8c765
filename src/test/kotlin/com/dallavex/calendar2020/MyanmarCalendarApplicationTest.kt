/*
 * Starts the real application class under Robolectric and checks what its start leaves behind: two
 * notification channels, one SystemEventReceiver registered for date changes, a WorkManager that
 * runs NotificationReschedulingWorker to success, and a generated component whose providers give
 * out shared instances. The keystore is installed once before the class, so that creating the
 * application can make its subscription key. After each test the database singleton is closed and
 * cleared, so the next start opens a new one.
 */
package com.dallavex.calendar2020

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.AppComponent2
import app.di.SwitchingProvider
import app.di.SystemEventReceiver
import com.dallavex.calendar2020.worker.NotificationReschedulingWorker
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class MyanmarCalendarApplicationTest {
    /**
     * Robolectric creates the configured application before each test, so this cast holds.
     */
    private val app = RuntimeEnvironment.getApplication() as MyanmarCalendarApplication

    companion object {
        // The device's keystore, which the start's subscription key needs, is there before the application.
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()
    }

    @After
    fun close() {
        // Closing and clearing the shared instance keeps the next test from getting a database
        // opened for this run.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun theStartWiresChannelsReceiverAndWorkers() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly these two channel ids, compared as sets so that order does not matter.
        assertEquals(setOf("primary_notification_channel", "BADEE_NOTIFICATION"), manager.notificationChannels.map { it.id }.toSet())
        val receivers = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is SystemEventReceiver }
        // Exactly one registration: the start does not register the receiver twice.
        assertEquals(1, receivers.size)
        assertTrue(receivers[0].intentFilter.hasAction(Intent.ACTION_DATE_CHANGED))

        // The request is enqueued here so that its state can be looked up by this request's id.
        val request = OneTimeWorkRequest.from(NotificationReschedulingWorker::class.java)
        WorkManager.getInstance(app).enqueue(request)
        var info: WorkInfo? = null
        // Polls up to 100 times, 20 ms apart, and idles the main looper so the LiveData value gets
        // posted. Once the state is SUCCEEDED, the remaining rounds only read the state again and
        // skip the idle and the sleep.
        repeat(100) {
            info = WorkManager.getInstance(app).getWorkInfoByIdLiveData(request.id).value
            if (info?.state == WorkInfo.State.SUCCEEDED) return@repeat
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)

        val component = app.generatedComponent() as AppComponent2
        // Two gets return the same object, so the database provider hands out one shared instance.
        assertSame(component.appDatabaseProvider.get(), component.appDatabaseProvider.get())
        // The repository that the component builds wraps the same store that the provider gives.
        assertSame(component.dataStoreProvider.get(), component.createDataStoreRepository().userPreferences)
        // Every singleton builds.
        for (id in 0..22) SwitchingProvider(component, id).get()
    }
}
