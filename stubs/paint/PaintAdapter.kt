// Invented readable spelling of Compose UI's AndroidPaint (the stand-in's).
package paint

typealias PaintAdapter = androidx.compose.ui.graphics.AndroidPaint
