package app.drag

import androidx.compose.ui.input.pointer.PointerInputScope

/** A drag detector run over a pointer-input scope (ImageCropCoroutine.launchGestureHandlers). */
fun interface DragHandler {
    suspend fun handle(scope: PointerInputScope)
}
