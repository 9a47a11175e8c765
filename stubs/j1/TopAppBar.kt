// Stands in for Material3's TopAppBar as the lowered code calls it (j1.y_2.e): title,
// modifier, navigation icon and actions are lowered content lambdas; the readable TopAppBar's node.
package j1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

object y_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
          scrollBehavior: Any?, composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            TopAppBar(
                title = { (title as (Any?, Any?) -> Any?)(composer, 0) },
                modifier = modifier as? Modifier ?: Modifier,
                navigationIcon = { (navigationIcon as? (Any?, Any?) -> Any?)?.invoke(composer, 0) },
                actions = { (actions as? (Any?, Any?, Any?) -> Any?)?.invoke(RowScope, composer, 0) },
                scrollBehavior = scrollBehavior as? TopAppBarScrollBehavior,
            )
        }
}
