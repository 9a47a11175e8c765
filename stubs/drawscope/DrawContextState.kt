// Invented readable spelling of Compose UI's DrawContext: the canvas and the size (width in the
// high 32 bits, height in the low, as float bits) that draw transforms work on.
package drawscope

import androidx.compose.ui.graphics.Canvas

interface DrawContextState {
    fun canvas(): Canvas

    fun size(): Long

    fun updateSize(size: Long)
}
