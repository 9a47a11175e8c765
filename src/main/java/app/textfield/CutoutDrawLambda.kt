/*
 * Groups several draw callbacks in one class, and variant picks the body of invoke. Variant 0
 * unpacks a label width and height stored as float bits in packedValue. It derives a rectangle
 * from them and the captured padding, and applies that rectangle around drawScope.b(). The other
 * variants pass packedValue to l2.f_2.h with an alpha taken from captured. captured is cast per
 * variant, so a mismatched pair throws ClassCastException.
 */
package app.textfield

import b3.n0_2
import g0.j1_2
import p0.p0_2
import app.core2.p2_2

class CutoutDrawLambda(
    @JvmField val captured: Any?,
    @JvmField val variant: Int,
    @JvmField val packedValue: Long
) : (Any?) -> Any? {

    /**
     * Sets variant to 3, which the else branch of invoke handles.
     */
    constructor(indicator: p0_2, packedValue: Long) : this(indicator, 3, packedValue)

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Draws the content with a gap cut out of the outline for the label.
                val padding = captured as j1_2
                val scope = o as l2.d_2
                val size = packedValue
                // The high 32 bits hold the width; the low 32 bits hold the height, which is read
                // further down.
                val labelWidth = Float.fromBits((size shr 32).toInt())
                val none = 0f
                if (labelWidth > 0f) {
                    val cutoutPadding = OutlinePaddings.cutout
                    val drawScope = scope as n0_2
                    val drawParams = drawScope.a
                    val cutoutPaddingPx = drawScope.V(cutoutPadding)
                    val startPadding = drawScope.V(padding.c(drawScope.layoutDirection)) - cutoutPaddingPx
                    val two = 2f
                    // Example: width 40, cutoutPaddingPx 4 and startPadding 12 give right = 8 + 52
                    // = 60, and left is 12 for ordinal 0.
                    var right = cutoutPaddingPx * two + (labelWidth + startPadding)
                    val layoutDirection = drawScope.layoutDirection
                    // Ordinal 1 mirrors the span against the width held in the high bits of
                    // drawParams.c(). So left must read right before right is replaced below; a
                    // width of 200 then gives left 140 and right 188.
                    val left = if (layoutDirection.ordinal == 1) {
                        Float.fromBits((drawParams.c() shr 32).toInt()) - right
                    } else {
                        // A negative startPadding gives a left edge of 0.
                        if (startPadding < 0f) 0f else startPadding
                    }
                    if (drawScope.layoutDirection.ordinal == 1) {
                        right = Float.fromBits((drawParams.c() shr 32).toInt()) - (if (!(startPadding < 0f)) startPadding else none)
                    }
                    val labelHeight = Float.fromBits((size and 0xffffffffL).toInt())
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val drawContext = drawParams.b
                    // The finally block hands this value back even when drawing throws.
                    val previousSize = drawContext.D()
                    drawContext.w().f()
                    try {
                        ((drawContext.b as l2.c_2).b as af.f_2).w().n(left, top, right, bottom, 0)
                        drawScope.b()
                    } finally {
                        a0.b0_2.u(drawContext, previousSize)
                    }
                } else {
                    (scope as n0_2).b()
                }
            }
            1 -> {
                val progress = captured as p2_2
                val drawScope = o as l2.f_2
                // The state's number is clamped to 0..1 before it reaches h.
                val alpha = (progress.value as Number).toFloat().coerceIn(0f, 1f)
                l2.f_2.h(drawScope, packedValue, 0L, 0L, alpha, null, 118)
            }
            2 -> {
                val alphaProvider = captured as () -> Any?
                val drawScope = o as l2.f_2
                // Unlike variant 1, this value is not clamped to 0..1.
                val alpha = (alphaProvider.invoke() as Number).toFloat()
                l2.f_2.h(drawScope, packedValue, 0L, 0L, alpha, null, 118)
            }
            else -> {
                val indicator = captured as p0_2
                val drawScope = o as l2.f_2
                // h is called only when s or t holds true.
                if ((indicator.s.value as Boolean) || (indicator.t.value as Boolean)) {
                    l2.f_2.h(drawScope, packedValue, 0L, 0L, 0f, null, 126)
                }
            }
        }
        return Unit
    }
}
