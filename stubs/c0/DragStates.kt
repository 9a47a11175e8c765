// Stands in for Compose foundation's shrunk drag and scroll states as coroutine.SuspendTask reaches
// them: c0_2 a draggable state (c the mutex its drags run under, b the scope they drag in), t2_2 a
// scrollable state (f scrolls at a priority), z1_2 the part of a drag that e() ends. There is no
// touch input here, so no drag or scroll starts and nothing makes them.
package c0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

abstract class c0_2 {
    abstract val c: MutatorMutex
    abstract val b: Any?
}

abstract class t2_2 {
    abstract suspend fun f(priority: MutatePriority, block: suspend (Any?) -> Unit)
}

abstract class z1_2 {
    abstract fun e()
}
