// Stand-in for Compose UI's Color under its obfuscated name j2.v_2 as the lowered code uses it:
// packed ARGB Longs for the named colours, copy(alpha), equality and toString.
package j2

object v_2 {
    @JvmField val b: Long = 0xFF000000      // Black
    @JvmField val d: Long = 0xFF888888      // Gray
    @JvmField val e: Long = 0xFF000000      // Black, as the overlay base
    @JvmField val f: Long = 0xFFCCCCCC      // LightGray
    @JvmField val g: Long = 0xFFFF0000      // Red
    @JvmField val i: Long = 0xFF0000FF      // Blue
    @JvmField val k: Long = 0x00000000      // Transparent
    @JvmField val m: Long = 0xFFFFFFFF      // White
    @JvmField val n: Long = 0x10L           // Unspecified

    /** copy(alpha): the mask says which components are left as they are */
    @JvmStatic
    fun b(alpha: Float, mask: Int, color: Long): Long = ((alpha * 255).toLong().coerceIn(0, 255) shl 24) or (color and 0xFFFFFFL)

    /** Color equality: two packed values are the same colour when their bits are equal. */
    @JvmStatic
    fun c(a: Long, b: Long): Boolean = a == b

    /** Color.toString: the red, green, blue and alpha components as fractions, in sRGB. */
    @JvmStatic
    fun i(color: Long): String {
        fun part(shift: Int) = ((color shr shift) and 0xFF) / 255f
        return "Color(${part(16)}, ${part(8)}, ${part(0)}, ${part(24)}, sRGB IEC61966-2.1)"
    }
}
