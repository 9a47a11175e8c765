// Invented readable spellings of Compose foundation's arrangements, the Row/Column/Box measure
// policies and Spacer; they point at the Compose stand-in's (g0.j_2, g0.u_2, g0.o1_2, g0.o_2, g0.d_2).
package layout

import androidx.compose.runtime.Composer

object Arrangements {
    @JvmField val top = g0.j_2.c
    @JvmField val start = g0.j_2.a
    @JvmField val spaceBetween = g0.j_2.g
    @JvmField val center = g0.j_2.e
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.u_2.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.u_2.a(arrangement, alignment, composer, changed)
}

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.o1_2.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.o1_2.a(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = g0.o_2.d(alignment, propagateMinConstraints)
}

object DividerLayout {
    @JvmStatic
    fun spacer(modifier: c2.w_2, composer: Composer) = g0.d_2.d(modifier, composer)
}
