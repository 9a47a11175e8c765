// Compose UI's AwaitPointerEventScope (b_2) and PointerEventPass (n_2) under their shrunk names,
// which the copied Java gesture frames name; androidx.compose.ui.input.pointer spells them.
package v2

import androidx.compose.ui.input.pointer.PointerEvent

interface b_2 {
    suspend fun awaitPointerEvent(): PointerEvent
}

enum class n_2 { Initial, Main, Final }
