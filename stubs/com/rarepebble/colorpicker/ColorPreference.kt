// Stands in for com.rarepebble:colorpicker's ColorPreference (not served), as the settings screen
// inflates it: a dialog preference that keeps an ARGB colour (default from "#AARRGGBB") in the
// shared preferences; its settings fragment shows the picker dialog.
package com.rarepebble.colorpicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.preference.DialogPreference

class ColorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DialogPreference(context, attrs) {
    var color: Int = Color.WHITE
        set(value) {
            field = value
            persistInt(value)
        }

    override fun onGetDefaultValue(raw: String): Any? = Color.parseColor(raw)

    override fun onSetInitialValue(defaultValue: Any?) {
        color = getPersistedInt((defaultValue as? Int) ?: Color.WHITE)
    }
}
