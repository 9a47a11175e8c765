// Stands in for the shrunk gesture blocks that pointer-input bodies hand to the detectors
// (stubs/c0): i0_2 a pager's per-gesture block, b1_2 a text field's tap handler, which gives the
// tap's position to its selection manager (l1_2, a). No gesture starts here, so the detectors
// never run them; a gesture block that did run would wait for a pointer event that never comes.
// The selection manager's parts that its context menu reads (app.dispatch.ComposeLambda kind 2):
// l_2 whether the field is editable, l() its value, v the layout's selection (packed in a), b the
// offset mapping (s maps an offset), i the text-processing handler (u_2, which adds its items to
// the menu). The stand-in makes no selection manager, so no context menu is built.
package a1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

class i0_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") pager: l0.x_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(gestureScope: Any?): Any? = awaitCancellation()
}

abstract class l1_2 {
    abstract fun a(position: Any?)

    @JvmField val l_2: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(true)
    @JvmField var v: androidx.compose.ui.text.TextRange? = null
    @JvmField var b: OffsetMapping = OffsetMapping()
    @JvmField var i: Any? = null

    abstract fun l(): androidx.compose.ui.text.input.TextFieldValue?

    /** The identity offset mapping: s maps an offset of the text to the shown text. */
    open class OffsetMapping {
        open fun s(offset: Int): Int = offset
    }
}

abstract class u_2 {
    abstract fun b(menuScope: r0.a_2, text: Any?, selection: Long, action: f0_2)
}

class b1_2(private val manager: l1_2, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) = manager.a(position)
}
