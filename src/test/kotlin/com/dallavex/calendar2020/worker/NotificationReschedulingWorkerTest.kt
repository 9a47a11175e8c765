/*
 * Drives the rescheduling worker through WorkManager, with the factory wired as the app wires it.
 * One test runs it over a migrated database, and the other over a DAO whose read throws. With a
 * synchronous executor the work has run by the time enqueue returns, so both tests read the final
 * WorkInfo at once. The first expects one alarm per stored alert and none for a day without
 * alerts. The second expects a failed read to leave the work enqueued after one attempt.
 */
package com.dallavex.calendar2020.worker

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.calendar2.EventDao2
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.di.NotificationReschedulingWorkerFactory
import app.model.ActionHolder
import app.model.AdType
import app.reminders.ReminderScheduler
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.migratedDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationReschedulingWorkerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A fresh database built by the shared test helper, closed after each test.
     */
    private val db = migratedDatabase(context)

    @After
    fun close() = db.close()

    @Test
    fun everyStoredDayWithAnAlertIsArmedAgain() {
        // Two days ahead and trimmed to whole minutes, so both alerts lie in the future and the
        // expected trigger times match the stored ones exactly.
        val soon = LocalDateTime.now().plusDays(2).withSecond(0).withNano(0)
        // Both rows are inserted in one write transaction through the adapter, so they exist
        // before the worker reads them.
        androidx.room.util.performBlocking(db, false, true) { connection ->
            val insert = MemorableDayInsertAdapter(db.eventDao2())
            insert.insert(connection, MemorableDay("Mother", "", soon, null, null, null, AdType.BIRTHDAY, null, listOf(soon, soon.minusDays(1)), ActionHolder.YEARLY))
            // No alerts and repeat NONE, so this day must add no alarm; the assertion below
            // expects exactly two.
            insert.insert(connection, MemorableDay("No alert", "", soon, null, null, null, AdType.NOTE, null, emptyList(), ActionHolder.NONE))
        }
        // As the application wires it (app/di/BaseApplication).
        val factory = NotificationReschedulingWorkerFactory(db.eventDao2(), ReminderScheduler(context, PrimaryAlarmSchedulerImp(context)))
        // The executor runs the work on the calling thread, inside enqueue.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setExecutor { it.run() }.build())
        val request = OneTimeWorkRequest.from(NotificationReschedulingWorker::class.java)

        WorkManager.getInstance(context).enqueue(request)

        // The LiveData value is read without an observer; it is already set because the work ran
        // during enqueue.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id).value!!.state)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // The expected times are the two alerts converted through the system zone, with the day
        // before first to match the sorted trigger times.
        assertEquals(
            listOf(soon.minusDays(1), soon).map { it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() },
            alarms.map { it.triggerAtMs }.sorted(),
        )
    }

    @Test
    fun aFailedReadIsRetriedLater() {
        // A store that cannot be read.
        val failing = object : EventDao2 {
            // getNotes throws, as a failed disk read would.
            override fun observeMemorableDays(userId: Int) = flowOf<MemorableDay?>(null)
            override suspend fun getNotes(): List<MemorableDay> = throw IllegalStateException("disk I/O error")
        }
        val factory = NotificationReschedulingWorkerFactory(failing, ReminderScheduler(context, PrimaryAlarmSchedulerImp(context)))
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setExecutor { it.run() }.build())
        val request = OneTimeWorkRequest.from(NotificationReschedulingWorker::class.java)

        WorkManager.getInstance(context).enqueue(request)

        val info = WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id).value!!
        // ENQUEUED together with runAttemptCount 1 means the single run asked for a retry rather
        // than ending in success or failure.
        assertEquals(WorkInfo.State.ENQUEUED to 1, info.state to info.runAttemptCount)
    }
}
