package app.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

/** A gesture detector run over a pointer-input scope (ImageCropCoroutine.launchGestureHandlers). */
fun interface GestureHandler {
    suspend fun handle(scope: PointerInputScope)
}
