// Invented readable spelling of Compose foundation's RoundedCornerShape factories (the stand-in's
// o0.g_2 and RoundedCornerShape).
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = o0.g_2.b(size)

    /** RoundedCornerShape(topStart, topEnd, bottomStart) with the defaults' mask; bottomEnd stays 0. */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(0f), Dp(bottomStart))
}
