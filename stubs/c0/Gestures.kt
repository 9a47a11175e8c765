// Stands in for Compose foundation's gesture detectors under their shrunk names, as pointer-input
// bodies call them: g3_2.b runs a block for each gesture (the gesture loop awaitEachGesture),
// f3_2.d reports taps (detectTapGestures with its defaults mask), f3_2.h waits for the pointers
// to go up, g3_2.a for all of them. There is no touch input here, so
// no gesture ever starts: each waits until the pointer input's scope ends.
package c0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

object g3_2 {
    @JvmStatic
    suspend fun b(scope: PointerInputScope, block: suspend (Any?) -> Any?): Any? = scope.awaitEachGesture { block(this) }

    /** awaitAllPointersUp: reads the gesture's events until no pointer is down. */
    @JvmStatic
    suspend fun a(scope: v2.b_2, @Suppress("UNUSED_PARAMETER") pass: v2.n_2): Any? {
        while (scope.awaitPointerEvent().changes.any { it.pressed }) Unit
        return Unit
    }
}

object f3_2 {
    @JvmStatic
    suspend fun d(
        scope: PointerInputScope,
        onDoubleTap: ((Any?) -> Unit)?,
        onLongPress: ((Any?) -> Unit)?,
        onTap: ((Any?) -> Unit)?,
        mask: Int,
    ): Any? = awaitCancellation()

    /** waitForUpOrCancellation in the given pass: the last up change, or null once one is consumed. */
    @JvmStatic
    suspend fun h(scope: v2.b_2, pass: v2.n_2): Any? = with(scope) { waitForUpOrCancellation(pass) }
}
