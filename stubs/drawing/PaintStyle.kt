// Invented readable spellings of Compose UI's DrawStyle (the base of the copied drawing.Stroke)
// and CanvasDrawScope.
package drawing

typealias PaintStyle = androidx.compose.ui.graphics.drawscope.DrawStyle

typealias CanvasDrawScopeHolder = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
