/*
 * Bundles four unrelated Compose lambdas into one Function3 whose behaviour is fixed by the
 * constructor used: each constructor stores a kind tag, two untyped payload slots and a flag, and
 * invoke casts the slots back according to kind. Kinds 0 and 3 emit UI through the composer passed
 * as the second argument and return Unit. Kind 1 returns a modifier built from the receiver and
 * reports a chosen colour to a callback. Kind 2 acts as a measure block and returns a layout
 * result. Receiver, owner and extra change meaning per kind, so callers must pass exactly the
 * types the matching branch casts to, or invoke throws ClassCastException.
 */
package app.theme

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.dallavex.calendar2020.R

import app.calendar.CalendarDay
import app.currency.ui.CurrencyRates
import errors.ComposeError
import app.input.KeyEventHandler
import app.ui.DelegatingAction
import util.ArithmeticUtils

import g0.o1_2

import app.event.ui.d3
import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.r9
import app.event.ui.y3_2

import app.core2.f1
import app.core2.z0_2

import z2.p0_2
import z2.s0_2

class CardContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Payload slot whose type depends on kind: a nullable Bitmap for kind 0, a CalendarDay for
     * kind 1, a z0_2 state for kind 2 and a Function1 for kind 3.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val enabled: Boolean

    /**
     * Branch selector for invoke. The constructors only ever set 0, 1, 2 or 3, and 3 is the only
     * value that reaches the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0: an image slot that shows an add-photo icon when image is null, and otherwise shows
     * the image. Tapping either form goes through onRemove.
     */
    constructor(image: Bitmap?, onRemove: Function0<*>, enabled: Boolean) {
        kind = 0
        first = image
        second = onRemove
        this.enabled = enabled
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, owner: Any?, extra: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val image = first as Bitmap?
                val onRemove = second as Function0<*>
                val scope = receiver as g0.x_2
                val composer = owner as p1.s_2
                val bits = extra as Int
                val center = c2.e_2.e
                val column = c2.e_2.a
                // Masks the low bits of the flags, e.g. bits 0x10 gives 16 so needsGroup is false,
                // while 0x11 gives 17 and 0x00 gives 0, both true.
                val needsGroup = bits and 0x11 != 16
                // When R returns false, the whole body is skipped and U() at the end of this
                // branch is called instead.
                if (composer.R(bits and 1, needsGroup)) {
                    val base = c2.t_2.a
                    val rowScope = androidx.compose.foundation.layout.b_2.a
                    if (image == null) {
                        composer.a0(-1333315201)
                        val changed = composer.f(onRemove)
                        var tmp1: Any? = composer.O()
                        // The click wrapper is rebuilt only when composer.f reports that onRemove
                        // changed, or when the slot read by O() still holds the p1.n_2.a marker.
                        // l0 stores the new wrapper so later passes reuse the same instance.
                        if (changed || tmp1 == p1.n_2.a) {
                            tmp1 = DelegatingAction(29, onRemove)
                            composer.l0(tmp1)
                        }
                        // The clickable base is sized with 72f and 56f, then passed through
                        // f7.y_2.q with o0.g_2.b(4f) and finally a_2.m with 1f.
                        val density = androidx.compose.foundation.layout.a_2.m(f7.y_2.q(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.a_2.i(base, null, tmp1 as Function0<*>, 15), 72f), 56f), o0.g_2.b(4f)), 1f)
                        val invokeEarly = g0.o_2.d(column, false)
                        val shape = composer.T.hashCode()
                        val toMutableList = composer.l()
                        val box = c2.a_2.c(density, composer)
                        val factory = b3.k_2.b
                        // Node emission: e0 opens the node, and k(factory) runs only while
                        // composer.S is set; otherwise o0() is called. The measure policy,
                        // composition locals, key hash and modifier are then applied in that
                        // order.
                        composer.e0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        p1.b_2.y(invokeEarly, composer, b3.k_2.g)
                        p1.b_2.y(toMutableList, composer, b3.k_2.f)
                        val setHash = b3.k_2.j
                        // The key hash is written only while composer.S is set or when the stored
                        // value differs from shape, which avoids redundant writes on later passes.
                        if (composer.S || composer.O() != shape) {
                            ArithmeticUtils.updateKeyHash(shape, composer, shape, setHash)
                        }
                        p1.b_2.y(box, composer, b3.k_2.d)
                        val iconModifier = androidx.compose.foundation.layout.d_2.l(rowScope.a(base, center), 24f)
                        // Draws the add-photo drawable with the 24f modifier, aligned to center
                        // inside the box scope.
                        f7.y_2.c(f7.y_2.L(R.drawable.baseline_add_photo_alternate_24, 6, composer), null, iconModifier, null, null, 0.0f, null, composer, 48, 120)
                        // Closes the box node, then the group opened with a0 above. Both calls
                        // must stay paired with the opening calls.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // Same box sizing as the empty case but without the extra clip and padding
                        // step. The click wrapper is a ClickLambda around onRemove rather than a
                        // DelegatingAction.
                        composer.a0(-1332609269)
                        val changed = composer.f(onRemove)
                        var tmp1: Any? = composer.O()
                        if (changed || tmp1 == p1.n_2.a) {
                            tmp1 = ClickLambda(1, onRemove)
                            composer.l0(tmp1)
                        }
                        val modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.a_2.i(base, null, tmp1 as Function0<*>, 15), 72f), 56f)
                        val shape = g0.o_2.d(column, false)
                        val top = composer.T.hashCode()
                        val selection = composer.l()
                        val bottom = c2.a_2.c(modifier, composer)
                        val factory = b3.k_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        p1.b_2.y(shape, composer, b3.k_2.g)
                        p1.b_2.y(selection, composer, b3.k_2.f)
                        val setHash = b3.k_2.j
                        if (composer.S || composer.O() != top) {
                            ArithmeticUtils.updateKeyHash(top, composer, top, setHash)
                        }
                        p1.b_2.y(bottom, composer, b3.k_2.d)
                        // Reads the Android Context from the composition local so an image request
                        // can be built, with the bitmap stored in its c field before a() builds
                        // it.
                        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                        val request = i9.h_2(context)
                        request.c = image
                        // The image gets a modifier from rowScope.b() with 0.8f.
                        y8.l.b(request.a(), ed.b_2.d(rowScope.b(), 0.8f), composer, 1572912)
                        // Both arms open a group so that the single q(false) after them always has
                        // a matching a0, whichever path ran.
                        if (enabled) {
                            composer.a0(1942405071)
                            y3_2.b(ee.b_2.F(), null, rowScope.a(base, center), j2.v_2.l, composer, 3120, 0)
                        } else {
                            composer.a0(1913912878)
                        }
                        composer.q(false)
                        // Closes the box node and then the outer image group, in the reverse order
                        // of opening.
                        composer.q(true)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                return unit
            }

            1 -> {
                val textStyle = first as CalendarDay
                val onColorChange = second as KeyEventHandler
                val base = receiver as c2.w_2
                val composer = owner as p1.s_2
                extra as Int

                // Kind 1 runs inside one outer group that is closed just before returning. Every
                // nested arm closes its own group first.
                composer.a0(1993064192)
                val f2 = 4f
                // Picks a branch by ordinal. Ordinal 0 runs the last arm, 1 runs the middle arm, 2
                // runs the first arm, and any other ordinal throws from
                // ComposeError.unexpectedBranch.
                val vibrancy = textStyle.date.ordinal
                val wrapped = if (vibrancy != 0) {
                    if (vibrancy != 1) {
                        if (vibrancy != 2) {
                            throw ComposeError.unexpectedBranch(composer, -220723580, false)
                        }
                        composer.a0(1748286612)
                        // Ordinals 0 and 2 behave the same: colour m with alpha 0.3 is reported
                        // and the modifier only gets the 4f padding.
                        val colorAlpha = j2.v_2.b(0.3f, 14, (composer.j(j1_2.a) as i1_2).m)
                        onColorChange.invoke(j2.v_2(colorAlpha))
                        val tonal = androidx.compose.foundation.layout.a_2.o(base, 0.0f, f2, 1)
                        composer.q(false)
                        tonal
                    } else {
                        composer.a0(1747543418)
                        // With enabled set, colour d is reported and the padded modifier also gets
                        // background colour c with shape o0.g_2.a. When not enabled, only colour d
                        // and the padding apply.
                        val secondary = if (enabled) {
                            composer.a0(1747565893)
                            val colors = j1_2.a
                            val surface = (composer.j(colors) as i1_2).d
                            onColorChange.invoke(j2.v_2(surface))
                            androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.o(base, 0.0f, f2, 1), (composer.j(colors) as i1_2).c, o0.g_2.a)
                        } else {
                            composer.a0(1747881318)
                            val colorArgb = (composer.j(j1_2.a) as i1_2).d
                            onColorChange.invoke(j2.v_2(colorArgb))
                            androidx.compose.foundation.layout.a_2.o(base, 0.0f, f2, 1)
                        }
                        composer.q(false)
                        composer.q(false)
                        secondary
                    }
                } else {
                    composer.a0(1748081268)
                    val colorAlpha = j2.v_2.b(0.3f, 14, (composer.j(j1_2.a) as i1_2).m)
                    onColorChange.invoke(j2.v_2(colorAlpha))
                    val tonal = androidx.compose.foundation.layout.a_2.o(base, 0.0f, f2, 1)

                    composer.q(false)
                    tonal
                }
                // Closes the outer group opened at the start of kind 1, after the chosen arm has
                // already closed its own group.
                composer.q(false)
                return wrapped
            }

            2 -> {
                val date = first as z0_2
                val descriptionState = second as z0_2
                val inner = receiver as s0_2
                val measurable = owner as p0_2
                val constraints = extra as b4.a_2
                // Kind 2: constraints.a holds the incoming constraints and is reused for each
                // bound computed below.
                val availableH = constraints.a
                val defaultSize = d3.a
                val constraint = 0
                // The current date state value goes through b4.b_2.g against the incoming
                // constraints, and the description value goes through b4.b_2.f.
                val clampedDate = b4.b_2.g(
                    (date as f1).j(),
                    availableH,
                )
                val availableV = constraints.a
                val clampedDesc = b4.b_2.f(
                    (descriptionState as f1).j(),
                    availableV,
                )
                // When enabled, both bounds are pinned to the clamped date value
                val effectiveDate = if (!enabled) {
                    b4.a_2.j(availableV)
                } else {
                    clampedDate
                }

                val effectiveDesc = if (!enabled) {
                    b4.a_2.h(availableV)
                } else {
                    clampedDate
                }
                // The built constraints always take zero for one bound and the clamped description
                // value for another. Only the first two bounds switch with enabled.
                val measureConstraints = b4.a_2.a(
                    constraints.a,
                    effectiveDate,
                    effectiveDesc,
                    constraint,
                    clampedDesc,
                    4,
                )

                // The child is measured once, and the layout reports the child's own a and b as
                // its size with no alignment lines.
                val measured = measurable.C(measureConstraints)
                return inner.p0(
                    measured.a,
                    measured.b,
                    emptyMap(),
                    g0.k_2(measured, 9),
                )
            }

            else -> {
                val onClick = second as Function0<*>
                val content = first as Function1<*, *>
                val scope = receiver as g0.x_2
                val composer = owner as p1.s_2
                val bits = extra as Int
                // Same flag test as kind 0: differs is false only when the masked bits equal 16.
                val differs = if (bits and 0x11 == 16) false else true
                val needsOther = bits and 1
                if (composer.R(needsOther, differs)) {
                    val spacing = 16f
                    val base = c2.t_2.a
                    // The column around the whole setting gets 16f padding on every side.
                    val padded = androidx.compose.foundation.layout.a_2.m(base, spacing)
                    val horizontal = c2.e_2.n
                    val columnNode = g0.u_2.a(g0.j_2.c, horizontal, composer, 48)
                    val shape = composer.T.hashCode()
                    val text = composer.l()
                    val modifier = c2.a_2.c(padded, composer)
                    val factory = b3.k_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = b3.k_2.g
                    p1.b_2.y(columnNode, composer, setPolicy)
                    val setLocals = b3.k_2.f
                    p1.b_2.y(text, composer, setLocals)
                    val setHash = b3.k_2.j
                    if (composer.S || composer.O() != shape) {
                        ArithmeticUtils.updateKeyHash(shape, composer, shape, setHash)
                    }
                    val setModifier = b3.k_2.d
                    p1.b_2.y(modifier, composer, setModifier)
                    // Title text styled with field h of the value read from fb_2.a.
                    r9.d(
                        "Background Sync Setting",
                        base, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(fb_2.a) as eb_2).h,
                        composer,
                        54,
                        0,
                        131068,
                    )
                    // The row gets 16f top padding and a full 1.0f fraction, then uses arrangement
                    // g0.j_2.g and vertical alignment c2.e_2.k.
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.p(base, 0.0f, spacing, 0.0f, 0.0f, 13),
                        1.0f,
                    )
                    val vertical = c2.e_2.k
                    val rowPolicy = o1_2.a(
                        g0.j_2.g,
                        vertical,
                        composer,
                        54,
                    )
                    val dec = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = c2.a_2.c(rowModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(rowPolicy, composer, setPolicy)
                    p1.b_2.y(rowLocals, composer, setLocals)
                    if (composer.S || composer.O() != dec) {
                        ArithmeticUtils.updateKeyHash(dec, composer, dec, setHash)
                    }
                    p1.b_2.y(rowMaterialized, composer, setModifier)
                    // 0.8f is a positive constant, so this check always passes.
                    if (!(0.8f > 0.0f)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight is capped at Float.MAX_VALUE.
                    val maxWeight = 0.8f
                    // Worked example: 0.8f is not greater than Float.MAX_VALUE, so maxWeight2
                    // stays 0.8f.
                    val maxWeight2 = if (!(maxWeight > Float.MAX_VALUE)) 0.8f else Float.MAX_VALUE
                    // This text fills 0.8 of the row's spare width and the control fills the
                    // remaining 0.2.
                    r9.d(
                        "Offline \u1005\u102c\u1016\u1010\u103a\u1014\u102d\u102f\u1004\u103a\u101b\u1014\u103a \u1021\u101c\u102d\u102f\u1021\u101c\u103b\u103e\u1031\u102c\u1000\u103a \u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1012\u103a\u101c\u102f\u1015\u103a\u1019\u100a\u103a",
                        LayoutWeightElement(maxWeight2, true),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        6,
                        0,
                        262140,
                    )
                    if (!(0.2f > 0.0f)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight is capped at Float.MAX_VALUE.
                    val maxWeight3 = 0.2f
                    val maxWeight4 = if (!(maxWeight3 > Float.MAX_VALUE)) 0.2f else Float.MAX_VALUE
                    val modifier2 = LayoutWeightElement(maxWeight4, true)
                    // The control receives enabled together with the stored Function1, so its
                    // state and change handler come from this lambda's payload.
                    androidx.compose.material3.b_2.a(enabled, content, modifier2, false, null, composer, 0)
                    // Closes the row node. The button that follows therefore sits below the row
                    // inside the column.
                    composer.q(true)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, spacing, 0.0f, 0.0f, 13)
                    // Button below the row with 16f top padding; onClick is passed through
                    // unchanged and its content comes from CurrencyRates.buttonContent.
                    d7_2.b(onClick, buttonModifier, false, null, null, null, null, null, CurrencyRates.buttonContent, composer, 805306416, 508)
                    // Closes the column node opened at the start of this branch.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return unit
            }
        }
    }

    /**
     * Kind 1: the day selects the colour and modifier, and onColorChange receives the chosen
     * colour each time invoke runs.
     */
    constructor(day: CalendarDay, enabled: Boolean, onColorChange: KeyEventHandler) {
        kind = 1
        first = day
        this.enabled = enabled
        second = onColorChange
    }

    /**
     * Stored as kind 3, so invoke handles it in the else branch. The Function1 goes in first and
     * onClick goes in second, the reverse of the parameter order.
     */
    constructor(onClick: Function0<*>, enabled: Boolean, onCheckedChange: Function1<*, *>) {
        kind = 3
        second = onClick
        this.enabled = enabled
        first = onCheckedChange
    }

    /**
     * Kind 2: both states are read on every measure pass, and enabled decides whether the first
     * two bounds come from the incoming constraints or from the clamped date value.
     */
    constructor(enabled: Boolean, dateState: z0_2, descriptionState: z0_2) {
        kind = 2
        this.enabled = enabled
        first = dateState
        second = descriptionState
    }
}
