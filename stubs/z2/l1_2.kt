// Stand-in for Compose UI's LayoutCoordinates helpers under their shrunk name z2.l1_2: g is
// positionInRoot, packed. Nothing is laid out, so every position is the root's origin.
package z2

object l1_2 {
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): Long = 0L
}
