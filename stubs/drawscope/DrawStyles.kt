// Invented readable spellings of Compose UI's DrawStyle, Fill and Stroke (the copied
// drawing.Stroke).
package drawscope

typealias DrawStyleSpec = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias FillStyle = androidx.compose.ui.graphics.drawscope.Fill
typealias StrokeStyle = drawing.Stroke
