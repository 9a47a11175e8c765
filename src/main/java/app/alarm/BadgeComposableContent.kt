/*
 * Draws a badge card as a composable lambda whose variant picks the layer. Variant 0 builds a
 * rounded card of radius 16f and takes its content from a second instance with variant 1. Variant
 * 1 lays out a box holding the 82f image chosen by count, with a translucent overlay of the same
 * shape and size while flag is 0.
 */
package app.alarm

import app.event.ui.d7_2
import app.core2.n1_2
import z2.q0_2

// Composable lambda: variant 0 fills a BadgedBox with a card, variant 1 fills that card.
class BadgeComposableContent(val count: Int, val flag: Int, val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // A non-Int changed argument throws ClassCastException here, before any drawing.
        val changed = changedArg as Int
        val composer = composerArg as p1.s_2
        when (variant) {
            0 -> {
                // The second argument is false only when bits 0 and 4 of changed are exactly 16.
                // For example, changed 16 gives false, while 17 or 0 gives true.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val shape = o0.g_2.b(16f)
                    // Passes the same count and flag on with variant 1, so the card body is always
                    // this class's variant 1 branch.
                    val content = x1.d_2.e(-740172886, BadgeComposableContent(count, flag, 1), composer)
                    d7_2.c(c2.t_2.a, shape, null, null, null, content, composer, 196608, 28)
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val measurePolicy: q0_2 = g0.o_2.d(c2.e_2.a, false)
                    val hashCode = composer.T.hashCode()
                    val localMap: n1_2 = composer.l()
                    val modifier = c2.t_2.a
                    val materialized = c2.a_2.c(modifier, composer)
                    val constructor = b3.k_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(measurePolicy, composer, b3.k_2.g)
                    p1.b_2.y(localMap, composer, b3.k_2.f)
                    val setHash = b3.k_2.j
                    // Calls tg.b_2.t with the hash read above when composer.S holds, or when
                    // composer.O() no longer matches that hash.
                    if (composer.S || composer.O() != hashCode) {
                        tg.b_2.t(hashCode, composer, hashCode, setHash)
                    }
                    p1.b_2.y(materialized, composer, b3.k_2.d)
                    // The image and the overlay both use this one size, so the overlay covers the
                    // image exactly.
                    val size = 82f
                    val imageModifier = androidx.compose.foundation.layout.d_2.l(modifier, size)
                    f7.y_2.c(f7.y_2.L(count, 0, composer), "7", imageModifier, null, null, 0.0f, null, composer, 432, 120)
                    // Overlay over the badge image while flag is 0
                    if (flag == 0) {
                        // Each branch of the flag test passes its own constant to a0, and both
                        // then reach the same q calls.
                        composer.a0(55312618)
                        g0.o_2.a(
                            androidx.compose.foundation.layout.d_2.l(
                                androidx.compose.foundation.a_2.c(modifier, j2.v_2.b(0.8f, 14, j2.v_2.e), o0.g_2.b(16f)),
                                size
                            ),
                            composer,
                            0
                        )
                    } else {
                        composer.a0(1710154558)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
        }
        return Unit
    }
}
