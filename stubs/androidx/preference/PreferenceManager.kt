// Stands in for androidx.preference's PreferenceManager: the shared preferences the preferences
// keep their values in (the app's default file), the editor shared while a screen is inflated, the
// screen shown, and the hook that shows a dialog preference's dialog. The shrunk build's field
// names its callers use: d the shared editor, e "do not commit yet", g the screen (y6.u_2 is the
// subclass under the shrunk name).
package androidx.preference

import android.content.Context
import android.content.SharedPreferences

open class PreferenceManager(val context: Context) {
    fun interface OnDisplayPreferenceDialogListener {
        fun onDisplayPreferenceDialog(preference: Preference)
    }

    /** The editor shared by all writes while e is set. */
    @JvmField
    var d: SharedPreferences.Editor? = null

    /** While set, writes go to d and are applied by the owner once. */
    @JvmField
    var e: Boolean = false

    /** The preference screen shown. */
    @JvmField
    var g: PreferenceGroup? = null

    var onDisplayPreferenceDialogListener: OnDisplayPreferenceDialogListener? = null

    val sharedPreferences: SharedPreferences by lazy { getDefaultSharedPreferences(context) }

    val preferenceScreen: PreferenceScreen?
        get() = g as? PreferenceScreen

    fun getEditor(): SharedPreferences.Editor {
        if (!e) return sharedPreferences.edit()
        return d ?: sharedPreferences.edit().also { d = it }
    }

    fun shouldCommit(): Boolean = !e

    fun showDialog(preference: Preference) {
        onDisplayPreferenceDialogListener?.onDisplayPreferenceDialog(preference)
    }

    companion object {
        @JvmStatic
        fun getDefaultSharedPreferencesName(context: Context): String = context.packageName + "_preferences"

        @JvmStatic
        fun getDefaultSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
    }
}
