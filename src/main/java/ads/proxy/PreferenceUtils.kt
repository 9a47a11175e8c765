package ads.proxy

import androidx.datastore.preferences.core.Preferences

/** Reads of stored preferences with a fallback (LambdaHandler kind 3). */
object PreferenceUtils {
    @JvmStatic
    fun getOrDefault(prefs: Preferences, key: Preferences.Key<*>, default: Any?): Any? = prefs[key] ?: default
}
