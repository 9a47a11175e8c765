// Invented readable spellings of Compose UI's Color, Paint, brushes and Shadow (the stand-in's), as
// the copied ui.text.AndroidTextPaint names them, and Color's toArgb on packed colours.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

typealias ColorValue = Color
typealias GraphicsPaint = androidx.compose.ui.graphics.Paint
typealias PaintBrush = androidx.compose.ui.graphics.Brush
typealias ShaderPaintBrush = androidx.compose.ui.graphics.ShaderBrush
typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor
typealias ShadowSpec = androidx.compose.ui.graphics.Shadow

object ColorInts {
    fun toArgb(color: Long): Int = Color(color).toArgb()

    fun toArgb(color: Color): Int = color.toArgb()
}
