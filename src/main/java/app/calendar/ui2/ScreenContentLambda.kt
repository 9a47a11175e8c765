/*
 * Builds screen content from a modifier and a composer, choosing the output by caseIndex. Cases 0,
 * 1, 3, 5 and the default call another composable, passing a flag from p1.b_2.B. Cases 2, 4 and 6
 * build a node inline with the same sequence: R gate, measure policy and local map, open with e0,
 * attach values through p1.b_2.y, then a d7_2.c card, an r9.d caption and q(true). Every case
 * writes into the one composer passed to invoke, and the inline cases need that composer to be an
 * s_2. CalendarScreen puts three previews in a Column.
 */
package app.calendar.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import app.compose.KeyHashUpdater
import app.date.DateDisplay
import app.moon.ThemePreview
import app.moon.ThemePreviewCards
import app.moon.ThemePreviewDark
import app.moon.ThemePreviewLarge
import app.ui.LambdaDispatcher
import c2.t_2
import c2.w_2
import g0.u_2
import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.la_2
import app.event.ui.r9
import app.event.ui.s0_2
import app.text.save.u0_2
import app.core2.n1_2
import app.core2.o_2
import app.core2.s_2
import java.time.LocalDateTime

/**
 * Composable lambda that dispatches on [caseIndex]: cases 0, 1, 3, 5 and the default case
 * re-invoke a composable on recomposition, cases 2, 4 and 6 emit a column holding a card and a caption.
 */
