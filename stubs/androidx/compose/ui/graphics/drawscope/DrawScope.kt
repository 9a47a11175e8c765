// Stand-in for Compose UI's DrawScope: the drawing calls that draw lambdas make. Nothing is
// drawn here, so no draw lambda is ever invoked; the scope only gives those lambdas their names.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

interface DrawScope {
    val size: Size
    val drawContext: DrawContext
    val center: Offset get() = Offset(size.width / 2, size.height / 2)

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2, center: Offset = this.center, alpha: Float = 1f)

    fun drawRect(color: Color, alpha: Float = 1f)
}

/** What a draw scope draws into. */
interface DrawContext {
    val canvas: androidx.compose.ui.graphics.Canvas

    fun w() = canvas
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

inline fun DrawScope.rotate(degrees: Float, pivot: Offset = center, block: DrawScope.() -> Unit) = block()
