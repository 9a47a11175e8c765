// Stands in for Coil's Size: the size to load an image at; ORIGINAL keeps the source's size.
package coil.size

class Size private constructor(val original: Boolean) {
    companion object {
        @JvmField
        val ORIGINAL = Size(true)
    }
}
