// Stands in for Coil's Size and Dimension: the size to load an image at, each side a number of
// pixels or undefined; ORIGINAL keeps the source's size. The shrunk code reaches them as j9.g_2
// (Size, ORIGINAL as c), j9.b_2 (Dimension, Undefined as c) and j9.a_2 (Pixels, its px as c).
package coil.size

class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)

        @JvmField
        val c = ORIGINAL
    }
}

sealed class Dimension {
    class Pixels(@JvmField val c: Int) : Dimension() {
        /** Its pixels, as CompatHelper reads them (sizing.PixelBound). */
        val pixels: Int get() = c
    }

    object Undefined : Dimension()

    companion object {
        @JvmField
        val c: Dimension = Undefined
    }
}
