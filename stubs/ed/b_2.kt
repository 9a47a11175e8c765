// Stands in for an R8-merged class of Compose helpers under the obfuscated ed.b_2: D is
// isSystemInDarkTheme as the lowered code calls it with the composer.
package ed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer

object b_2 {
    @JvmStatic
    fun D(composer: Composer): Boolean = Compositions.run(composer as SlotComposer) { isSystemInDarkTheme() }
}
