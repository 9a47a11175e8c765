/*
 * Supplies a card's content as a function object. invoke either builds that content or, when the
 * composer allows this group to be skipped, calls composer.U() instead. The title, icon resource
 * and selected flag fixed at construction are the only data it draws from.
 */
package app.logo

import app.ui.ScreenPartContent as IconLambda
import app.logo.TextDisplayLambda as TitleLambda

import g0.x_2

import app.event.ui.f4_2
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.k4_2

import app.core2.o_2
import app.core2.s_2

import x1.d_2

class CardContent(val title: String, val selected: Boolean, val iconRes: Int) :
    (x_2, o_2, Int) -> Unit {

    override fun invoke(
        `$this$Card`: x_2,
        `$composer`: o_2,
        `$changed`: Int
    ) {
        val composer = `$composer` as s_2
        // Runs the content unless the composer can skip this group
        if (composer.R(`$changed` and 1, (`$changed` and 0x11) != 16)) {
            val colors = f4_2.a((composer.j(j1_2.a) as i1_2).h, composer)
            // Title, icon and selected flag are each captured in their own lambda and passed
            // through d_2.e with a fixed integer key, so the three slots reach k4_2.a together
            // with the colors read above.
            k4_2.a(
                d_2.e(1379115766, TitleLambda(title, 0), composer),
                null,
                null,
                null,
                d_2.e(-1547930118, IconLambda(iconRes, 1, 0.toByte()), composer),
                d_2.e(941533883, ButtonStyleLambda(selected, 0), composer),
                colors,
                0.0f,
                0.0f,
                composer,
                221190,
                398
            )
        } else {
            composer.U()
        }
    }

}
