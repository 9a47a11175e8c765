/*
 * Clips to one rounded rectangle whose right and bottom edges pull in by five times the offset.
 */
package app.screenshot

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import timber.log.Timber

class OffsetRectOutline(mode: RevealMode, private val offset: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        val path = Path()

        // Timber.tag names only the next log call, so it must stay directly before Timber.d.
        Timber.tag("draw")
        Timber.d("offset: $offset")

        // Clip bounds, shrinking from the bottom right as the offset grows
        val topRect = Rect(
            topLeft = Offset(-size.width, -(size.width / 10)),
            bottomRight = Offset(size.width - offset * 5, size.height - offset * 5)
        )

        // With offset 0 on a 1000 by 2000 size, the rect spans (-1000,-100) to (1000,2000). Offset
        // -200 pushes that corner out to (2000,3000).
        path.addRoundRect(RoundRect(topRect, CornerRadius(size.width, size.height)))

        return Outline.Generic(path)
    }
}
