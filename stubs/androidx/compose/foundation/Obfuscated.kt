// Stand-in for Compose foundation's background, border and clickable modifiers under the
// obfuscated class name that the lowered code calls (foundation.a_2): clicks go into the tree.
package androidx.compose.foundation

import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier

object a_2 {
    /** Modifier.basicMarquee() */
    @JvmStatic
    fun e(): Modifier = Modifier.basicMarquee()

    /** background(color, shape); the colour comes packed as a Long */
    @JvmStatic
    fun c(modifier: c2.w_2, color: Long, shape: Any?): Modifier = (modifier as Modifier).then(NamedModifier("background", listOf(color, shape)))

    /** clickable with defaults: the handler is the third argument */
    @JvmStatic
    fun i(modifier: c2.w_2, interactionSource: Any?, onClick: () -> Unit, mask: Int): Modifier =
        (modifier as Modifier).then(ClickableModifier(onClick))
}
