package app.ui

import androidx.compose.material3.DrawerState
import app.event.ui.o2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The drawer's move that FlowCollectorAction launches: kind 0 opens the drawer, kind 2 closes it. */
class FlowCollectorTask(val drawerState: o2_2, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = drawerState as DrawerState
        if (kind == 0) state.open() else state.close()
    }
}
