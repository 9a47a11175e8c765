// Stands in for the SharedPreferencesMigration(context, name) factory under the obfuscated
// v5.k_2.a.
package v5

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration

object k_2 {
    @JvmStatic
    fun a(context: Context, sharedPreferencesName: String): SharedPreferencesMigration =
        SharedPreferencesMigration(context, sharedPreferencesName)
}
