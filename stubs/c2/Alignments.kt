// Compose UI's alignments under their shrunk names, as the lowered alignment lambdas (app/lambdas/
// DispatchLambda kinds 4 to 8) call them: k_2 Alignment.Horizontal (a the offset of a size in a
// space), l Alignment.Vertical, and the bias alignments f_2 (horizontal), g_2 (vertical) and h_2
// (both, on packed sizes: width high, height low). A bias runs from -1 (start/top) to 1
// (end/bottom); the horizontal one mirrors in a right-to-left layout.
package c2

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

interface k_2 {
    fun a(size: Int, space: Int, layoutDirection: b4.m): Int
}

interface l {
    fun a(size: Int, space: Int): Int
}

private fun biased(size: Int, space: Int, bias: Float): Int = ((space - size) / 2f * (1 + bias)).roundToInt()

private fun mirrored(bias: Float, layoutDirection: b4.m) = if (layoutDirection == LayoutDirection.Ltr) bias else -bias

class f_2(@JvmField val bias: Float) : k_2 {
    override fun a(size: Int, space: Int, layoutDirection: b4.m): Int = biased(size, space, mirrored(bias, layoutDirection))
}

class g_2(@JvmField val bias: Float) : l {
    override fun a(size: Int, space: Int): Int = biased(size, space, bias)
}

class h_2(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) {
    /** The packed offset (x high, y low) of a packed size in a packed space. */
    fun a(size: Long, space: Long, layoutDirection: b4.m): Long {
        val x = biased((size shr 32).toInt(), (space shr 32).toInt(), mirrored(horizontalBias, layoutDirection))
        val y = biased(size.toInt(), space.toInt(), verticalBias)
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
