/*
 * Exercises DataStoreHolder against the preferences file named by `name`: writes made through one
 * holder and read by a new holder, a one-time move of same-named SharedPreferences into the store,
 * the change flow of `data`, and recovery from an unparsable file. Every test uses the same store
 * name, so each relies on starting from that file's state at test start.
 */
package datastore

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.badge.SaveThemeAlphaContinuation
import app.badge.SettingKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MyanmarCalendarApplication is not written yet; the store needs no application of its own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreHolderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val name = "myanmar_calendar_user_preferences"

    @Test
    fun settingsWrittenThroughTheHolderAreReadBackByAFreshStore() = runBlocking {
        val holder = DataStoreHolder(context, name)
        // Writes through the holder's own `update`, whereas the next write edits `store` directly;
        // both must reach the file.
        holder.update { it[SettingKeys.thaiHolidayKey] = true }
        // The continuation object is passed as an edit transform; casting to a function type is
        // unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        holder.store.edit(SaveThemeAlphaContinuation(0.4f, null) as suspend (MutablePreferences) -> Unit)

        // A new holder on the same name must see both writes by reading them back.
        val fresh = DataStoreHolder(context, name).store.data.first()

        assertEquals(true, fresh[SettingKeys.thaiHolidayKey])
        assertEquals(0.4f, fresh[SettingKeys.homeThemesAlphaKey])
        // A key that was never written reads as null, not false.
        assertEquals(null, fresh[SettingKeys.darkModeKey])
        assertTrue(context.preferencesDataStoreFile(name).exists())
    }

    @Test
    fun theOldSharedPreferencesMoveIntoTheStoreOnce() = runBlocking {
        // Seeds the old file under its legacy key names; `commit()` finishes before the holder
        // exists.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            .putBoolean("is_dark_mode", true).putBoolean("to_show_thai_holiday", true).commit()
        val holder = DataStoreHolder(context, name)
        // A value the store was given before its first read wins over the old one.
        holder.update { it[SettingKeys.thaiHolidayKey] = false }

        // The first read of `data` is what runs the move from SharedPreferences.
        val prefs = holder.store.data.first()

        assertEquals(true, prefs[SettingKeys.darkModeKey])
        assertEquals(false, prefs[SettingKeys.thaiHolidayKey])
        // The moved key is removed from the old file, so the move cannot repeat.
        assertFalse(context.getSharedPreferences(name, Context.MODE_PRIVATE).contains("is_dark_mode"))
    }

    @Test
    fun theDataFlowEmitsEachStoredChange() = runBlocking {
        val store = DataStoreHolder(context, name).store
        // An unlimited buffer means the collector's `send` never suspends, so no emission is lost
        // before the test receives it.
        val seen = Channel<Preferences>(Channel.UNLIMITED)
        // The collector runs on IO inside `runBlocking`'s scope, so `runBlocking` cannot return
        // until the job is cancelled below.
        val job = launch(Dispatchers.IO) { store.data.collect { seen.send(it) } }
        // The first emission is the current state, before any write; the timeout fails the test
        // instead of hanging it.
        assertEquals(null, withTimeout(5_000) { seen.receive() }[SettingKeys.darkModeKey])

        store.edit { it[SettingKeys.darkModeKey] = true }

        assertEquals(true, withTimeout(5_000) { seen.receive() }[SettingKeys.darkModeKey])
        job.cancel()
    }

    @Test
    fun anUnreadableFileIsReplacedWithEmptyPreferences() = runBlocking {
        val file = context.preferencesDataStoreFile(name)
        file.parentFile!!.mkdirs()
        // Raw bytes put where the store expects its serialized preferences, so parsing fails on
        // the first read.
        file.writeBytes(byteArrayOf(0, 0, 0, 1, 0, 1, 'x'.code.toByte(), 99))

        val prefs = DataStoreHolder(context, name).store.data.first()

        // The holder turns the failed read into empty preferences rather than an exception.
        assertTrue(prefs.asMap().isEmpty())
    }
}
