// Stand-in for Compose UI's LayoutNodeDrawScope under its shrunk name b3.n0_2: a content draw
// scope that draws through its canvas draw scope (a); b draws the content. Nothing is drawn
// here, so none is ever made.
package b3

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface n0_2 : ContentDrawScope {
    val a: CanvasDrawScope

    fun b() = drawContent()
}
