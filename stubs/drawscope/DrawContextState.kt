// Invented readable spelling of Compose UI's DrawContext as lowered code sees it: the stand-in's
// DrawContext (its canvas) with the size as a packed value (width in the high 32 bits, height in
// the low, as float bits) that draw transforms read and set.
package drawscope

import androidx.compose.ui.graphics.drawscope.DrawContext

interface DrawContextState : DrawContext {
    fun size(): Long

    fun updateSize(size: Long)
}
