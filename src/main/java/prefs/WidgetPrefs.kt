package prefs

import android.content.Context

/**
 * Where the widget settings live: the settings screen's colour preference (key
 * "widgetColorPreference") is kept in the default shared preferences, so the widget reads that file.
 */
object WidgetPrefs {
    fun prefsName(context: Context): String = context.packageName + "_preferences"
}
