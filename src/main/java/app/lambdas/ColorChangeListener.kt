package app.lambdas

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import app.picker.CalendarWidgetUtils
import com.obdenix.widget.FirstSimpleWidgetProvider

/**
 * The change listener SettingsFragment gives a colour preference (kind 14): the new colour is
 * kept, and the simple date widget, which draws its text in it, is asked to redraw.
 */
class ColorChangeListener(private val fragment: Fragment, private val kind: Int) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        CalendarWidgetUtils.sendWidgetUpdate(fragment.requireContext(), FirstSimpleWidgetProvider::class.java)
        return true
    }
}
