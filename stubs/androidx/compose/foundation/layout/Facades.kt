// Stand-in for Compose foundation's size and padding modifiers under the JVM facade names that
// lowered code calls (SizeKt, PaddingKt): the same modifiers as d_2 and a_2 of this package.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object SizeKt {
    /** fillMaxSize(1f) */
    @JvmField val FillWholeMaxSize: Modifier = d_2.c(Modifier, 1f)

    @JvmStatic fun height(modifier: c2.w_2, height: Float): Modifier = d_2.e(modifier, height)

    @JvmStatic fun size(modifier: c2.w_2, size: Float): Modifier = d_2.l(modifier, size)

    @JvmStatic fun fillMaxWidth(modifier: c2.w_2, fraction: Float): Modifier = d_2.d(modifier, fraction)
}

object PaddingKt {
    @JvmStatic fun padding(modifier: c2.w_2, all: Float): Modifier = a_2.m(modifier, all)

    /** padding(horizontal, vertical) with the defaults' mask */
    @JvmStatic fun padding(modifier: c2.w_2, horizontal: Float, vertical: Float, mask: Int): Modifier = a_2.o(modifier, horizontal, vertical, mask)

    /** padding(start, top, end, bottom) with the defaults' mask */
    @JvmStatic fun padding(modifier: c2.w_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        a_2.p(modifier, start, top, end, bottom, mask)
}
