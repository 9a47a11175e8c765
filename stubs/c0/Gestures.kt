// Stands in for Compose foundation's gesture detectors under their shrunk names, as pointer-input
// bodies call them: g3_2.b runs a block for each gesture (the gesture loop awaitEachGesture),
// f3_2.d reports taps (detectTapGestures with its defaults mask). There is no touch input here, so
// no gesture ever starts: each waits until the pointer input's scope ends.
package c0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

object g3_2 {
    @JvmStatic
    suspend fun b(scope: PointerInputScope, block: suspend (Any?) -> Any?): Any? = scope.awaitEachGesture { block(this) }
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
}
