/*
 * Drives SignOutScreen over a real BackupViewModel, migrated Room databases, a LocalDriveServer
 * and a settings proto store, all under Robolectric. Before each test, signIn installs an
 * in-memory key store, points Drive at the local server, signs an account in and stores it in
 * preferences. Afterwards, stop closes every opened database, cancels the scope, closes the
 * server, clears the properties and deletes the directory. Tests cover three cases. Without pro,
 * the screen asks for the paywall. A settings read that fails yields an error state. A full round
 * trip backs up two days from one database and restores them into another, with their reminders
 * scheduled.
 */
package app.drive.ui

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import app.alarm2.UserSettings
import app.badge.BillingManager
import app.badge.PreferencesRepository
import app.badge.ProtoUpdateLambda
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
import keystore.InMemoryKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreManager
import services.LocalDriveServer
import app.testing.migratedDatabase
import app.notify.IconResolver
import app.screenshot.ThemeFlow
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val root = Files.createTempDirectory("drive").toFile()
    private val server = LocalDriveServer.start(File(root, "store"))
    /**
     * Runs the settings store; stop cancels it so its work ends with the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val settings: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
        { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
    private val preferences = PreferencesRepository(settings)
    /**
     * Every database opened through database() is recorded here so that stop can close it.
     */
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun signIn() {
        InMemoryKeyStoreProvider.install()
        System.setProperty(ServiceUrls.DRIVE_PROPERTY, server.url)
        System.setProperty(GoogleSignIn.EMAIL_PROPERTY, "aung@example.com")
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
        // The signed-in account as the activity's sign-in stores it (androidx/lifecycle/o0_2 kind 8).
        runBlocking {
            // Both writes finish before any screen is built, so the view model finds a signed-in
            // account from its first read.
            preferences.updateBooleanSetting(true)
            preferences.userPreferences.updateData(ProtoUpdateLambda("aung@example.com", null, 1))
        }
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

    /**
     * Each name gives a separate migrated database, so the backup source and the restore target
     * share no rows.
     */
    private fun database(name: String) = migratedDatabase(context, name).also { databases += it }

    private fun viewModel(db: AppDatabase, container: AppContainer) = BackupViewModel(
        db.eventDao2(), DriveHelper(context), MemorableDayCsv(), preferences,
        ReminderScheduler(context, PrimaryAlarmSchedulerImp(context)), ProStatusHandler(container), container,
        Dispatcher2(26, KeystoreManager.createSubscriptionKey(), preferences),
    )

    /**
     * Pumps the main looper until the condition holds, for up to 500 rounds with 20 ms sleeps,
     * about ten seconds. It then returns without failing, and the assertions after it report a
     * timeout.
     */
    private fun idle(until: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Each call builds a fresh activity, so two screens in one test share only what their view
     * models' arguments share.
     */
    private fun screen(viewModel: BackupViewModel, onPaywallNeeded: () -> Unit = {}): ComposeHost {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SignOutScreen(Modifier, viewModel, {}, onPaywallNeeded) }
        return ComposeHost.of(activity)!!
    }

    @Test
    fun withoutProTheScreenAsksForThePaywallAndOffersNoBackup() {
        // Counts paywall requests; the container's pro state is not set here, unlike in the
        // round-trip test.
        var paywall = 0
        val host = screen(viewModel(database("gate_db"), AppContainer(BillingManager(context))), { paywall++ })
        idle { paywall > 0 }
        // Exactly one request has been seen when idling stops.
        assertEquals(1, paywall)
        assertFalse(host.texts().contains("Backup"))
    }

    @Test
    fun aStateThatFailsToLoadSaysWhatWentWrong() = runBlocking {
        // The screen's state as the view model joins it, over a settings read that fails.
        val state = ThemeFlow(IconResolver.asFlow(flow<Any> { throw IOException("Cannot read proto.") }), 1) as Flow<*>
        // The last state the flow emits is a BackupError carrying the exception's message.
        assertEquals(BackupError("Cannot read proto."), state.toList().last())
    }

    @Test
    fun backupFromTheScreenUploadsTheDaysAndRestoreFromTheScreenBringsThemBackWithTheirReminders() {
        // Pro is switched on so the screen offers Backup instead of asking for the paywall.
        val container = AppContainer(BillingManager(context)).apply { proState.value = true }
        // Three days ahead with seconds and nanos cleared, so the times still compare equal after
        // the CSV round trip, whose times carry hours and minutes.
        val soon = LocalDateTime.now().plusDays(3).withSecond(0).withNano(0)
        val source = database("source_db")
        // Rows go straight in through the insert adapter, inside a writable transaction on the
        // source database.
        androidx.room.util.performBlocking(source, false, true) { connection ->
            listOf(
                // A semicolon and a line break stay inside their fields.
                MemorableDay("Mother; Father", "born in Mandalay;\nwed in Yangon", soon, 1960, 5, 1, AdType.BIRTHDAY, null, listOf(soon.minusDays(1), soon), ActionHolder.YEARLY),
                MemorableDay("Trip", "to Bagan", soon.plusDays(1), null, null, null, AdType.NOTE, null, listOf(soon.plusHours(20)), ActionHolder.NONE),
            ).forEach { MemorableDayInsertAdapter(source.eventDao2()).insert(connection, it) }
        }
        // The folder id is looked up first so the test can check that the upload lands inside it.
        val drive = DriveHelper(context).createDriveService()!!
        val folderId = DriveHelper(context).findOrCreateFolder(drive)

        val backupScreen = screen(viewModel(source, container))
        // Waits until the loaded screen shows Backup before reading its other texts.
        idle { backupScreen.texts().contains("Backup") }
        assertTrue(backupScreen.texts().contains("aung@example.com"))
        // No backup on Drive yet: nothing to restore.
        assertFalse(backupScreen.texts().contains("Restore"))
        // The button is enabled once the screen has finished loading.
        idle { runCatching { backupScreen.click("Backup") }.isSuccess }
        // Lists the files again on each call so idle can poll until events_backup.csv appears.
        val uploaded = { drive.files().list().execute().files.filter { it.name == "events_backup.csv" } }
        idle { uploaded().isNotEmpty() }
        assertEquals(listOf(folderId), uploaded().single().parents)

        // An empty database receives the restore, so any rows found come from the Drive file.
        val target = database("restored_db")
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The same container is reused, so the restore screen is pro as well.
        val restoreScreen = screen(viewModel(target, container))
        // Restore appears only once a backup exists on Drive, which the earlier upload now
        // provides.
        idle { restoreScreen.texts().contains("Restore") }
        idle { runCatching { restoreScreen.click("Restore") }.isSuccess }
        val stored = { runBlocking { (target.eventDao2() as app.calendar2.EventDao2).getNotes() } }
        // The first day has two reminder times and the second has one, so three alarms are
        // expected along with two rows.
        idle { stored().size == 2 && alarms.scheduledAlarms.size == 3 }
        // Sorting by date makes the database's row order irrelevant; the semicolons and the line
        // break survive in title and note.
        assertEquals(listOf("Mother; Father" to "born in Mandalay;\nwed in Yangon", "Trip" to "to Bagan"), stored().sortedBy { it.inputDate }.map { it.title to it.note })
        // Each expected reminder time becomes epoch milliseconds in the default zone, the form in
        // which the alarm manager records trigger times.
        assertEquals(
            listOf(soon.minusDays(1), soon, soon.plusHours(20)).map { it.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() },
            alarms.scheduledAlarms.map { it.triggerAtMs }.sorted(),
        )
    }
}
