// Stands in for the shrunk z0.b_2 of Compose foundation: the inputs a text layout was made for
// (direction, resolved style, density, font resolver), with the last one built kept in h so that
// rememberParagraph can reuse it.
package z0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class b_2(
    @JvmField val a: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: Density,
    @JvmField val d: FontFamily.Resolver,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
