// Stand-in for Compose UI's ImageVector: a named vector (the material icons and the app's own
// vectors), shown by its name in the recorded tree; paths are not kept.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name

    companion object
}

fun rememberVectorPainter(image: ImageVector) = androidx.compose.ui.graphics.painter.Painter(image.name)

