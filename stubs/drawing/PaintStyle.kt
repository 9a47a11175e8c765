// Invented readable spelling of Compose UI's DrawStyle, the base of the copied drawing.Stroke.
package drawing

typealias PaintStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
