// Stand-in for Compose foundation's layouts as the lowered code calls them (obfuscated g0.*):
// the Box/Column/Row measure policies that name a lowered layout node (o_2.d, u_2.a, o1_2.a),
// the leaf Box (o_2.a) and Spacer (d_2.d), and the Arrangement constants (j_2).
package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.platform.emitLeaf
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.unit.Dp

class LayoutPolicy(override val kind: String, val arrangement: Any?, val alignment: Any?) : z2.q0_2

object o_2 {
    @JvmStatic
    fun d(alignment: Any?, propagateMinConstraints: Boolean): z2.q0_2 = LayoutPolicy("Box", null, alignment)

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: c2.w_2, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) { emitLeaf("Box", modifier as Modifier) }
}

object u_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): z2.q0_2 = LayoutPolicy("Column", arrangement, alignment)
}

object o1_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): z2.q0_2 = LayoutPolicy("Row", arrangement, alignment)
}

object d_2 {
    @JvmStatic
    fun d(modifier: c2.w_2, composer: Composer) = Compositions.run(composer as SlotComposer) { emitLeaf("Spacer", modifier as Modifier) }
}

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    /** spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** PaddingValues under its obfuscated name. */
typealias k1_2 = androidx.compose.foundation.layout.PaddingValues

typealias j1_2 = androidx.compose.foundation.layout.PaddingValues

typealias x_2 = androidx.compose.foundation.layout.ColumnScope

typealias x0_2 = androidx.compose.foundation.layout.IntrinsicSize

/** RowScopeInstance */
object s1_2 {
    @JvmField
    val a: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScope.Instance
}

/** BoxScope under its obfuscated name. */
typealias s_2 = androidx.compose.foundation.layout.BoxScope

/** The placement block of a lowered one-child layout: places its placeable at the origin. */
class k_2(private val placeable: androidx.compose.ui.layout.Placeable, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}

/**
 * Arrangement.Horizontal as the lowered grid code calls it (g0.g_2): a the spacing in dp, b places
 * sizes within totalSize into outPositions. The stand-in's arrangements are only names, so
 * nothing makes one.
 */
interface g_2 : Arrangement.Horizontal {
    fun a(): Float

    fun b(density: b4.c_2, totalSize: Int, sizes: IntArray, layoutDirection: b4.m, outPositions: IntArray)
}
