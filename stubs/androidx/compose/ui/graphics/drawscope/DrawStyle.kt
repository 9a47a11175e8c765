// Stand-in for Compose UI's DrawStyle: Fill, or a stroke (the copied drawing.Stroke).
package androidx.compose.ui.graphics.drawscope

abstract class DrawStyle

object Fill : DrawStyle()

/** The draw scope over a Canvas that a node keeps for drawing offscreen (b: its draw context); nothing is drawn. */
class CanvasDrawScope(@JvmField val b: DrawContext)
