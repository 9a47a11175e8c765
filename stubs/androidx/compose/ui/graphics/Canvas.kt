// Compose UI's Canvas over an Android canvas, as a draw scope hands it out (drawContext.canvas).
package androidx.compose.ui.graphics

class Canvas(internal val internalCanvas: android.graphics.Canvas)

val Canvas.nativeCanvas: android.graphics.Canvas get() = internalCanvas
