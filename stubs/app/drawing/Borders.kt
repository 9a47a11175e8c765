// Invented readable spelling of Compose foundation's Modifier.border(width, color, shape) in its
// lowered form (width in dp, the colour as a packed ARGB Long): a named element, as the
// stand-in's own border.
package app.drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Borders {
    @JvmStatic
    fun border(width: Number, color: Long, modifier: c2.w_2, shape: Any?): Modifier =
        (modifier as Modifier).then(NamedModifier("border", listOf(Dp(width.toFloat()), Color(color), shape)))
}
