// Stands in for the preferences serializer's instance under the obfuscated w5.h_2.a.
package w5

import androidx.datastore.preferences.core.PreferencesSerializer

object h_2 {
    @JvmField
    val a: s5.p0_2 = PreferencesSerializer
}
