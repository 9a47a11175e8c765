// Stand-in for Compose UI's Density under its obfuscated name b4.c_2 (androidx.compose.ui.unit.Density
// spells it; Density(density, fontScale) makes one): a() the density, N() the font scale, which Java
// code implements, and the conversions between dp, sp and pixels.
package b4

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface c_2 {
    fun a(): Float

    fun N(): Float

    val density: Float get() = a()

    val fontScale: Float get() = N()

    /** toPx of a Dp value, under its shrunk name. */
    fun V(dp: Float): Float = dp * density

    /** toPx of a whole number of dp */
    fun toPx(dp: Int): Float = V(dp.toFloat())
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = (value * density).toInt()

    /** roundToPx of a dp value, under its shrunk name */
    fun c0(dp: Float): Int = Dp(dp).roundToPx()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * density * fontScale

    /** toDpSize of a packed Size (b4.h_2) */
    fun m(size: Long): Long = b4.h_2.pack(b4.h_2.b(size) / density, b4.h_2.a(size) / density)
}
