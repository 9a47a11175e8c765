// Stands in for androidx.preference's PreferenceFragmentCompat: a fragment that makes its
// preference manager, lets the subclass build the screen (Q, onCreatePreferences) and shows the
// screen as a list of rows (category headers; title, summary and switch state; a click performs
// the preference's click and the list is shown again). A dialog preference's dialog goes to R:
// a ListPreference gets a single-choice dialog of its entries. The shrunk build's names its
// callers use: Z the manager, b0 "has preferences", c0 "view made", e0 the handler whose
// message 1 binds the screen.
package androidx.preference

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment

abstract class PreferenceFragmentCompat : Fragment() {
    @JvmField
    var Z: y6.u_2? = null

    @JvmField
    var b0: Boolean = false

    @JvmField
    var c0: Boolean = false

    @JvmField
    val e0: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_BIND_PREFERENCES) bindPreferences()
        true
    }

    private var list: LinearLayout? = null

    /** The preference of the screen shown with the key, or null. */
    fun <T : Preference> findPreference(key: CharSequence): T? = Z?.g?.findPreference(key)

    /** onCreatePreferences: builds the screen, the one under rootKey when given. */
    abstract fun Q(rootKey: String?)

    /** onDisplayPreferenceDialog */
    open fun R(preference: DialogPreference) {
        if (preference !is ListPreference) {
            throw IllegalArgumentException("Cannot display dialog for an unknown Preference type: ${preference.javaClass.simpleName}. Make sure to implement onPreferenceDisplayDialog() to handle displaying a custom dialog for this Preference.")
        }
        val values = preference.entryValues ?: throw IllegalStateException("ListPreference requires an entries array and an entryValues array.")
        AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setSingleChoiceItems(preference.entries, preference.A(preference.value)) { dialog, which ->
                val chosen = values[which].toString()
                if (preference.callChangeListener(chosen)) preference.value = chosen
                dialog.dismiss()
                bindPreferences()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Z = y6.u_2(requireContext()).also { manager ->
            manager.onDisplayPreferenceDialogListener = PreferenceManager.OnDisplayPreferenceDialogListener { R(it as DialogPreference) }
        }
        Q(arguments?.getString(ARG_PREFERENCE_ROOT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        list = rows
        c0 = true
        if (b0) bindPreferences()
        return ScrollView(inflater.context).apply { addView(rows) }
    }

    override fun onDestroyView() {
        e0.removeMessages(MSG_BIND_PREFERENCES)
        list = null
        c0 = false
    }

    private fun bindPreferences() {
        val rows = list ?: return
        rows.removeAllViews()
        val screen = Z?.g ?: return
        for (i in 0 until screen.preferenceCount) addRows(rows, screen.getPreference(i))
    }

    private fun addRows(rows: LinearLayout, preference: Preference) {
        val context = rows.context
        if (preference is PreferenceCategory) {
            rows.addView(TextView(context).apply { text = preference.title; tag = preference })
            for (i in 0 until preference.preferenceCount) addRows(rows, preference.getPreference(i))
            return
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            tag = preference
            isEnabled = preference.isEnabled
            setOnClickListener {
                preference.performClick()
                bindPreferences()
            }
        }
        row.addView(TextView(context).apply { text = preference.title })
        preference.summary?.let { summary -> row.addView(TextView(context).apply { text = summary }) }
        if (preference is TwoStatePreference) {
            row.addView(Switch(context).apply {
                isChecked = preference.isChecked
                isClickable = false
            })
        }
        rows.addView(row)
    }

    companion object {
        const val ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT"
        private const val MSG_BIND_PREFERENCES = 1
    }
}
