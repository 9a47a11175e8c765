// Stand-in for Compose UI's pointer input: there is no touch input here (clicks go through the
// clickable nodes of the tree), so a pointerInput block is kept but never run.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier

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

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(NamedModifier("pointerInput"))
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(NamedModifier("pointerInput"))
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(NamedModifier("pointerInput"))
