/*
 * Renders the content for one of several buttons and a card, with the branch chosen by the kind
 * fixed at construction. Each branch casts its second and third arguments to a p1.s_2 and an Int,
 * and passes composer.R two values derived from the Int. If composer.R returns true, the branch
 * emits its content, usually a single r9.d call with a fixed string. Otherwise it calls
 * composer.U. Kind 3 is the only branch that builds a row. That row holds an icon, which is built
 * lazily and kept in a shared static field, a text, and a second icon.
 */
package app.alarm

import com.dallavex.calendar2020.R
import g0.o1_2
import app.event.ui.r9
import app.event.ui.y3_2
import j2.y0_2
import p2.h0_2

/**
 * Content lambdas for buttons and a card, chosen by [kind].
 */
class ButtonLambdas(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The first argument is never read. A composerArg that is not a p1.s_2, or a changedArg that
     * is not an Int, makes the cast throw ClassCastException before anything is emitted. Every
     * kind returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Kinds 0 to 16 have their own branches. Any other value, including a negative one, falls
        // to the else branch, which does the same as kind 16.
        when (kind) {
            0 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                // The second argument is false only when bits 0 and 4 of changed are exactly 0x10.
                // For example, changed = 0x10 gives 16 and so false, while 0x11 gives 17 and 0x00
                // gives 0, both true. The same test is repeated in every branch.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u101f\u102f\u1010\u103a\u1015\u103c\u102e", null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            1 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u1015\u103c\u102f\u1015\u102b\u101e\u100a\u103a",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        262142)
                } else {
                    composer.U()
                }
            }
            2 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Kind 4 passes this same string and the same trailing arguments, so kinds 2
                    // and 4 emit identical content.
                    r9.d("\u1019\u101c\u102f\u1015\u103a\u1015\u102b", null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            3 -> {
                // Card row: leading florist icon, text, trailing icon
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = c2.t_2.a
                    // The base modifier c2.t_2.a is wrapped in three nested calls taking 16f, 1.0f
                    // and 48f, innermost first. Only this combined modifier is given to the row
                    // node; the icons and the text start again from the base modifier.
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(modifier, 16f), 1.0f
                        ), 48f
                    )
                    val verticalAlignment = c2.e_2.k
                    // The row's measure policy is built from g0.j_2.g and the vertical alignment
                    // c2.e_2.k, with 54 as the trailing flag argument.
                    val measurePolicy = o1_2.a(g0.j_2.g, verticalAlignment, composer, 54)
                    // The key hash is captured before any node calls. It is then compared with
                    // composer.O() further down to decide whether it must be pushed again.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = c2.a_2.c(rowModifier, composer)
                    val nodeFactory = b3.k_2.b
                    composer.e0()
                    // When composer.S is true the node factory is passed to composer.k. Otherwise
                    // composer.o0 is called with no arguments.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    // The measure policy, the local map and the materialized modifier are each
                    // handed to p1.b_2.y with a distinct b3.k_2 key. The key hash is set in
                    // between, only when needed.
                    p1.b_2.y(measurePolicy, composer, b3.k_2.g)
                    p1.b_2.y(localMap, composer, b3.k_2.f)
                    val setCompositeKeyHash = b3.k_2.j
                    // The hash is pushed when composer.S is true or composer.O() differs from the
                    // captured value. An unchanged hash on a pass where S is false skips the
                    // tg.b_2.t call.
                    if (composer.S || composer.O() != compositeKeyHash) {
                        tg.b_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p1.b_2.y(materializedModifier, composer, b3.k_2.d)
                    // Both the leading and the trailing icon use this size, so they stay equal if
                    // it is changed here.
                    val iconSize = 40f
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, iconSize)
                    // ed.b_2.c acts as a process-wide cache for the icon. Only the first pass that
                    // finds it null runs the path calls below; every later pass reuses the stored
                    // object.
                    var floristIcon = ed.b_2.c
                    if (floristIcon == null) {
                        // The builder is labelled "Filled.LocalFlorist" and given four 24.0f
                        // dimensions. The 96 at the end is passed through unchanged.
                        val builder = p2.e_2("Filled.LocalFlorist", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = h0_2.a
                        val fill = y0_2(j2.v_2.b)
                        // The path calls that follow run in a fixed order. The j() calls split the
                        // sequence into four groups, each beginning with an r() call. Reordering
                        // them changes the drawn shape.
                        val path = l2.c_2(5)
                        path.r(12.0f, 22.0f)
                        path.l(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                        path.l(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        path.j()
                        path.r(5.6f, 10.25f)
                        path.l(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
                        path.l(0.53f, 0.0f, 1.01f, -0.16f, 1.42f, -0.44f)
                        path.q(-0.02f, 0.19f)
                        path.l(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
                        path.w(2.5f, -1.12f, 2.5f, -2.5f)
                        path.q(-0.02f, -0.19f)
                        path.l(0.4f, 0.28f, 0.89f, 0.44f, 1.42f, 0.44f)
                        path.l(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                        path.l(0.0f, -1.0f, -0.59f, -1.85f, -1.43f, -2.25f)
                        path.l(0.84f, -0.4f, 1.43f, -1.25f, 1.43f, -2.25f)
                        path.l(0.0f, -1.38f, -1.12f, -2.5f, -2.5f, -2.5f)
                        path.l(-0.53f, 0.0f, -1.01f, 0.16f, -1.42f, 0.44f)
                        path.q(0.02f, -0.19f)
                        path.k(14.5f, 2.12f, 13.38f, 1.0f, 12.0f, 1.0f)
                        path.v(9.5f, 2.12f, 9.5f, 3.5f)
                        path.q(0.02f, 0.19f)
                        path.l(-0.4f, -0.28f, -0.89f, -0.44f, -1.42f, -0.44f)
                        path.l(-1.38f, 0.0f, -2.5f, 1.12f, -2.5f, 2.5f)
                        path.l(0.0f, 1.0f, 0.59f, 1.85f, 1.43f, 2.25f)
                        path.l(-0.84f, 0.4f, -1.43f, 1.25f, -1.43f, 2.25f)
                        path.j()
                        path.r(12.0f, 5.5f)
                        path.l(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f)
                        path.w(-1.12f, 2.5f, -2.5f, 2.5f)
                        path.v(9.5f, 9.38f, 9.5f, 8.0f)
                        path.w(1.12f, -2.5f, 2.5f, -2.5f)
                        path.j()
                        path.r(3.0f, 13.0f)
                        path.l(0.0f, 4.97f, 4.03f, 9.0f, 9.0f, 9.0f)
                        path.l(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f)
                        path.j()
                        // The commands collected in path.b are added to the builder with the fill
                        // created above. The builder's result becomes the cached icon.
                        p2.e_2.a(builder, path.b as ArrayList<*>, fill, 2)
                        floristIcon = builder.b()
                        ed.b_2.c = floristIcon
                    }
                    // Both icons pass 432 and 8 as their trailing flags. Only the image and the
                    // modifier differ between the two calls.
                    y3_2.b(floristIcon, null, iconModifier, 0L, composer, 432, 8)
                    // Unlike the single-text branches, this text gets a width-limited modifier of
                    // 200f, and its flags become 54 and 262140 instead of 6 and 262142.
                    r9.d("\u1047\u101b\u1000\u103a\u104a \u1041\u1044\u101b\u1000\u103a\u104a \u1043\u1040\u101b\u1000\u103a \u1006\u1000\u103a\u1010\u102d\u102f\u1000\u103a\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1019\u101a\u103a",
                        androidx.compose.foundation.layout.d_2.p(modifier, 200f), 0L, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 54, 0, 262140)
                    val trailingIconModifier = androidx.compose.foundation.layout.d_2.l(modifier, iconSize)
                    // This uses the same f7.y_2.B() image that kind 8 shows on its own.
                    y3_2.b(f7.y_2.B(), null, trailingIconModifier, 0L, composer, 432, 8)
                    // This call comes after the leading icon, the text and the trailing icon. It
                    // closes the sequence opened by composer.e0() before the node factory, so
                    // every call that emits row content must stay above it.
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            4 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1019\u101c\u102f\u1015\u103a\u1015\u102b", null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            5 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1015\u103c\u1014\u103a\u1005\u1019\u100a\u103a", null, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            6 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1019\u103e\u1010\u103a\u1010\u1019\u103a\u1038\u101a\u1030\u1019\u100a\u103a", null, 0L,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            7 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("Done", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        262142)
                } else {
                    composer.U()
                }
            }
            8 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Only an icon is emitted here, with an empty string in the second slot. The
                    // flags are 48 and 12.
                    y3_2.b(f7.y_2.B(), "", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
            }
            9 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1015\u103c\u1014\u103a\u101c\u100a\u103a\u101b\u101a\u1030\u1019\u100a\u103a", null, 0L,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            10 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u101e\u102d\u1019\u103a\u1038\u1006\u100a\u103a\u1038\u1019\u100a\u103a", null, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            11 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u101d\u1004\u103a\u101b\u1031\u102c\u1000\u103a\u1019\u100a\u103a", null, 0L, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            12 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // This is the only text branch that fills the third argument, with j2.v_2.f.
                    // To match, its flags change to 390 and 262138.
                    r9.d("\u1015\u1004\u103a\u1019\u1019\u103b\u1000\u103a\u1014\u103e\u102c\u1015\u103c\u1004\u103a\u101e\u102d\u102f\u1037\u101e\u103d\u102c\u1038\u1019\u101a\u103a",
                        null, j2.v_2.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390,
                        0, 262138)
                } else {
                    composer.U()
                }
            }
            13 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1019\u101a\u103a", null, 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            14 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("PlayStore \u1000 \u101d\u101a\u103a\u1019\u101a\u103a", null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            15 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1000\u102f\u1012\u103a \u101d\u101a\u103a\u1019\u101a\u103a", null, 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
            }
            16 -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Kinds 16 and above take their text from the string resource R.string.mm_cal
                    // through m8.t_2.I, looked up with the composer, rather than from a literal.
                    // Their first flag is 0 instead of 6.
                    r9.d(
                        m8.t_2.I(composer, R.string.mm_cal), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                val composer = composerArg as p1.s_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d(m8.t_2.I(composer, R.string.mm_cal), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.U()
                }
            }
        }
        return Unit
    }
}
