// Compose UI's Canvas over an Android canvas, as a draw scope hands it out (drawContext.canvas).
package androidx.compose.ui.graphics

class Canvas(internal val internalCanvas: android.graphics.Canvas) {
    fun translate(dx: Float, dy: Float) {
        internalCanvas.translate(dx, dy)
    }

    fun scale(sx: Float, sy: Float) {
        internalCanvas.scale(sx, sy)
    }

    fun rotate(degrees: Float) {
        internalCanvas.rotate(degrees)
    }

    /** drawCircle at a packed centre (x high, y low). */
    fun c(center: Long, paint: Paint, radius: Float) {
        internalCanvas.drawCircle(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()), radius, (paint as AndroidPaint).nativePaint)
    }
}

val Canvas.nativeCanvas: android.graphics.Canvas get() = internalCanvas
