/*
 * Implements a three-argument function object that draws one of two content layouts into the given
 * composer, chosen by variant. The constructor taking (label, onClick) sets variant 1 and the one
 * taking (onClick, label) sets variant 0, so argument order alone picks the layout. invoke casts
 * its arguments and dispatches to a builder. Each builder first tests the changed flags, then
 * emits nested layout nodes with one repeated configure sequence. label becomes image request data
 * in variant 0 and converted text otherwise, and onClick is wired to the button in both.
 */
package app.ui.calendar

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import b3.k_2

import c2.t_2

import com.dallavex.calendar2020.R

import compose.LayoutNodes

import app.alarm.VowComposablesKt

import app.notify.y_2

import g0.j_2
import g0.u_2
import g0.x_2

import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.r9
import app.event.ui.y3_2

import j2.v_2

import app.core2.n_2
import app.core2.o_2
import app.core2.s_2

import textutil.TextConverter

/**
 * Composable content slots.
 *
 * Variant 0: bottom sheet content with a preview image, a download badge, two hint texts and a button.
 * Any other variant: card content with the converted label text and a button.
 */
class ComposeSlotLambda private constructor(
    val variant: Int,
    val label: String,
    val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    /** Card content constructor */
    constructor(label: String, onClick: () -> Unit) : this(1, label, onClick)

    /** Bottom sheet content constructor */
    constructor(onClick: () -> Unit, label: String) : this(0, label, onClick)

    /**
     * Each argument is cast unchecked, so a scope that is not x_2, a composer that is not o_2 or a
     * changed value that is not Int fails with ClassCastException; the result is always Unit
     * whichever variant runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> invokeDownload(scope as x_2, composer as o_2, changed as Int)
            else -> invokeSubscribe(scope as x_2, composer as o_2, changed as Int)
        }
        return Unit
    }

    /**
     * Variant 0: bottom sheet content — image with a download badge, hint texts and a download button.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeDownload(scope: x_2, composer: o_2, changed: Int) {
        // Only bits 0x01 and 0x10 of changed matter here: changed = 16 masks to 16 and gives
        // false, while changed = 17 or 0 gives true; the low bit is passed to R separately next to
        // this flag.
        val shouldRun = (changed and 0x11) != 16
        val composerImpl = composer as s_2
        // Every node below is emitted only when R returns true; otherwise the else branch calls U
        // and this function builds nothing.
        if (composerImpl.R(changed and 1, shouldRun)) {
            val modifier = t_2.a

            // Outer column
            val columnModifier = androidx.compose.foundation.layout.a_2.o(modifier, 16f, 0.0f, 2)
            // The column, the box and the badge each follow the same order: measure policy,
            // composite key hash, locals and materialized modifier are computed before e0() is
            // called.
            val columnPolicy = u_2.a(j_2.c, c2.e_2.m, composerImpl, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnMaterialized = c2.a_2.c(columnModifier, composerImpl)
            val nodeFactory = k_2.b
            composerImpl.e0()
            // S decides between k(nodeFactory) and o0(); the policy, locals and modifier setters
            // run on both paths afterwards.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = k_2.g
            p1.b_2.y(columnPolicy, composerImpl, setMeasurePolicy)
            val setLocals = k_2.f
            p1.b_2.y(columnLocals, composerImpl, setLocals)
            val setKeyHash = k_2.j
            // The key hash setter runs only when S is true or the hash read back by O() differs
            // from the one computed above, so an equal hash is not written again.
            if (composerImpl.S || composerImpl.O() != columnKeyHash) {
                LayoutNodes.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = k_2.d
            p1.b_2.y(columnMaterialized, composerImpl, setModifier)

            // Box holding the image and the download badge
            val topStart = c2.e_2.a
            // Box and badge both use the top-start policy with false; the badge is centered
            // through its own modifier instead, via boxScope with center.
            val boxPolicy = g0.o_2.d(topStart, false)
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.l()
            val boxMaterialized = c2.a_2.c(modifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            p1.b_2.y(boxPolicy, composerImpl, setMeasurePolicy)
            p1.b_2.y(boxLocals, composerImpl, setLocals)
            if (composerImpl.S || composerImpl.O() != boxKeyHash) {
                LayoutNodes.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            p1.b_2.y(boxMaterialized, composerImpl, setModifier)

            // Image loaded from the label
            val requestBuilder = i9.h_2(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context)
            // Here label is assigned as request data, so in this variant it feeds the image
            // request and is never shown as text.
            requestBuilder.c = label
            val request = requestBuilder.a()
            // The ratio 256f / 144f evaluates to about 1.78 and is applied on top of the
            // 224f-sized modifier.
            val imageModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.e(modifier, 224f),
                256f / 144f,
                false
            )
            val innerSpacing = 8f
            // innerSpacing (8f) is shared with the icon modifier below, so changing it affects
            // both the image and the icon.
            y8.l.d(request, y_2.q(imageModifier, o0.g_2.b(innerSpacing)), CalendarComponents.imageSlot, composerImpl)

            // Circular badge centered over the image
            val center = c2.e_2.e
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val badgeModifier = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.d_2.l(boxScope.a(modifier, center), 60f),
                v_2.b(0.4f, 14, v_2.d),
                o0.g_2.a
            )
            val badgePolicy = g0.o_2.d(topStart, false)
            val badgeKeyHash = composerImpl.T.hashCode()
            val badgeLocals = composerImpl.l()
            val badgeMaterialized = c2.a_2.c(badgeModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            p1.b_2.y(badgePolicy, composerImpl, setMeasurePolicy)
            p1.b_2.y(badgeLocals, composerImpl, setLocals)
            if (composerImpl.S || composerImpl.O() != badgeKeyHash) {
                LayoutNodes.setCompositeKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash)
            }
            p1.b_2.y(badgeMaterialized, composerImpl, setModifier)

            // Icon itself (decorative)
            val iconModifier = boxScope.a(androidx.compose.foundation.layout.a_2.m(modifier, innerSpacing), center)
                .then(androidx.compose.foundation.layout.d_2.c)
            val iconTint = v_2.b(0.8f, 14, v_2.f)
            // The tint is built like the badge color but with 0.8f and v_2.f instead of 0.4f and
            // v_2.d.
            y3_2.a(y_2.L(R.drawable.rounded_download_2_24, 6, composerImpl), null, iconModifier, iconTint, composerImpl, 3120, 0)

            // These two q(true) calls match the badge and box e0() calls in reverse order, leaving
            // the column open for the spacer, texts and button that follow.
            composerImpl.q(true)
            composerImpl.q(true)

            // Spacer
            g0.d_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 4f), composerImpl)

            // Heading
            r9.d(
                "\u1014\u1031\u102c\u1000\u103a\u1001\u1036\u1015\u102f\u1036\u1021\u1016\u103c\u1005\u103a\u1011\u102c\u1038\u101b\u1014\u103a Download \u101c\u102f\u1015\u103a\u1019\u100a\u103a\u104b",
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                262142
            )

            // Subheading
            r9.d(
                "*\u1000\u103c\u1031\u102c\u103a\u1004\u103c\u102c\u1015\u1031\u102b\u103a\u101c\u102c\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a",
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                262142
            )

            // Action button
            val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 20f, 1),
                1.0f
            )
            // onClick is copied into a local so the lambda created below captures this value.
            val clickAction = onClick
            val actionChanged = composerImpl.f(clickAction)
            // The click wrapper is remembered and only recreated when onClick changes
            var rememberedAction = composerImpl.O()
            // The stored value is replaced when f reports clickAction as changed or O() returns
            // the n_2.a marker; otherwise the lambda stored on an earlier call is reused as the
            // same object.
            if (actionChanged || rememberedAction == n_2.a) {
                rememberedAction = { clickAction() }
                composerImpl.l0(rememberedAction)
            }
            d7_2.b(
                rememberedAction as () -> Unit,
                buttonModifier,
                false,
                null,
                null,
                null,
                null,
                null,
                CalendarComponents.downloadButtonSlot,
                composerImpl,
                805306416,
                508
            )

            // This last q(true) matches the column's e0(), the only node still open at this point.
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
    }

    /**
     * Other variants: card content — converted label text and an action button.
     */
    private fun invokeSubscribe(scope: x_2, composer: o_2, changed: Int) {
        // Same flag test as the download variant; this branch builds a single column with 16f
        // padding, j_2.g(8f) arrangement and alignment n, then two children.
        val shouldRun = (changed and 0x11) != 16
        val composerImpl = composer as s_2
        if (composerImpl.R(changed and 1, shouldRun)) {
            val modifier = t_2.a
            val columnModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.m(modifier, 16f),
                1.0f
            )
            val alignment = c2.e_2.n
            val columnPolicy = u_2.a(j_2.g(8f), alignment, composerImpl, 54)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnMaterialized = c2.a_2.c(columnModifier, composerImpl)
            val nodeFactory = k_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            p1.b_2.y(columnPolicy, composerImpl, k_2.g)
            p1.b_2.y(columnLocals, composerImpl, k_2.f)
            val setKeyHash = k_2.j
            if (composerImpl.S || composerImpl.O() != columnKeyHash) {
                LayoutNodes.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            p1.b_2.y(columnMaterialized, composerImpl, k_2.d)

            // Message text
            val textStyle = (composerImpl.j(fb_2.a) as eb_2).h
            // label passes through TextConverter.convert before display, whereas the download
            // variant uses it unconverted as image data; textStyle is the h field of the value
            // read at fb_2.a, which must be an eb_2.
            r9.d(
                TextConverter.convert(label), modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 48, 0, 131068
            )

            // Action button
            val buttonContent = VowComposablesKt.cardButtonContent
            // onClick is passed directly, without the remembered wrapper used in the download
            // variant, and with a null modifier.
            d7_2.b(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                buttonContent,
                composerImpl,
                805306368,
                510
            )

            // One q(true) here matches the single column opened above.
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
    }
}
