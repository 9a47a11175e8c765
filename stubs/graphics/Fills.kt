// Invented readable spellings of Compose UI's SolidColor brush and Color constants, pointing at
// the stand-in's.
package graphics

import androidx.compose.ui.graphics.Color

typealias SolidFill = androidx.compose.ui.graphics.SolidColor

object ColorValues {
    val black = Color.Black
}

typealias PathEffectSpec = androidx.compose.ui.graphics.PathEffect
