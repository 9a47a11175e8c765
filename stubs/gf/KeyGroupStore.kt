// Stand-in for Firebase's heartbeat storage (gf.KeyGroupStore): dates kept in string-set
// preferences, one set per user agent, with the count of stored dates (COUNT_KEY) and the last
// date stored (LAST_KEY). LambdaHandler kind 3 is its store step.
package gf

import androidx.datastore.preferences.core.Preferences
import w5.b_2
import w5.e_2

class KeyGroupStore {
    /** The set-valued key whose set holds name, null when none does. */
    fun findGroupKey(prefs: Preferences, name: String): e_2<Set<String>>? {
        for ((key, value) in prefs.asMap()) {
            if (value is Set<*> && value.contains(name)) return e_2(key.name)
        }
        return null
    }

    /** Takes name out of every set that holds it; a set left empty is removed. */
    fun removeFromGroups(prefs: b_2, name: String) {
        for ((key, value) in prefs.asMap()) {
            if (value is Set<*> && value.contains(name)) {
                val rest = value - name
                prefs.f(key, if (rest.isEmpty()) null else rest)
            }
        }
    }

    companion object {
        @JvmField
        val COUNT_KEY = e_2<Long>("count")

        @JvmField
        val LAST_KEY = e_2<String>("last")
    }
}
