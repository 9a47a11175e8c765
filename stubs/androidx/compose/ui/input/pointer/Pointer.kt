// Stand-in for Compose UI's pointer input: there is no touch input here (clicks go through the
// clickable nodes of the tree), so a pointerInput block is kept but never run.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier

interface PointerInputScope

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(NamedModifier("pointerInput"))
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(NamedModifier("pointerInput"))
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(NamedModifier("pointerInput"))
