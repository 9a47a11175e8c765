// Stands in for Material3's TooltipState (app.event.ui.wa_2, also reached as j1.wa_2): c shows the
// tooltip at a mutation priority, b tells whether it shows, a dismisses it.
package app.event.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf

class wa_2(initiallyVisible: Boolean = false) {
    private val visible = mutableStateOf(initiallyVisible)
    private val mutex = MutatorMutex()

    suspend fun c(priority: MutatePriority) {
        mutex.mutate(priority) { visible.value = true }
    }

    fun b(): Boolean = visible.value

    fun a() {
        visible.value = false
    }
}
