// Invented readable spelling of Compose UI's Color constants and copy(alpha) as packed Longs (the
// stand-in's j2.v_2): dark text for light boxes, light text for dark cards, a white surface;
// equality of two packed colours.
package app.graphics

object ColorValue {
    @JvmField val headerTextColor: Long = j2.v_2.b
    @JvmField val titleTextColor: Long = j2.v_2.m
    @JvmField val surfaceColor: Long = j2.v_2.m

    /** The Color class's static the lowered code reads (and drops) before hashing colours. */
    @JvmField val SENTINEL: Int = 0

    @JvmStatic
    fun equalsValue(a: Long, b: Long): Boolean = j2.v_2.c(a, b)

    /** copy(alpha) with the defaults' mask */
    @JvmStatic
    fun copy(alpha: Float, mask: Int, color: Long): Long = j2.v_2.b(alpha, mask, color)
}
