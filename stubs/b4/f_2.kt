// Compose's Dp equality under its shrunk name b4.f_2.a: the floats compare as Float.compare does,
// so Dp.Unspecified (NaN) equals itself.
package b4

object f_2 {
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
