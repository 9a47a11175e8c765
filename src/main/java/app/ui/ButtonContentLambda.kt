/*
 * Maps a fixed integer index to one of 30 lambda bodies behind a single three-argument function
 * type, so one class can stand in for many small content and measure blocks. Most branches are
 * content branches. They read the composer from the second argument and bit flags from the third,
 * and pass two values derived from those flags to composer.R. They then either emit text, icons or
 * other composables or call composer.U, ignore the first argument, and return Unit. Indices 20, 23
 * and 24 instead treat the arguments as a scope, a measurable and constraints, and return whatever
 * the scope's layout call returns. The index is set at construction, so each instance always runs
 * the same branch.
 */
package app.ui

import app.htmltext.LoadingScreen
import app.moon.DateHeader
import com.dallavex.calendar2020.R
import app.calendar.lambda.LambdaFunction as AndroidViewLambda
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.r9
import app.event.ui.y3_2
import z2.d1

/** Content and layout lambda bodies, selected by [index]. */
class ButtonContentLambda(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Dispatches on index on every call. A wrong argument type shows up as a ClassCastException
     * from that branch's casts, which all run before anything is emitted.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (index) {
            0 -> {
                val composer = second as p1.s_2
                // Two values go to composer.R: the low bit of changed, and whether the bits under
                // 0x11 differ from exactly 16. For example, changed = 16 gives 0 and false,
                // changed = 17 gives 1 and true, and changed = 0 gives 0 and true.
                val changed = third as Int
                // Draws only when the composer cannot skip this group.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The drawable is resolved through f7.y_2.L with the composer before the icon
                    // call. The second argument is null here, whereas index 8 passes a text in
                    // that position.
                    y3_2.a(f7.y_2.L(R.drawable.sharp_notifications_24, 6, composer), null, null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                // Content branches return Unit whether they drew or skipped.
                Unit
            }

            1 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Literal-text branches share this call shape: the string first, the composer
                    // seventeenth, then 6, 0 and 262142. Only indices 7, 9, 21 and 25 vary those
                    // trailing values.
                    r9.d("Go", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            2 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("Yes", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            3 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("No", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            4 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("Check for update", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            5 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("Ok", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            6 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1011\u102c\u1038\u1019\u100a\u103a \u2705", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            7 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike the other text calls, the third argument is field z of the
                    // composer.j(j1_2.a) lookup cast to i1_2, and the final value is 262138
                    // instead of 262142. The cast throws if the lookup yields another type.
                    r9.d(
                        "\u1016\u103b\u1000\u103a\u1019\u100a\u103a \ud83d\uddd1\ufe0f", null,
                        (composer.j(j1_2.a) as i1_2).z, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262138
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            8 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The icon is emitted before the text within the same branch, so changing the
                    // order changes what is emitted first.
                    y3_2.a(f7.y_2.L(R.drawable.rounded_download_2_24, 6, composer), "download image", null, 0L, composer, 48, 12)
                    r9.d("Download", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            9 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The text comes from a string resource via m8.t_2.I rather than a literal,
                    // and the value after the composer is 0 where literal branches pass 6.
                    r9.d(m8.t_2.I(composer, R.string.cal_my), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            10 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("Remove", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            11 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("Done", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            12 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                // Only the other path has a call: when composer.R returns true, nothing is emitted
                // and the branch still returns Unit.
                if (!composer.R(changed and 1, (changed and 0x11) != 16)) {
                    composer.U()
                }
                Unit
            }

            13 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Indices 13 and 14 both size the icon through d_2.l with 24 and take their
                    // tint from the same composer.j(j1_2.a) lookup. This branch reads field d, and
                    // index 14 reads field i.
                    val icon = bo.b_2.t()
                    val tint = (composer.j(j1_2.a) as i1_2).d
                    y3_2.b(icon, "Up", androidx.compose.foundation.layout.d_2.l(c2.t_2.a, 24), tint, composer, 432, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            14 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val icon = a.a_2.E()
                    val tint = (composer.j(j1_2.a) as i1_2).i
                    y3_2.b(icon, "Down", androidx.compose.foundation.layout.d_2.l(c2.t_2.a, 24), tint, composer, 432, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            15 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Indices 15 and 28 make identical calls, and index 5 differs only in the
                    // letter case of its text.
                    r9.d("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            16 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.d_2.d(c2.t_2.a, 1.0F)
                    // Factory and update lambdas are remembered in the slot table.
                    var factory = composer.O()
                    // The value from composer.O is compared with p1.n_2.a. Only on a match is a
                    // new AndroidViewLambda built and handed to composer.l0; otherwise the value
                    // read is used as it is.
                    val empty = p1.n_2.a
                    if (factory == empty) {
                        // AndroidViewLambda is LambdaFunction imported under another name, so 23
                        // and 24 here are LambdaFunction indices, not branches of this class.
                        factory = AndroidViewLambda(23)
                        composer.l0(factory)
                    }
                    val viewFactory = factory as (Any?) -> Any?
                    var update = composer.O()
                    // The update lambda goes through the same read, compare and store step right
                    // after the factory. Keeping the two reads in this order keeps each read
                    // paired with the value stored for it.
                    if (update == empty) {
                        update = AndroidViewLambda(24)
                        composer.l0(update)
                    }
                    // Both values are cast to function types before the call. Only the function
                    // arity is checked at runtime, not the parameter types.
                    androidx.compose.ui.viewinterop.a_2.a(viewFactory, modifier, update as (Any?) -> Unit, composer, 438, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            17 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1005\u1010\u1004\u103a\u1019\u101a\u103a", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            18 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1000\u103b\u1031\u102c\u103a\u1019\u101a\u103a", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            19 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u101b\u103e\u1031\u1037\u101e\u102d\u102f\u1037", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    // The text is emitted before the icon here, the reverse of index 8.
                    y3_2.b(f7.y_2.B(), "next", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }

            20 -> {
                // This is a layout branch: first is the scope, second the measurable, third the
                // constraints. Its result is the value of scope.s0, not Unit.
                val scope = first as z2.s0_2
                // The measurable is measured with the constraints' a field, and the placeable's a
                // and b are reported unchanged as width and height.
                val placeable: d1 = (second as z2.p0_2).C((third as b4.a_2).a)
                val width = placeable.a
                val height = placeable.b
                val rulers = ii.h_2(6)
                val placement = g0.k_2(placeable, 7)
                scope.s0(width, height, emptyMap(), rulers, placement)
            }

            21 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Only this text call passes a modifier, built by a_2.m with 16, together with
                    // 54 and 262140 instead of the usual 6 and 262142.
                    r9.d(
                        "\u1041\u1043\u1046\u1041-\u1001\u102f\u104a \u1010\u1015\u102d\u102f\u1037\u1010\u103d\u1032\u101c\u1006\u1014\u103a\u1038\u104a \u1044\u101b\u1000\u103a\u104b",
                        androidx.compose.foundation.layout.a_2.m(c2.t_2.a, 16), 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262140
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            22 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // DateHeader takes an app.core2.Composer, so the composer is cast to that
                    // type. The cast throws ClassCastException if the object passed in is not also
                    // one.
                    DateHeader(composer as app.core2.Composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            23 -> {
                val scope = first as z2.s0_2
                val measurable = second as z2.p0_2
                val constraints = third as b4.a_2
                val inset = scope.c0(l1.d_2.a)
                val constraintsValue = constraints.a
                // The inset is applied on both sides, so it is doubled once and reused both for
                // measuring and for the reported width.
                val doubled = inset * 2
                // b4.b_2.i receives doubled first and 0 last; index 24 swaps these two positions.
                val placeable: d1 = measurable.C(b4.b_2.i(doubled, constraintsValue, 0))
                val height = placeable.b
                // Both insets are subtracted from the measured width. With an inset of 8, doubled
                // is 16, and a placeable 200 wide reports 184 while its height passes through.
                val width = placeable.a - doubled
                // l1.c_2 gets the placeable, the single inset and 1; index 24 passes 0 in the last
                // position.
                val placement = l1.c_2(placeable, inset, 1)
                scope.p0(width, height, emptyMap(), placement)
            }

            24 -> {
                val scope = first as z2.s0_2
                val measurable = second as z2.p0_2
                val constraints = third as b4.a_2
                // This mirrors index 23 along the other axis: the inset comes from l1.d_2.b, and
                // the doubled value goes in the last position of b4.b_2.i.
                val inset = scope.c0(l1.d_2.b)
                val constraintsValue = constraints.a
                val doubled = inset * 2
                val placeable: d1 = measurable.C(b4.b_2.i(0, constraintsValue, doubled))
                // With an inset of 8 and a placeable 300 tall, the height is 300 - 16 = 284 and
                // the width is reported as measured. A placeable shorter than doubled gives a
                // negative height, which is passed on as it is.
                val height = placeable.b - doubled
                val width = placeable.a
                val placement = l1.c_2(placeable, inset, 0)
                scope.p0(width, height, emptyMap(), placement)
            }

            25 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // This follows the same resource-text pattern as index 9, here with the
                    // my_articles string resource.
                    r9.d(m8.t_2.I(composer, R.string.my_articles), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            26 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // LoadingScreen is given the composer and 0 directly, with no cast, unlike the
                    // DateHeader call in index 22.
                    LoadingScreen(composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            27 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("Retry", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            28 -> {
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }

            else -> {
                // Any index not listed, including negative values and anything above 28, lands
                // here and emits this text.
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r9.d("\u1019\u101c\u102f\u1015\u103a\u1015\u102b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
