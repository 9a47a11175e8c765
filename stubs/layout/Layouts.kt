// Invented readable spellings of Compose foundation's arrangements and the Row/Column measure
// policies; they point at the Compose stand-in's (g0.j_2, g0.u_2, g0.o1_2).
package layout

import androidx.compose.runtime.Composer

object Arrangements {
    @JvmField val top = g0.j_2.c
    @JvmField val start = g0.j_2.a
    @JvmField val spaceBetween = g0.j_2.g
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.u_2.a(arrangement, alignment, composer, changed)
}

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.o1_2.a(arrangement, alignment, composer, changed)
}
