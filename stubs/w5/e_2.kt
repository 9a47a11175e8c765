// Stands in for androidx.datastore.preferences.core.Preferences.Key (obfuscated w5.e_2) as the
// app builds keys; a is the key's name under its obfuscated field name.
package w5

import androidx.datastore.preferences.core.Preferences

class e_2<T>(name: String) : Preferences.Key<T>(name) {
    val a: String get() = name
}
