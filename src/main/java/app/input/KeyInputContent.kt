/*
 * Shows the editor's current value through p0.i_2.b, together with three callbacks and a modifier
 * chain of a key handler and a draw step. Each callback is read from impl.O() and is rebuilt only
 * when its change check is true or the slot holds p1.n_2.a; the new one is then handed to impl.l0.
 * Each group opens with impl.a0 and closes with impl.q(false), and these calls must stay paired in
 * the same order on every call.
 */
package app.input

import app.lambdas.ContentCallback
import richtext.LayoutOwner

/**
 * density, size and layoutDirection turn the size's values into pixel offsets; onValueChange is
 * only reached through ActionForwarder, after the editor has taken the layout result.
 */
class KeyInputContent(
    val editor: LayoutOwner,
    val count: Int,
    val modifier: c2.w_2,
    val density: b4.c_2,
    val size: g0.j1_2,
    val layoutDirection: b4.m,
    val textStyle: m3.u0_2,
    val keyboardOptions: p0.o0_2,
    val keyboardActions: p0.n0_2,
    val minLines: Int,
    val maxLines: Int,
    val onValueChange: Function1<Any?, Any?>,
    val colors: e0.l,
    val visualTransformation: j2.y0_2,
    val focusRequester: x1.c_2
) : Function2<p1.o_2, Int, Unit> {

    override fun invoke(composer: p1.o_2, flags: Int) {
        // When (flags and 3) equals 2 and impl.D() returns true, all building is skipped and
        // impl.U() runs instead.
        if ((flags and 3) == 2 && (composer as p1.s_2).D()) {
            (composer as p1.s_2).U()
        } else {
            val textValue = editor.currentValue()
            val impl = composer as p1.s_2
            impl.a0(-1746271574)
            // count and editor are part of this change check, so a new count or a new editor
            // builds a new ContentCallback.
            val changed: Boolean = impl.g(false) or impl.d(count) or impl.h(editor)
            val empty = p1.n_2.a
            var listener: Any? = impl.O()
            if (changed || listener === empty) {
                listener = ContentCallback(count, 1, editor)
                impl.l0(listener)
            }
            val onChange = listener as Function1<Any?, Any?>
            impl.q(false)
            impl.a0(-1633490746)
            val keyChanged: Boolean = impl.g(false) or impl.h(editor)
            var handler: Any? = impl.O()
            if (keyChanged || handler === empty) {
                handler = KeyEventHandler(editor, 0)
                impl.l0(handler)
            }
            val keyCb = handler as Function1<Any?, Any?>
            impl.q(false)
            // The key handler is a kind-0 KeyEventHandler, so Tab and Shift+Tab reach the list
            // indenting logic.
            val keyMod: c2.w_2 = androidx.compose.ui.input.key.a_2.b(modifier, keyCb)
            val top = size.b()
            // The top value and the start value for layoutDirection are converted to pixels by
            // density and given to ComposableBuilder along with the editor.
            val paddingPx: Float = density.V(top)
            val startPx: Float = density.V(androidx.compose.foundation.layout.a_2.f(size, layoutDirection))
            val contentMod: c2.w_2 = androidx.compose.ui.draw.a_2.a(keyMod, ComposableBuilder(editor, paddingPx, startPx))
            impl.a0(1884207913)
            impl.q(false)
            val selectMod = c2.t_2.a
            val fillerMod: c2.w_2 = contentMod.then(selectMod)
            impl.a0(1884214992)
            var remScope: Any? = impl.O()
            if (remScope === empty) {
                remScope = p1.b_2.m(impl)
                impl.l0(remScope)
            }
            val scope = remScope as kotlinx.coroutines.CoroutineScope
            impl.q(false)
            val filledMod: c2.w_2 = fillerMod.then(selectMod)
            val styleSpec = editor.transformation.value as s3.f0_2
            impl.a0(-1746271574)
            // density and onValueChange are in this check, so replacing either builds a new
            // ActionForwarder instead of keeping one that holds the old value.
            val layoutChanged: Boolean = impl.h(editor) or impl.f(density) or impl.f(onValueChange)
            var layoutCb: Any? = impl.O()
            if (layoutChanged || layoutCb === empty) {
                layoutCb = ActionForwarder(editor, density, onValueChange, 0)
                impl.l0(layoutCb)
            }
            val inputCb = layoutCb as Function1<Any?, Any?>
            impl.q(false)
            p0.i_2.b(
                textValue,
                onChange,
                filledMod,
                textStyle,
                keyboardOptions,
                keyboardActions,
                minLines,
                maxLines,
                styleSpec,
                inputCb,
                colors,
                visualTransformation,
                focusRequester,
                impl,
                0
            )
        }
    }

}
