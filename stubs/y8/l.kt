// coil-compose's AsyncImage as the lowered code calls it under the shrunk name y8.l.b (model,
// modifier, composer, changed flags).
package y8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object l {
    @JvmStatic
    fun b(model: Any?, modifier: Any?, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) { AsyncImage(model, null, modifier as? Modifier ?: Modifier) }
}
