// Invented readable spelling of Compose UI's IntSize in its packed form (width high, height low).
package units

class PixelSize(val packed: Long) {
    companion object {
        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}
