package app.drive.ui

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import app.alarm2.UserSettings
import app.badge.BillingManager
import app.badge.PreferencesRepository
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayCsv
import app.calendar2.MemorableDayInsertAdapter
import app.container.AppContainer
import app.core2.Dispatcher2
import app.core3.ProStatusHandler
import app.drive.DriveHelper
import app.drive.ServiceUrls
import app.model.ActionHolder
import app.model.AdType
import app.reminders.ReminderScheduler
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.io.File
import java.nio.file.Files
import java.time.LocalDateTime
import java.time.ZoneId
import keystore.InMemoryKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreManager
import services.LocalDriveServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupRestoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root = Files.createTempDirectory("drive").toFile()
    private val server = LocalDriveServer.start(File(root, "store"))
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // The proto store as app/di/SwitchingProvider id 2 builds it.
    private val settings: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
        { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun signIn() {
        InMemoryKeyStoreProvider.install()
        System.setProperty(ServiceUrls.DRIVE_PROPERTY, server.url)
        System.setProperty(GoogleSignIn.EMAIL_PROPERTY, "aung@example.com")
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
    }

    @After
    fun stop() {
        databases.forEach { it.close() }
        scope.cancel()
        server.close()
        System.clearProperty(ServiceUrls.DRIVE_PROPERTY)
        System.clearProperty(GoogleSignIn.EMAIL_PROPERTY)
        root.deleteRecursively()
    }

    private fun database(name: String) = (t2.c_2.o(context, AppDatabase::class.java, name).apply {
        a(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration, AppDatabase.fourthMigration, AppDatabase.fifthMigration)
    }.b() as AppDatabase).also { databases += it }

    // Built from the app's own classes as its wiring (app/di) hands them in.
    private fun viewModel(db: AppDatabase, container: AppContainer): BackupViewModel {
        val preferences = PreferencesRepository(settings)
        return BackupViewModel(
            db.eventDao2(), DriveHelper(context), MemorableDayCsv(), preferences,
            ReminderScheduler(context, PrimaryAlarmSchedulerImp(context)), ProStatusHandler(container), container,
            Dispatcher2(26, KeystoreManager.createSubscriptionKey(), preferences),
        )
    }

    private fun idle(until: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun storedDays(db: AppDatabase): List<MemorableDay> = runBlocking { (db.eventDao2() as app.calendar2.EventDao2).getNotes() }

    @Test
    fun twoDaysBackedUpToDriveComeBackWithTheirRemindersIntoAnEmptyDatabase() {
        // Backup is a pro feature: the test makes the user pro itself (the screen that gates it
        // is not in the build yet).
        val container = AppContainer(BillingManager(context)).apply { proState.value = true }
        val soon = LocalDateTime.now().plusDays(3).withSecond(0).withNano(0)
        val days = listOf(
            MemorableDay("Mother", "born in Mandalay", soon, 1960, 5, 1, AdType.BIRTHDAY, null, listOf(soon.minusDays(1), soon), ActionHolder.YEARLY),
            MemorableDay("Trip", "to Bagan", soon.plusDays(1), null, null, null, AdType.NOTE, null, listOf(soon.plusHours(20)), ActionHolder.NONE),
        )
        val source = database("source_db")
        androidx.room.util.performBlocking(source, false, true) { connection ->
            days.forEach { MemorableDayInsertAdapter(source.eventDao2()).insert(connection, it) }
        }

        // The app's Drive folder is there before the screen opens: the view model's start looks
        // it up from several coroutines at once, and on an empty Drive each would make its own.
        val drive = DriveHelper(context).createDriveService()!!
        val folderId = DriveHelper(context).findOrCreateFolder(drive)

        val backup = viewModel(source, container)
        backup.initDrive(context)
        val uploaded = { drive.files().list().execute().files.filter { it.name == "events_backup.csv" } }
        idle { uploaded().isNotEmpty() }
        val file = uploaded().single()
        assertEquals(listOf(folderId), file.parents)
        val csv = java.io.ByteArrayOutputStream().also { drive.files().get(file.id).executeMediaAndDownloadTo(it) }.toString()
        assertEquals(listOf("Mother", "Trip"), csv.lines().filter { it.isNotEmpty() }.map { it.substringBefore(';') })

        val target = database("restored_db")
        val restore = viewModel(target, container)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        BackupViewModel.startBackup(restore, context)
        idle { storedDays(target).size == 2 && alarms.scheduledAlarms.size == 3 }

        assertEquals(days.map { it.title to it.alertDateTimeList }, storedDays(target).sortedBy { it.inputDate }.map { it.title to it.alertDateTimeList })
        assertEquals(
            listOf(soon.minusDays(1), soon, soon.plusHours(20)).map { it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() },
            alarms.scheduledAlarms.map { it.triggerAtMs }.sorted(),
        )
    }
}
