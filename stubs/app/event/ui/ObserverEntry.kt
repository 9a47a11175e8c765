// Material3's app bars under the readable app spelling the lowered settings page calls
// (ObserverEntry): topAppBar and centerTopAppBar (title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors, scrollBehavior) are the stand-in's TopAppBar, bottomAppBar
// (modifier, actions, floatingActionButton, tonalElevation, contentPadding, windowInsets) a row of
// its actions. Content lambdas take the composer and the changed flags, actions a row scope too.
package app.event.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

object ObserverEntry {
    @JvmStatic
    fun topAppBar(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
                  scrollBehavior: Any?, composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            androidx.compose.material3.TopAppBar(
                title = { title.call(composer) },
                modifier = modifier as? Modifier ?: Modifier,
                navigationIcon = { navigationIcon.call(composer) },
                actions = { actions.callIn(RowScope, composer) },
            )
        }

    @JvmStatic
    fun centerTopAppBar(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
                        scrollBehavior: Any?, composer: Composer, changed: Int, default: Int) =
        topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, default)

    /** The centered bar in its form with a second height (the bar's collapsed height). */
    @JvmStatic
    fun centerTopAppBar(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, collapsedHeight: Float,
                        windowInsets: Any?, colors: Any?, scrollBehavior: Any?, composer: Composer, changed: Int, default: Int) =
        topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, default)

    @JvmStatic
    fun bottomAppBar(modifier: Any?, actions: Any?, floatingActionButton: Any?, tonalElevation: Float, contentPadding: Any?, windowInsets: Any?,
                     composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) {
            Row(modifier as? Modifier ?: Modifier) { actions.callIn(this, composer) }
            floatingActionButton.call(composer)
        }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.call(composer: Composer) {
        (this as? (Any?, Any?) -> Any?)?.invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.callIn(scope: Any?, composer: Composer) {
        (this as? (Any?, Any?, Any?) -> Any?)?.invoke(scope, composer, 0)
    }
}