class ScreenContentLambda(
    @JvmField val modifier: w_2,
    @JvmField val caseIndex: Int
) : Function2<o_2, Int, Unit> {

    /**
     * unusedFlags is dropped, so this constructor yields the same object as the primary one.
     */
    constructor(modifier: w_2, unusedFlags: Int, caseIndex: Int) : this(modifier, caseIndex)

    /**
     * changed holds caller bit flags: bit 0 is passed to R, and the low two bits decide
     * changedParams in the inline cases.
     */
    override fun invoke(composer: o_2, changed: Int) {
        when (caseIndex) {
            // The flag value given to p1.b_2.B differs by case: 49 here, 7 for case 1 and 1 for
            // cases 3, 5 and the default.
            0 -> CalendarScreen(modifier, composer, p1.b_2.B(49))
            1 -> la_2.e(modifier, composer, p1.b_2.B(7))
            2 -> {
                // changedParams is false only when the low two bits equal 2. For example, changed
                // = 2 gives false, while 3 and 0 give true.
                val changedParams = (changed and 3) != 2
                val forceFlag = changed and 1
                // The cast throws ClassCastException if the composer is not an s_2.
                val composerImpl = composer as s_2
                // When R returns false, only U runs and nothing is emitted.
                if (composerImpl.R(forceFlag, changedParams)) {
                    // The clock is read every time this branch runs, so the card shows the date at
                    // composition time.
                    val currentDate: LocalDateTime = LocalDateTime.now()
                    val dateDisplay = DateDisplay.from(currentDate)
                    val measurePolicy = u_2.a(g0.j_2.c, c2.e_2.m, composerImpl, 0)
                    // keyHash is compared with O() further down to decide whether KeyHashUpdater
                    // runs.
                    val keyHash = composerImpl.T.hashCode()
                    val localMap: n1_2 = composerImpl.l()
                    val baseModifier = t_2.a
                    val materialized = c2.a_2.c(baseModifier, composerImpl)
                    val factory = b3.k_2.b
                    composerImpl.e0()
                    // S chooses between k with the factory and o0. The same S flag later forces
                    // the key-hash update.
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    // The three y calls attach measure policy, local map and modifier, each under
                    // its own b3.k_2 key.
                    p1.b_2.y(measurePolicy, composerImpl, b3.k_2.g)
                    p1.b_2.y(localMap, composerImpl, b3.k_2.f)
                    val setKeyHash = b3.k_2.j
                    // The update runs when S is set or when O() differs from keyHash.
                    if (composerImpl.S || composerImpl.O() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p1.b_2.y(materialized, composerImpl, b3.k_2.d)
                    // Only case 2 wraps the caller's modifier, first with 560f and then with 256f.
                    // Cases 4 and 6 pass it unchanged.
                    val cardModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.p(modifier, 560f),
                        256f
                    )
                    val shape = o0.g_2.b(16f)
                    // spacing feeds both d7_2.B and the caption's padding argument.
                    val spacing = 8f
                    // The card content is a lambda keyed by a fixed integer, carrying dateDisplay
                    // and 5 in a LambdaDispatcher.
                    d7_2.c(
                        cardModifier, shape, null, d7_2.B(spacing, 62), null,
                        x1.d_2.e(-121779245, LambdaDispatcher(dateDisplay, 5), composerImpl), composerImpl,
                        196608, 20
                    )
                    // The caption style comes from composerImpl.j(fb_2.a). A result that is not an
                    // eb_2 throws ClassCastException.
                    r9.d(
                        "\u1019\u103c\u1014\u103a\u1019\u102c\u101c\u1021\u101c\u102d\u102f\u1000\u103a \u1015\u103c\u1000\u1039\u1001\u1012\u102d\u1014\u103a\u104b",
                        androidx.compose.foundation.layout.a_2.p(baseModifier, 0f, spacing, 0f, 0f, 13), 0L, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.j(fb_2.a) as eb_2).n,
                        composerImpl, 54, 0, 131068
                    )
                    // q(true) runs after the card and caption, ending the group opened by e0.
                    composerImpl.q(true)
                } else {
                    // U runs only on the path where R returned false.
                    composerImpl.U()
                }
            }

            3 -> {
                ThemePreview(modifier, composer, p1.b_2.B(1))
            }

            4 -> {
                // This uses the same changed-bit gate as case 2.
                val changedParams = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as s_2
                if (composerImpl.R(forceFlag, changedParams)) {
                    val measurePolicy = u_2.a(g0.j_2.c, c2.e_2.m, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap: n1_2 = composerImpl.l()
                    val baseModifier = t_2.a
                    val materialized = c2.a_2.c(baseModifier, composerImpl)
                    val factory = b3.k_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(measurePolicy, composerImpl, b3.k_2.g)
                    p1.b_2.y(localMap, composerImpl, b3.k_2.f)
                    val setKeyHash = b3.k_2.j
                    if (composerImpl.S || composerImpl.O() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p1.b_2.y(materialized, composerImpl, b3.k_2.d)
                    // Unlike cases 2 and 6, the shape here takes 8f rather than 16f.
                    val spacing = 8f
                    val shape = o0.g_2.b(spacing)
                    val cardElevation: s0_2 = d7_2.B(spacing, 62)
                    // The card shows the fixed ThemePreviewCards.preview content instead of a
                    // lambda built from the current date.
                    d7_2.c(modifier, shape, null, cardElevation, null, ThemePreviewCards.preview, composerImpl, 196608, 20)
                    // This caption passes 16f to the padding call where the other cases pass
                    // spacing.
                    r9.d(
                        "\u1021\u1004\u103a\u1039\u1002\u101c\u102d\u1015\u103a-\u1019\u103c\u1014\u103a\u1019\u102c\u101b\u1000\u103a\u1005\u103d\u1032 \u1010\u103d\u1032\u101b\u1015\u103a\u104b",
                        androidx.compose.foundation.layout.a_2.p(baseModifier, 0f, 16f, 0f, 0f, 13), 0L, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.j(fb_2.a) as eb_2).n,
                        composerImpl, 54, 0, 131068
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
            }

            5 -> {
                ThemePreviewDark(modifier, composer, p1.b_2.B(1))
            }

            6 -> {
                // This uses the same gate and node setup as cases 2 and 4.
                val changedParams = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as s_2
                if (composerImpl.R(forceFlag, changedParams)) {
                    val measurePolicy = u_2.a(g0.j_2.c, c2.e_2.m, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap: n1_2 = composerImpl.l()
                    val baseModifier = t_2.a
                    val materialized = c2.a_2.c(baseModifier, composerImpl)
                    val factory = b3.k_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(measurePolicy, composerImpl, b3.k_2.g)
                    p1.b_2.y(localMap, composerImpl, b3.k_2.f)
                    val setKeyHash = b3.k_2.j
                    if (composerImpl.S || composerImpl.O() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p1.b_2.y(materialized, composerImpl, b3.k_2.d)
                    val shape = o0.g_2.b(16f)
                    val spacing = 8f
                    val cardElevation: s0_2 = d7_2.B(spacing, 62)
                    // The card content is ThemePreviewCards.largePreview.
                    d7_2.c(modifier, shape, null, cardElevation, null, ThemePreviewCards.largePreview, composerImpl, 196608, 20)
                    val textModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0f, spacing, 0f, 0f, 13)
                    val style: u0_2 = (composerImpl.j(fb_2.a) as eb_2).n
                    // Unlike the other captions, this call passes y3.k_2(3) and 130044 as its
                    // final flag argument instead of 131068.
                    r9.d(
                        "\u101b\u102d\u102f\u1038\u101b\u102d\u102f\u1038\u101b\u103e\u1004\u103a\u1038\u101b\u103e\u1004\u103a\u1038 \u1019\u103c\u1014\u103a\u1019\u102c\u101b\u1000\u103a\u1005\u103d\u1032\u104b",
                        textModifier, 0L, 0L, null, null, 0L, null, y3.k_2(3), 0L, 0, false, 0, 0, null, style,
                        composerImpl, 54, 0, 130044
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
            }

            else -> {
                // The default covers any caseIndex outside 0 to 6, including negative values.
                ThemePreviewLarge(modifier, composer, p1.b_2.B(1))
            }
        }
    }
}

/**
 * The widget previews one under another, as ScreenContentLambda case 0 restarts them: the monthly
 * calendar, the English-Myanmar date and the simple Myanmar date widget, each card with its caption.
 */
fun CalendarScreen(modifier: w_2, composer: o_2, changed: Int) {
    // changed is never read. The composer and modifier are cast to SlotComposer and Modifier, and
    // a mismatched type throws ClassCastException.
    Compositions.run(composer as SlotComposer) {
        Column(modifier as Modifier) {
            // Each preview gets t_2.a and 0 rather than the caller's modifier, which only wraps
            // the Column.
            ThemePreview(t_2.a, composer, 0)
            ThemePreviewDark(t_2.a, composer, 0)
            ThemePreviewLarge(t_2.a, composer, 0)
        }
    }
}
