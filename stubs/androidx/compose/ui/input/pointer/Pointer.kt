// Stand-in for Compose UI's pointer input: there is no touch input here (clicks go through the
// clickable nodes of the tree), so a pointerInput block runs only to hand its tap handlers to the
// node, which the host then taps, double-taps and long-presses.
package androidx.compose.ui.input.pointer

import android.content.res.Resources
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** The scope of a pointerInput block; as in Compose it converts pixels to dp with the screen density. */
interface PointerInputScope {
    val density: Float
    fun Float.toDp(): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(this / density)
}

/** The pointer events of one gesture, read one event at a time (shrunk v2.b_2, which Java names). */
typealias AwaitPointerEventScope = v2.b_2

class PointerEvent(val changes: List<PointerInputChange>)

/** The pass of the pointer event dispatch that a handler reads an event in (shrunk v2.n_2). */
typealias PointerEventPass = v2.n_2

/** One pointer's change; positions are packed offsets (x in the high 32 bits, y in the low). */
class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
    val type: Int,
    val historical: List<*>,
    val scrollDelta: Long,
    val originalEventPosition: Long
) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/**
 * A pointerInput block. As in Compose it starts when the node is first asked about input (here
 * when the host reads the node's actions), against a scope whose tap detector keeps its handlers;
 * the block then waits, as a gesture loop waits for events, and any other gesture's block never runs.
 */
class PointerInputModifier(private val block: suspend PointerInputScope.() -> Unit) : Modifier.Element {
    val taps: TapGestures by lazy { TapGestures().also { block.startCoroutine(it, Continuation(EmptyCoroutineContext) { result -> result.getOrThrow() }) } }
}

/** The handlers that a block's detectTapGestures gave; the host calls them at the node's origin. */
class TapGestures : PointerInputScope {
    override val density: Float = Resources.getSystem().displayMetrics.density
    var onTap: ((Offset) -> Unit)? = null
    var onDoubleTap: ((Offset) -> Unit)? = null
    var onLongPress: ((Offset) -> Unit)? = null
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PointerInputModifier(block))
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PointerInputModifier(block))
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PointerInputModifier(block))
