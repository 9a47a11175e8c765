// Stand-in for Compose UI's graphics helpers under the obfuscated name j2.r0_2 as callers use
// them: Color(long) (e) and Color(int) (c) as packed ARGB Longs, and RectangleShape (a), toComposeRect (E, F).
package j2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object r0_2 {
    @JvmStatic
    fun e(color: Long): Long = color and 0xffffffffL

    @JvmStatic
    fun c(color: Int): Long = color.toLong() and 0xffffffffL

    @JvmField
    val a: Shape = RectangleShape

    /** toComposeRect */
    @JvmStatic
    fun E(rect: android.graphics.Rect) =
        androidx.compose.ui.geometry.Rect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())

    /** toComposeRect of a RectF */
    @JvmStatic
    fun F(rect: android.graphics.RectF) = i2.c_2(rect.left, rect.top, rect.right, rect.bottom)

    /** toAndroidRect of an IntRect */
    @JvmStatic
    fun z(rect: b4.k_2) = android.graphics.Rect(rect.a, rect.b, rect.c, rect.d)
}
