// Stands in for the shrunk gesture blocks that pointer-input bodies hand to the detectors
// (stubs/c0): i0_2 a pager's per-gesture block, b1_2 a text field's tap handler, which gives the
// tap's position to its selection manager (l1_2, a). No gesture starts here, so the detectors
// never run them; a gesture block that did run would wait for a pointer event that never comes.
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
}

class b1_2(private val manager: l1_2, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) = manager.a(position)
}
