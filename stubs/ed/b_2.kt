// Stands in for an R8-merged class under the obfuscated ed.b_2: q is Firestore's Logger (writes a
// formatted message under a tag at a level, 2 a warning); D is Compose's isSystemInDarkTheme as
// the lowered code calls it with the composer.
package ed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer

object b_2 {
    /** The florist icon's vector, built once by its first caller (app/alarm/ButtonLambdas kind 3). */
    @JvmField var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun q(tag: String, format: String, level: Int, vararg args: Any?) {
        val priority = if (level >= 2) android.util.Log.WARN else android.util.Log.DEBUG
        android.util.Log.println(priority, "Firestore", "($tag) " + String.format(format, *args))
    }

    @JvmStatic
    fun D(composer: Composer): Boolean = Compositions.run(composer as SlotComposer) { isSystemInDarkTheme() }
}
