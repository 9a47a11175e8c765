/*
 * Writes settings through the app's updater lambdas, PreferenceUpdater, ProtoUpdateLambda and
 * CalendarSetting, then reads them back from a second store over the same file in a temporary
 * folder. The tests check which field each index writes, what a store with no file reads as, and
 * the error a malformed file raises. Every store in a test shares one coroutine scope, which is
 * cancelled after the test.
 */
package app.badge

import app.alarm2.UserSettings
import app.calendar.lambda.CalendarSetting
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

// The proto store as app/di/SwitchingProvider id 2 builds it, written through the app's update lambdas.
class UserPreferencesStoreTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lazy because the TemporaryFolder rule creates its root only when the test starts, which is
     * after the field initialisers run.
     */
    private val file by lazy { File(folder.root, "datastore/user_preferences.pb") }

    @After
    fun stop() = scope.cancel()

    /**
     * Each call builds a new store over the same file, so reading from a fresh one shows the data
     * was not only kept in the first instance.
     */
    private fun openStore(): s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { file }, 2)

    @Test
    fun settingsWrittenThroughTheUpdatersAreReadBackFromAFreshStore() = runBlocking {
        val store = openStore()
        // Each index picks a field, as the reads below show: 5 is the sound switch, 6 vibration
        // and 4 the Drive sign-in.
        store.updateData(PreferenceUpdater(true, null, 5))
        store.updateData(PreferenceUpdater(false, null, 6))
        store.updateData(PreferenceUpdater(true, null, 4))
        // For ProtoUpdateLambda, 3 writes lastShownDate and 5 writes selectedGradientType.
        store.updateData(ProtoUpdateLambda("2026-12-09", null, 3))
        store.updateData(ProtoUpdateLambda("SUNSET_GOLD", null, 5))
        // For CalendarSetting, 2 writes the current tally number and 3 the maximum.
        store.updateData(CalendarSetting(33, null, 2, false))
        store.updateData(CalendarSetting(99, null, 3, false))

        val read = openStore().data.first()

        assertTrue(read.isTallySoundOn)
        assertFalse(read.isTallyVibrateOn)
        assertTrue(read.isDriveSignedIn)
        assertEquals("2026-12-09", read.lastShownDate)
        assertEquals("SUNSET_GOLD", read.selectedGradientType)
        assertEquals(33, read.currentTallyNumber)
        assertEquals(99, read.maxTallyNumber)
    }

    @Test
    fun aNewStoreStartsWithTheCounterVibrationOn() = runBlocking {
        val read = openStore().data.first()

        // Vibration reads as on even though nothing was written, and the read alone does not
        // create the file.
        assertTrue(read.isTallyVibrateOn)
        assertFalse(file.exists())
    }

    @Test
    fun indexTwoWritesDismissedTodayAndAnUnknownLabelWritesTheUserName() = runBlocking {
        val store = openStore()
        store.updateData(PreferenceUpdater(true, null, 2))
        // Label 9 is not tied to any other field in these tests, and its text lands in userName.
        store.updateData(ProtoUpdateLambda("Aung Aung", null, 9))

        val read = openStore().data.first()

        assertTrue(read.dismissedToday)
        assertEquals("Aung Aung", read.userName)
        // birthDate keeps its empty default because no updater wrote it.
        assertEquals("", read.birthDate)
    }

    @Test
    fun aFileThatIsNoSettingsMessageFailsTheRead() = runBlocking {
        file.parentFile!!.mkdirs()
        // Two bytes that do not parse as the settings message.
        file.writeBytes(byteArrayOf(0x0A, 0x7F))

        try {
            openStore().data.first()
            fail("read a broken file")
        } catch (e: s5.b_2) {
            assertEquals("Cannot read proto.", e.message)
        }
    }
}
