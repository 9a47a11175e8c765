/*
 * Draws two pieces of content through a composable lambda chosen by variant, and casts captured
 * according to that variant. Variant 0 builds a padded column on a linear gradient that slides
 * without stopping. The column holds a card filled by CardContent, a fixed text and a button that
 * runs the captured callback. Variant 1 builds a row with a 32f icon picked by count and the
 * captured string as its label. Both variants draw only when the bits of changed allow it, and
 * otherwise call composer.U.
 */
package app.alarm

import cards.CardContent
import g0.o1_2
import g0.q1_2
import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.j1_2
import app.event.ui.r9
import j2.r0_2
import app.text.save.u0_2
import app.core2.n1_2
import app.model.FestivalInfo
import y.e0_2
import y.g0_2
import y.q0_2
import y.v1_2

// Composable lambda: variant 0 is an animated gradient card, variant 1 is an icon button's content.
class ComposableSectionContent(val count: Int, val variant: Int, val captured: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onNav = captured as () -> Unit
                val changed = changedArg as Int
                val composer = composerArg as p1.s_2
                // This uses the same test as variant 1: drawing is skipped only when bits 0 and 4
                // of changed equal exactly 16.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val festival = FestivalInfo.MIDNIGHT_OCEAN
                    val transition: g0_2 = y.d_2.p("gradient_animation", composer, 0)
                    // Each pass of the offset animation lasts 3000 ms.
                    val tween: v1_2 = y.d_2.s(3000, 0, y.x_2.d, 2)
                    val repeatMode = q0_2.Restart
                    // The animated offset runs from 0 to 1000 and is passed on as the gradient's
                    // moving start.
                    val offsetAnimation: e0_2 = y.d_2.g(
                        transition, 0.0f, 1000.0f, y.d_2.o(tween, 0L, 4), "offset_animation", composer, 29112, 0
                    )
                    val brushes = j2.r_2.Companion
                    val outlineColors = arrayOf(
                        j2.v_2(r0_2.e(4279455326L)),
                        j2.v_2(r0_2.e(4285641344L)),
                        j2.v_2(r0_2.e(4281257073L)),
                    )
                    val colorList = android.support.v4.media.session.a_2.J(outlineColors)
                    val startX = (offsetAnimation.c.value as Number).toFloat()
                    // X and Y read the same animated value, so the gradient moves along the
                    // diagonal.
                    val startY = (offsetAnimation.c.value as Number).toFloat()
                    // Offsets are packed as the raw bits of two floats
                    val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                    val endX = (offsetAnimation.c.value as Number).toFloat() + 1000.0f
                    // The end always sits 1000 past the start on both axes, so the gradient keeps
                    // a fixed span as it slides. At offset 250 it runs from (250, 250) to (1250,
                    // 1250).
                    val endY = (offsetAnimation.c.value as Number).toFloat() + 1000.0f
                    val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                    val animatedGradient = j2.q_2.a(brushes, colorList, start, end, 8)
                    val modifier = c2.t_2.a
                    // The gradient is applied first and the 16f padding wraps it, so the padding
                    // area also shows the gradient.
                    val cardModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(modifier, animatedGradient, null, 6), 16f
                    )
                    // Children are spaced 8f apart.
                    val columnPolicy = g0.u_2.a(g0.j_2.g(8f), c2.e_2.n, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap: n1_2 = composer.l()
                    val materialized = c2.a_2.c(cardModifier, composer)
                    val constructor = b3.k_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(columnPolicy, composer, b3.k_2.g)
                    p1.b_2.y(localMap, composer, b3.k_2.f)
                    val setHash = b3.k_2.j
                    if (composer.S || composer.O() != hashCode) {
                        tg.b_2.t(hashCode, composer, hashCode, setHash)
                    }
                    p1.b_2.y(materialized, composer, b3.k_2.d)
                    // The card's body comes from CardContent built with this count and kind 4.
                    d7_2.c(null, null, null, null, null, x1.d_2.e(846937357, CardContent(count, 4), composer), composer, 196608, 31)
                    // The text color and text style are read from the composer rather than fixed
                    // here.
                    val textColor = (composer.j(j1_2.a) as j1.i1_2).d
                    val textStyle: u0_2 = (composer.j(fb_2.a) as eb_2).h
                    r9.d(
                        "\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f\u1019\u103e\u1010\u103a\u1010\u1019\u103a\u1038 \u101b\u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b",
                        modifier, textColor, 0L, null, null, 0L, null, y3.k_2(3), 0L, 0, false, 0, 0, null, textStyle,
                        composer, 48, 0, 130040
                    )
                    // onNav is passed as the button's click action, and the shared
                    // VowState.buttonContent supplies what the button shows.
                    d7_2.b(onNav, null, false, null, null, null, null, null, VowState.buttonContent, composer, 805306368, 510)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            else -> {
                // In variant 1, captured must be the label String, and any other type throws
                // ClassCastException.
                val label = captured as String
                val changed = changedArg as Int
                val composer = composerArg as p1.s_2
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val rowPolicy: q1_2 = o1_2.a(g0.j_2.a, c2.e_2.j, composer, 0)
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
                    p1.b_2.y(rowPolicy, composer, b3.k_2.g)
                    p1.b_2.y(localMap, composer, b3.k_2.f)
                    val setHash = b3.k_2.j
                    if (composer.S || composer.O() != hashCode) {
                        tg.b_2.t(hashCode, composer, hashCode, setHash)
                    }
                    p1.b_2.y(materialized, composer, b3.k_2.d)
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 32f)
                    // count selects the icon's image, which is drawn at 32f in both width and
                    // height.
                    f7.y_2.c(f7.y_2.L(count, 0, composer), "Telegram Icon", iconModifier, null, null, 0.0f, null, composer, 432, 120)
                    composer.q(true)
                    // An 8f-sized spacer element separates the icon from the label.
                    g0.d_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 8f), composer)
                    r9.d(
                        label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.U()
                }
            }
        }
        return Unit
    }
}
