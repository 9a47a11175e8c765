// Stand-in for Compose UI's Painter: carries the name of what it would paint (a drawable's
// resource name, a vector's name), which the recorded tree shows as the image.
package androidx.compose.ui.graphics.painter

open class Painter(val name: String) {
    override fun toString() = name
}

class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter("bitmap")
