// Stands in for Material3's Badge (c0_2.a) and BadgedBox (c0_2.b) as the lowered code calls them:
// the same nodes as the readable Badge and BadgedBox; the box's badge and content are lowered
// content lambdas over BoxScope.
package j1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

object c0_2 {
    /** Badge(modifier, containerColor, contentColor, content) */
    @JvmStatic
    fun a(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) { Badge(modifier as? Modifier ?: Modifier) }

    /** BadgedBox(badge, modifier, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(badge: Any?, modifier: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            BadgedBox(
                badge = { (badge as (Any?, Any?, Any?) -> Any?)(BoxScope, composer, 0) },
                modifier = modifier as? Modifier ?: Modifier,
            ) { (content as (Any?, Any?, Any?) -> Any?)(BoxScope, composer, 0) }
        }
}
