// Stand-in for Compose foundation's LazyLayout under its shrunk names: k0.z_2.c is
// LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) and k0.w_2 its measure policy
// (a(scope, constraints)). The stand-in measures nothing, so the layout is an empty node.
package k0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLeaf

fun interface w_2 {
    fun a(scope: Any?, constraints: Long): Any?
}

object z_2 {
    @JvmStatic
    fun c(itemProvider: () -> Any?, modifier: Any?, prefetchState: g0_2?, measurePolicy: w_2, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) { emitLeaf("LazyLayout", modifier as? Modifier ?: Modifier) }
}

/** The lazy layout's measure scope (k0.x_2): the item provider (a) over the subcompose scope (b). */
class x_2(@JvmField val a: t_2, @JvmField val b: z2.q1_2)
