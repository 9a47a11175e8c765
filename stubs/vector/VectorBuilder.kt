// Invented readable spellings of Compose UI's ImageVector.Builder and its defaults. As the
// stand-in's ImageVector keeps only its name, the paths added are counted, not drawn.
package vector

import androidx.compose.ui.graphics.vector.ImageVector

class VectorBuilder(
    val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    var paths = 0

    fun build() = ImageVector(name)

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: ArrayList<*>, fill: Any?, defaults: Int) {
            builder.paths++
        }
    }
}

object VectorDefaults {
    /** PathFillType.NonZero */
    @JvmField val defaultFillType = 0
}
