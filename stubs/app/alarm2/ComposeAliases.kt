// Invented readable spellings of Compose UI values that the lowered code reads (Alignment
// constants, Modifier itself, composed-modifier materialization); they point at the Compose
// stand-in's own values (c2.e_2, c2.t_2, c2.a_2).
package app.alarm2

import androidx.compose.runtime.Composer

object Alignments {
    @JvmField val start = c2.e_2.m
    @JvmField val top = c2.e_2.j
    @JvmField val centerVertically = c2.e_2.k
    @JvmField val topStart = c2.e_2.a
    @JvmField val center = c2.e_2.e
    @JvmField val centerHorizontally = c2.e_2.n

    // the date converter's (calendar/ui/CalendarScreensKt): its boxes, columns and rows
    @JvmField val defaultBoxAlignment = c2.e_2.a
    @JvmField val iconAlignment = c2.e_2.c
    @JvmField val labelsAlignment = c2.e_2.e
    @JvmField val labelsColumnAlignment = c2.e_2.n
    @JvmField val formColumnAlignment = c2.e_2.n
    @JvmField val inputRowAlignment = c2.e_2.k
    @JvmField val pickerRowAlignment = c2.e_2.k
}

object ModifierCompanion {
    @JvmField val instance = c2.t_2.a

    /** The same value under its Java spelling (Modifier.Companion.INSTANCE). */
    val INSTANCE get() = instance
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(modifier: c2.w_2, composer: Composer) = c2.a_2.c(modifier, composer)

    @JvmStatic
    fun materializeModifier(modifier: c2.w_2, composer: Composer) = c2.a_2.c(modifier, composer)
}
