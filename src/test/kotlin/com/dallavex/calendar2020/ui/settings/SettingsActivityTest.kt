/*
 * Starts MainActivity, fires the main-menu action that opens settings, and builds SettingsActivity
 * from the intent that action queued. Preference rows are found by walking the view tree. Three of
 * them are clicked, and each result is checked where it lands: the dark-mode flag in the default
 * shared preferences, the chosen colour in the widget's own preferences file, and the FAQ launch
 * on the application's queue of started activities. After each test the shared database instance
 * is closed and cleared, so none carries into the next test.
 */
package com.dallavex.calendar2020.ui.settings

import android.app.AlertDialog
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import app.calendar.main.MainMenuAction
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.dallavex.calendar2020.ui.MainActivity
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.WidgetPrefs

/** The settings page's More settings opens SettingsActivity, whose preference screen keeps what is chosen where its readers read it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class SettingsActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()
    }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Walks the tree depth first and keeps each view tagged with a Preference without looking
     * inside it; other views that are not groups give nothing. The result keeps screen order: a
     * group holding rows A then B gives [A, B].
     */
    private fun rows(view: View): List<View> =
        if (view.tag is Preference) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { rows(group.getChildAt(it)) } } ?: emptyList()

    @Test
    fun morePreferencesShowKeepDarkModeAndTheWidgetColourAndOpenTheFaq() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainMenuAction(main, 0).invoke()
        // Robolectric only records the intent the menu action started, so the activity it names is
        // built here by hand.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Runs pending main-looper work so the preference rows exist before the tree is walked.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.findViewById<View>(android.R.id.content)
        fun row(key: String) = rows(screen).first { (it.tag as Preference).key == key }
        // A row's title is its first child when the row is a group, or else the row itself; any
        // other shape fails the cast.
        val titles = rows(screen).map { ((it as? ViewGroup)?.getChildAt(0) as? TextView ?: it as TextView).text.toString() }
        assertTrue(titles.containsAll(listOf("Dark mode", "Widget text colour", "FAQ")))

        // AddEventActivity reads darkMode from the default shared preferences.
        row("darkMode").performClick()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("darkMode", false))

        // The colour picker: the widget draws its date in the chosen colour.
        row("widgetColorPreference").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The test expects the item at index 3 of the dialog's list to store Color.RED.
        shadowOf(dialog).clickOnItem(3)
        shadowOf(Looper.getMainLooper()).idle()
        val widgetPrefs = activity.getSharedPreferences(WidgetPrefs.prefsName(activity), 0)
        // The -1 default makes a missing write fail the check instead of matching it.
        assertEquals(Color.RED, widgetPrefs.getInt("widgetColorPreference", -1))

        row("faq").performClick()
        // The FAQ launch is read from the application's shadow, not the activity's.
        assertEquals(FAQActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }
}
