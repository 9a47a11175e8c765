package c0

import androidx.datastore.preferences.core.emptyPreferences

/**
 * The shrunk lambda class c0.n_2 as the preferences store of SwitchingProvider id 12 reaches it:
 * kind 29 is its corruption handler's fallback, empty preferences in place of an unreadable file.
 */
class n_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(exception: Any?): Any? = emptyPreferences()
}
