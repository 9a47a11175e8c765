/*
 * Runs one of two composable bodies, chosen by which constructor built the instance. Kind 0 takes
 * a composer and changed flags, stores Unit into the a1_2 state, and lays out an image plus a card
 * inside the h4.h_2 layout. It then runs the captured action if layout.b changed during that pass.
 * Kind 1 passes its captured values straight to v5.b_2.b. The six Any? fields hold different types
 * per kind, so each branch casts them back before use.
 */
package app.ui2

import app.background.q0_2

import app.webview.bridge.q_2

import c2.t_2
import c2.w_2

import com.dallavex.calendar2020.R

import app.notify.y_2

import app.event.ui.d7_2

import app.core2.a1_2
import app.core2.b_2
import app.core2.n_2
import app.core2.o_2
import app.core2.s_2

import y.r1_2

class ComposableContentLambda : kotlin.jvm.internal.Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Only the constructors set this, to 0 or 1, and invoke treats every value other than 0 as
     * kind 1.
     */
    val kind: Int
    val state: Any?
    val layoutScope: Any?
    val action: Any?
    val content: Any?
    val contentWrapper: Any?
    val intParam: Int

    /**
     * content and contentWrapper end up as the two strings given to q0_2(3, ...), and intParam is
     * the drawable id compared with R.drawable.drawer_gif.
     */
    constructor(resultState: a1_2, layout: h4.h_2, effect: () -> Unit, drawableId: Int, firstText: String, secondText: String) : super(2) {
        this.kind = 0
        this.state = resultState
        this.layoutScope = layout
        this.action = effect
        this.intParam = drawableId
        this.content = firstText
        this.contentWrapper = secondText
    }

    // kind 1: forwards the captured arguments to v5.b_2.b.
    constructor(receiver: r1_2, modifier: w_2, config: y.y_2, callback: (Any?) -> Unit, body: x1.c_2, changed: Int) : super(2) {
        this.kind = 1
        this.state = receiver
        this.layoutScope = modifier
        this.action = config
        this.content = callback
        this.contentWrapper = body
        this.intParam = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as o_2
                val changedFlags = (p2 as Number).toInt()
                val layout = layoutScope as h4.h_2
                val result = Unit
                // Skipped when nothing changed and the composer allows skipping.
                if ((changedFlags and 3) != 2 || !(composer as s_2).D()) {
                    (state as a1_2).setValue(result)
                    // Snapshot taken before layout.f() and compared at the end of the group to
                    // decide whether action is invoked.
                    val stateBefore = layout.b
                    layout.f()
                    val composerImpl = composer as s_2
                    // This group is closed by q(false) after the card. The inner a0 calls in each
                    // drawable branch are paired with their own q(false) in the same way.
                    composerImpl.a0(2046037863)
                    // q_2(layout, 16) is built only on the first pass and cached in layout.e, so
                    // later passes reuse the same instance and its refs scope.
                    var cached = layout.e
                    if (cached == null) {
                        cached = q_2(layout, 16)
                        layout.e = cached
                    }
                    val refScope = cached.b as h4.h_2
                    // firstRef is attached to the image and secondRef to the card. The image's
                    // constraint block also captures secondRef, which ties the image's placement
                    // to the card.
                    val firstRef = refScope.e()
                    val secondRef = refScope.e()
                    val baseModifier = t_2.a
                    val emptyMarker = n_2.a
                    val drawableId = intParam
                    // For drawer_gif the image modifier is only y_2.q with o0.g_2.a(18). Any other
                    // drawable first gets d_2.p(baseModifier, 286), and each case uses its own
                    // group key.
                    if (drawableId == R.drawable.drawer_gif) {
                        composerImpl.a0(2046070102)
                        val imageModifier = y_2.q(baseModifier, o0.g_2.a(18))
                        // The constraint block is rebuilt only when secondRef changed or the slot
                        // still holds emptyMarker; otherwise the remembered one is reused.
                        val changed = composerImpl.f(secondRef)
                        var remembered = composerImpl.O()
                        if (changed || remembered === emptyMarker) {
                            remembered = ConstraintLambda(secondRef, 0)
                            composerImpl.l0(remembered)
                        }
                        fj.b_2.e(h4.h_2.b(imageModifier, firstRef, remembered as (Any?) -> Unit), composerImpl, drawableId, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.a0(2046444117)
                        val imageModifier = y_2.q(androidx.compose.foundation.layout.d_2.p(baseModifier, 286), o0.g_2.a(18))
                        val changed = composerImpl.f(secondRef)
                        var remembered = composerImpl.O()
                        if (changed || remembered === emptyMarker) {
                            remembered = ConstraintLambda(secondRef, 1)
                            composerImpl.l0(remembered)
                        }
                        fj.b_2.e(h4.h_2.b(imageModifier, firstRef, remembered as (Any?) -> Unit), composerImpl, drawableId, 0)
                        composerImpl.q(false)
                    }
                    // The shared singleton captures nothing, so it is stored once when the slot is
                    // empty, with no change check.
                    var remembered = composerImpl.O()
                    if (remembered === emptyMarker) {
                        remembered = ConstraintSingleton.instance
                        composerImpl.l0(remembered)
                    }
                    val cardModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(h4.h_2.b(baseModifier, secondRef, remembered as (Any?) -> Unit), 1f), 300)
                    val corner = 28f
                    d7_2.c(cardModifier, o0.g_2.d(corner, corner, 0f, 12), null, null, null,
                        x1.d_2.e(786637384, q0_2(3, content as String, contentWrapper as String), composerImpl),
                        composerImpl, 196608, 28)
                    composerImpl.q(false)
                    // Example: if layout.b is unchanged after f() and the layout calls, b_2.h is
                    // not called and action does not run.
                    if (layout.b != stateBefore) {
                        b_2.h(action as () -> Unit, composerImpl)
                    }
                } else {
                    (composer as s_2).U()
                }
                return result
            }
            else -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                // OR-ing 1 sets the lowest bit before b_2.B, e.g. 6 becomes 7 while 7 stays 7.
                v5.b_2.b(state as r1_2, layoutScope as w_2, action as y.y_2, content as (Any?) -> Unit, contentWrapper as x1.c_2, composer, b_2.B(intParam or 1))
                return Unit
            }
        }
    }

}
