// Compose UI's TextPaint.setAlpha(Float) as the copied ui.text.AndroidTextPaint calls it: a NaN
// alpha changes nothing, any other is clamped to 0..1 and set as 0..255.
package ui.text

import android.text.TextPaint
import kotlin.math.roundToInt

object TextPaintAlpha {
    fun setAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
