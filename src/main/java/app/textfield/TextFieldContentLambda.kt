/*
 * Composable two-argument bodies selected by variant, each casting first, second and third to what
 * its branch needs. Variant 0 calls AppChromeKt.Header. Variants 1, 2 and 4 and the else branch
 * each emit one node in the same sequence: a modifier chain, then the measure policy, local map,
 * key hash and modifier written through p1.b_2.y and tg.b_2.t, then the child content. Variant 3
 * instead caches a lambda built from its three captures and passes it to l1_2.b. Variant 1 draws
 * its container through CutoutDrawLambda variant 0, which receives the packed label size.
 */
package app.textfield

import app.dispatch.n2_2
import app.background.s1_2
import g0.j1_2
import g0.x0_2
import app.event.ui.ua_2
import app.event.ui.x4_2
import j2.w0_2
import app.core2.a1_2
import y.r1_2
import z2.l1_2

/** Composable bodies selected by [variant]. */
class TextFieldContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * All fields are read once up front, and every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val empty = p1.n_2.a
        val modifierRoot = c2.t_2.a
        val third = this.third
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> {
                val composer = composerArg as p1.o_2
                // Variants 0 and 1 test (changed and 3) == 2 together with D(); the other branches
                // pass changed's low bit and the opposite comparison to R instead.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as p1.s_2
                    if (composerImpl.D()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                AppChromeKt.Header(first as e0.l, second as FieldColors, third as w0_2, 0f, 0f, composer, 12582912, 96)
                return Unit
            }
            1 -> {
                val composer = composerArg as p1.o_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as p1.s_2
                    if (composerImpl.D()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // The modifier chain starts from c2.t_2.a, tagged with the string Container.
                val container = androidx.compose.ui.layout.a_2.c(modifierRoot, "Container")
                // labelSize is the packed long that CutoutDrawLambda splits into a width (high 32
                // bits) and a height (low 32 bits). A width of 0 or less makes it call
                // drawScope.b() without the rectangle.
                val labelSize = ((first as a1_2).value as i2.e_2).a
                val padding = second as j1_2
                val cutoutPadding = OutlinePaddings.cutout
                // A new CutoutDrawLambda with variant 0 is built on each pass from padding and
                // labelSize.
                val outlined = androidx.compose.ui.draw.a_2.c(container, CutoutDrawLambda(padding, 0, labelSize))
                val body = third as (Any?, Any?) -> Any?
                val measurePolicy = g0.o_2.d(c2.e_2.a, true)
                // Variant 1 takes its key hash from p1.b_2.q; the other node branches use
                // composerImpl.T.hashCode().
                val keyHash = p1.b_2.q(composer)
                val composerImpl = composer as p1.s_2
                val localMap = composerImpl.l()
                val materialized = c2.a_2.c(outlined, composer)
                val nodeFactory = b3.k_2.b
                composerImpl.e0()
                // S decides whether the node factory goes to k or o0 is called instead; the
                // p1.b_2.y writes that follow run either way.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                p1.b_2.y(measurePolicy, composer, b3.k_2.g)
                p1.b_2.y(localMap, composer, b3.k_2.f)
                val setKeyHash = b3.k_2.j
                // The key hash is written only when S is set or the value read by O() differs from
                // it.
                if (composerImpl.S || composerImpl.O() != keyHash) {
                    tg.b_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                p1.b_2.y(materialized, composer, b3.k_2.d)
                // body runs after every node property is written and before q(true).
                body.invoke(composer, 0)
                composerImpl.q(true)
                return Unit
            }
            2 -> {
                val composer = composerArg as p1.o_2
                val changed = (changedArg as Number).toInt()
                // shouldCompose is false only when the low two bits equal exactly 2.
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as p1.s_2
                // When R returns false, U() replaces the whole body, as it also does in variants 3
                // and 4 and the else branch.
                if (composerImpl.R(forceBit, shouldCompose)) {
                    // first is the base modifier; second is applied through m8.t_2.F with true,
                    // after a_2.q.
                    val sized = androidx.compose.foundation.layout.a_2.o(first as c2.w_2, 0f, x4_2.d, 1)
                    val intrinsicSize = x0_2.Min
                    val scrolled = m8.t_2.F(androidx.compose.foundation.layout.a_2.q(sized), second as n2_2, true)
                    val content = third as x1.c_2
                    // This branch's measure policy comes from g0.u_2.a with g0.j_2.c and c2.e_2.m.
                    // Variants 1 and 4 and the else branch instead use g0.o_2.d with c2.e_2.a and
                    // true, false or true.
                    val measurePolicy = g0.u_2.a(g0.j_2.c, c2.e_2.m, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = c2.a_2.c(scrolled, composerImpl)
                    val nodeFactory = b3.k_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(measurePolicy, composerImpl, b3.k_2.g)
                    p1.b_2.y(localMap, composerImpl, b3.k_2.f)
                    val setKeyHash = b3.k_2.j
                    if (composerImpl.S || composerImpl.O() != keyHash) {
                        tg.b_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p1.b_2.y(materialized, composerImpl, b3.k_2.d)
                    // content receives g0.y_2.a as its first argument and 6 as its changed bits.
                    content.invoke(g0.y_2.a, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as p1.o_2
                val changed = (changedArg as Number).toInt()
                val scopedSlot = third as (Any?, Any?, Any?) -> Any?
                val slot = second as (Any?, Any?) -> Any?
                val content = first as x1.c_2
                val shouldCompose = (changed and 3) != 2
                val forceBit = 1 and changed
                val composerImpl = composer as p1.s_2
                if (composerImpl.R(forceBit, shouldCompose)) {
                    val filled = androidx.compose.foundation.layout.d_2.d(modifierRoot, 1f)
                    // or does not short-circuit, so f is called on all three captures on every
                    // pass, and a change in any of them rebuilds the cached lambda.
                    val capturesChanged = composerImpl.f(content) or composerImpl.f(slot) or composerImpl.f(scopedSlot)
                    var cached = composerImpl.O()
                    if (capturesChanged || cached === empty) {
                        // Also built when O() still returns p1.n_2.a, and stored with l0 so later
                        // passes reuse it.
                        cached = aj.c_2(content, slot, scopedSlot, 11)
                        composerImpl.l0(cached)
                    }
                    l1_2.b(filled, cached as (Any?, Any?) -> Any?, composerImpl, 6, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as p1.o_2
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as p1.s_2
                if (composerImpl.R(forceBit, shouldCompose)) {
                    val transition = first as r1_2
                    // The s1_2 modifier wraps the transition taken from first.
                    val animated = c2.a_2.a(modifierRoot, s1_2(transition, 6))
                    val content = second as x1.c_2
                    val scope = third as ua_2
                    val measurePolicy = g0.o_2.d(c2.e_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = c2.a_2.c(animated, composerImpl)
                    val nodeFactory = b3.k_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(measurePolicy, composerImpl, b3.k_2.g)
                    p1.b_2.y(localMap, composerImpl, b3.k_2.f)
                    val setKeyHash = b3.k_2.j
                    if (composerImpl.S || composerImpl.O() != keyHash) {
                        tg.b_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p1.b_2.y(materialized, composerImpl, b3.k_2.d)
                    // content receives the ua_2 captured in third as its first argument.
                    content.invoke(scope, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as p1.o_2
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as p1.s_2
                if (composerImpl.R(forceBit, shouldCompose)) {
                    val base = first as c2.w_2
                    val sizeState = second as a1_2
                    var cached = composerImpl.O()
                    // Created only on the pass that finds p1.n_2.a in the slot; later passes read
                    // the stored instance.
                    if (cached === empty) {
                        cached = c0.a1_2(sizeState, 20)
                        composerImpl.l0(cached)
                    }
                    // a_2.d combines base with the cached lambda that wraps sizeState.
                    val measured = androidx.compose.ui.layout.a_2.d(base, cached as (Any?) -> Any?)
                    val content = third as x1.c_2
                    val measurePolicy = g0.o_2.d(c2.e_2.a, true)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = c2.a_2.c(measured, composerImpl)
                    val nodeFactory = b3.k_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    p1.b_2.y(measurePolicy, composerImpl, b3.k_2.g)
                    p1.b_2.y(localMap, composerImpl, b3.k_2.f)
                    val setKeyHash = b3.k_2.j
                    if (composerImpl.S || composerImpl.O() != keyHash) {
                        tg.b_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p1.b_2.y(materialized, composerImpl, b3.k_2.d)
                    // Here content is handed to r_2.t with 0 and true rather than invoked
                    // directly.
                    com.google.android.gms.common.internal.r_2.t(0, content, composerImpl, true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
        }
    }
}
