/*
 * Composable body that forwards the inner text field to AppChromeKt.DecorationBox. It passes along
 * the text and f0_2 value read from fieldState, the captured source, label, colors and padding,
 * and a container slot built from TextFieldContentLambda variant 0.
 */
package app.textfield

import g0.j1_2
import j2.w0_2
import s3.f0_2

class DecoratedTextFieldLambda(
    @JvmField val fieldState: wg.o_2,
    @JvmField val interactionSource: e0.l,
    @JvmField val label: (Any?, Any?) -> Any?,
    @JvmField val colors: FieldColors,
    @JvmField val contentPadding: j1_2,
    @JvmField val shape: w0_2
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(innerArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerTextField = innerArg as (Any?, Any?) -> Any?
        val composer = composerArg as p1.o_2
        var changed = (changedArg as Number).toInt()
        // When changed holds no bits for innerTextField, 4 is set if h reports it changed,
        // otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as p1.s_2).h(innerTextField)) 4 else 2
        }
        // When changed and 0x13 equals 18 and D() holds, U() runs instead of building the box.
        if ((changed and 0x13) == 18 && (composer as p1.s_2).D()) {
            composer.U()
        } else {
            val state = this.fieldState
            val text = state.m().a.b
            val transformation = state.b.value as f0_2
            val shape = this.shape
            val source = this.interactionSource
            val colors = this.colors
            val container = x1.d_2.e(268295962, TextFieldContentLambda(source, colors, shape, 0), composer)
            // The expression changed shl 3 and 0x70 moves innerTextField's bits into the group of
            // DecorationBox's second parameter.
            AppChromeKt.DecorationBox(
                text,
                innerTextField,
                transformation,
                source,
                label,
                colors,
                contentPadding,
                container,
                composer,
                changed shl 3 and 0x70
            )
        }
        return Unit
    }
}
