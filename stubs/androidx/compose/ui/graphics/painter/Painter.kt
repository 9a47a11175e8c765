// Stand-in for Compose UI's Painter: carries the name of what it would paint (a drawable's
// resource name, a vector's name), which the recorded tree shows as the image (icon.IconResource
// is its spelling in the lowered settings code).
package androidx.compose.ui.graphics.painter

open class Painter(val name: String) : icon.IconResource {
    override fun toString() = name
}

class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter("bitmap")
