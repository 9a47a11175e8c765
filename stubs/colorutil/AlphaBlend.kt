// Invented readable spelling of Compose UI's Color.modulate, as the copied ui.text.AndroidTextPaint
// calls it (the packed colour back).
package colorutil

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.modulate

object AlphaBlend {
    fun modulate(alpha: Float, color: Color): Long = color.modulate(alpha).value
}
