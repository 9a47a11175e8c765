// Stand-in for Compose foundation's size and padding modifiers under the obfuscated class names
// that the lowered code calls inside the real package (layout.d_2: sizes, layout.a_2: paddings):
// the same named elements as the readable modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.unit.Dp

// dp values come as Float from the lowered code and as Int literals from some callers
private fun c2.w_2.named(name: String, vararg args: Any?): Modifier = (this as Modifier).then(NamedModifier(name, args.toList()))

/** FillElement, the element fillMaxSize() builds (d_2.c): a named modifier here. */
typealias FillElement = Modifier

object d_2 {
    /** Modifier.fillMaxSize() as a static element */
    @JvmField val c: Modifier = Modifier.named("fillMaxSize", 1f)
    @JvmStatic fun c(modifier: c2.w_2, fraction: Float): Modifier = modifier.named("fillMaxSize", fraction)
    @JvmStatic fun d(modifier: c2.w_2, fraction: Float): Modifier = modifier.named("fillMaxWidth", fraction)
    @JvmStatic fun e(modifier: c2.w_2, height: Number): Modifier = modifier.named("height", Dp(height.toFloat()))
    @JvmStatic fun l(modifier: c2.w_2, size: Number): Modifier = modifier.named("size", Dp(size.toFloat()))
    @JvmStatic fun m(modifier: c2.w_2, width: Number, height: Number): Modifier = modifier.named("size", Dp(width.toFloat()), Dp(height.toFloat()))
    @JvmStatic fun p(modifier: c2.w_2, width: Number): Modifier = modifier.named("width", Dp(width.toFloat()))
}

object a_2 {
    @JvmStatic fun l(modifier: c2.w_2, padding: Any?): Modifier = modifier.named("padding", padding)
    @JvmStatic fun m(modifier: c2.w_2, all: Number): Modifier = modifier.named("padding", Dp(all.toFloat()))
    @JvmStatic fun n(modifier: c2.w_2, horizontal: Number, vertical: Number): Modifier = modifier.named("padding", Dp(horizontal.toFloat()), Dp(vertical.toFloat()))
    @JvmStatic fun o(modifier: c2.w_2, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.named("padding", Dp(horizontal.toFloat()), Dp(vertical.toFloat()))
    @JvmStatic fun p(modifier: c2.w_2, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.named("padding", Dp(start.toFloat()), Dp(top.toFloat()), Dp(end.toFloat()), Dp(bottom.toFloat()))
    @JvmStatic fun g(modifier: c2.w_2, intrinsicSize: Any?): Modifier = modifier.named("height", intrinsicSize)

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))
}

/** BoxScopeInstance (b_2.a) */
object b_2 {
    @JvmField
    val a: BoxScope = BoxScope.Instance
}

/** BoxWithConstraintsScope under its shrunk name c_2: the measure scope (the density) and the constraints. */
class c_2(@JvmField val a: Any?, @JvmField val b: Long)
