// The shrunk build's name for AppCompatDelegate's statics (m = setDefaultNightMode); see
// androidx/appcompat/app/AppCompatActivity.kt.
package k

import androidx.appcompat.app.AppCompatDelegate

object o_2 {
    @JvmStatic
    fun m(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
