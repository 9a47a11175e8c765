// DataStoreDelegate's spelling of the preferences serializer, reached as PrefsSerializer.INSTANCE
// (the stand-in is androidx.datastore.preferences.core.PreferencesSerializer).
package prefs

import androidx.datastore.preferences.core.PreferencesSerializer

class PrefsSerializer private constructor() {
    companion object {
        @JvmField
        val INSTANCE: s5.p0_2 = PreferencesSerializer
    }
}
