// Stand-in for Compose foundation's RoundedCornerShape factories (obfuscated o0.g_2): b(dp)
// rounded corners, a(percent).
package o0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic
    fun b(size: Number): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))

    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** the 50-percent shape that CircleShape is */
    @JvmField
    val a: RoundedCornerShape = RoundedCornerShape(50)
}
