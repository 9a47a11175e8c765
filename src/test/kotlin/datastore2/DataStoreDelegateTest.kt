/*
 * Tests DataStoreDelegate, built as in `delegate()` with a null second argument and a migration
 * from SharedPreferences of the same name. Each test resolves the store through `getValue`, as a
 * `by` property would, and checks that each delegate keeps one store and that writes persist
 * across delegates. It also checks that old preferences move in on first read and that, without a
 * handler, an unparsable file fails the read.
 */
package datastore2

import android.app.Application
import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.badge.SettingKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MyanmarCalendarApplication is not written yet; the store needs no application of its own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreDelegateTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val name = "myanmar_calendar_user_preferences"

    /**
     * Each call makes a new delegate whose store runs in its own IO scope; a SupervisorJob keeps
     * one failed child from cancelling the scope.
     */
    private fun delegate() = DataStoreDelegate(
        name,
        null,
        { ctx -> listOf(SharedPreferencesStoreFactory.createSharedPreferencesDataStore(ctx, name)) },
        CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

    @Test
    fun oneStorePerDelegateAndItsWritesOutliveIt() = runBlocking {
        val first = delegate()
        // Calls the delegate's `getValue` directly, with the context as receiver and a property
        // reference, as a `by` delegation would.
        val store = first.getValue(context, DataStoreDelegateTest::name)
        // Repeated lookups on one delegate must return the identical instance.
        assertSame(store, first.getValue(context, DataStoreDelegateTest::name))
        store.edit { it[SettingKeys.darkModeKey] = true }

        // A second delegate for the same name must read the first delegate's write from the file.
        val fresh = delegate().getValue(context, DataStoreDelegateTest::name).data.first()

        assertEquals(true, fresh[SettingKeys.darkModeKey])
    }

    @Test
    fun theOldSharedPreferencesComeAlongOnTheFirstRead() = runBlocking {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            .putBoolean("to_show_thai_holiday", true).putFloat("home_themes_alpha", 0.7f).commit()

        val prefs = delegate().getValue(context, DataStoreDelegateTest::name).data.first()

        assertEquals(true, prefs[SettingKeys.thaiHolidayKey])
        assertEquals(0.7f, prefs[SettingKeys.homeThemesAlphaKey])
        // After the move, the old SharedPreferences file is left with no keys at all.
        assertEquals(emptyMap<String, Any?>(), context.getSharedPreferences(name, Context.MODE_PRIVATE).all)
    }

    @Test
    fun withoutAHandlerAnUnreadableFileFailsTheRead() {
        val file = context.preferencesDataStoreFile(name)
        file.parentFile!!.mkdirs()
        // Four bytes that don't form valid stored preferences.
        file.writeBytes(byteArrayOf(0, 0, 0, 1))

        // With a null handler, the CorruptionException from the first read propagates out of
        // `runBlocking`.
        assertThrows(CorruptionException::class.java) {
            runBlocking { delegate().getValue(context, DataStoreDelegateTest::name).data.first() }
        }
    }
}
