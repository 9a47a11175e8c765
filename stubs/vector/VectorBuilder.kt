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

    /** build() under the shrunk name p2.e_2.b */
    fun b() = build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: ArrayList<*>, fill: Any?, defaults: Int) {
            builder.paths++
        }

        /** addPath under the shrunk name p2.e_2.a */
        @JvmStatic
        fun a(builder: VectorBuilder, nodes: ArrayList<*>, fill: Any?, defaults: Int) = addPath(builder, nodes, fill, defaults)
    }
}

object VectorDefaults {
    /** PathFillType.NonZero */
    @JvmField val defaultFillType = 0

    /** defaultFillType under the shrunk name p2.h0_2.a */
    @JvmField val a = defaultFillType
}
