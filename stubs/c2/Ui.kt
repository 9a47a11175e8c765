// Stand-in for Compose UI's Modifier companion (c2.t_2.a), Alignment constants (c2.e_2, in the
// order of Alignment.Companion) and materializeModifier (c2.a_2.c) under their obfuscated names.
package c2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object t_2 {
    @JvmField
    val a: Modifier = Modifier
}

object e_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

object a_2 {
    /** Nothing is composed inside a modifier here, so it is its own materialized form. */
    @JvmStatic
    fun c(modifier: w_2, composer: Composer): Modifier = modifier as Modifier
}
