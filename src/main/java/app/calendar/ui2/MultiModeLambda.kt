/*
 * Applies one animated value from holder to a drawing or graphics-layer receiver, with mode
 * choosing the work: 0 draws a circle of that radius, 1 scales the layer uniformly by it, and any
 * other mode sets only scaleY from two ProSheetState results. holder.value is re-read on every
 * call and must be a Number, and the argument must match the mode or its cast throws.
 */
package app.calendar.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.internal.ColorPalette
import app.event.ui.ProSheetState
import app.notify.MutationHolder

class MultiModeLambda(val holder: MutationHolder, val mode: Int): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope = p1 as DrawScope
                scope.drawCircle(
                    color = ColorPalette.darkSurfaceDim,
                    radius = (holder.value as Number).toFloat())
            }
            1 -> {
                val scope = p1 as GraphicsLayerScope
                val scale = (holder.value as Number).toFloat()
                scope.scaleX = scale
                scope.scaleY = scale
            }
            else -> {
                val scope = p1 as GraphicsLayerScope
                val progress = (holder.value as Number).toFloat()
                val centerDx = ProSheetState.computeScaleX(scope, progress)
                val centerDy = ProSheetState.computeScaleY(scope, progress)
                val originalHeight = centerDx
                val targetHeight = centerDy
                // A zero divisor yields 1f instead of Infinity or NaN; 120 over 60 gives a scaleY
                // of 2.
                scope.scaleY = if (targetHeight == 0f) 1f else originalHeight / targetHeight

                scope.transformOrigin = ProSheetState.childTransformOrigin
            }
        }
    }
}
