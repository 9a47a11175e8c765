// The readable app spelling of Material3's Badge as its lowered restart block (EventLambda) calls
// it (Badges.badge): the container and content colours as packed values; a set bit of the
// defaults mask (2, 4) leaves that colour at its default.
package app.event.ui

import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Badges {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun badge(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Any, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            androidx.compose.material3.Badge(
                modifier as? Modifier ?: Modifier,
                if (default and 2 != 0) Color.Unspecified else Color(containerColor),
                if (default and 4 != 0) Color.Unspecified else Color(contentColor),
                (content as? (Any?, Any?, Any?) -> Any?)?.let { block -> { block(this, composer, 0) } }
            )
        }
}
