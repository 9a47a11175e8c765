package app.colorpicker

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceFragmentCompat
import com.rarepebble.colorpicker.ColorPreference

/**
 * The colour picker that SettingsFragment opens for a ColorPreference (the preference's key in the
 * arguments, the settings fragment as target): a choice of plain colours, the preference's own
 * checked; a choice that its change listener accepts becomes the preference's colour.
 */
class ColorPickerDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preference = (targetFragment as PreferenceFragmentCompat).findPreference<ColorPreference>(arguments!!.getString("key")!!)!!
        return AlertDialog.Builder(requireContext())
            .setTitle(preference.dialogTitle)
            .setSingleChoiceItems(NAMES, COLORS.indexOf(preference.color)) { dialog, which ->
                if (preference.callChangeListener(COLORS[which])) preference.color = COLORS[which]
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private companion object {
        val NAMES = arrayOf("White", "Black", "Grey", "Red", "Yellow", "Green", "Cyan", "Blue", "Magenta")
        val COLORS = intArrayOf(Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA)
    }
}
