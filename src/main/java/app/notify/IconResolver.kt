package app.notify

import app.state.DataState
import kotlinx.coroutines.flow.Flow

/** Helpers that screens share; asFlow wraps a settings flow as loading, loaded or failed. */
object IconResolver {
    @JvmStatic
    fun asFlow(flow: Flow<*>): Flow<DataState> = f7.y_2.m(flow)

    /** collectAsState() of a state flow, and of a plain flow from its initial value */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer) = f7.y_2.u(flow, composer)

    @JvmStatic
    fun collectAsStateWithInitial(flow: Flow<*>, initial: Any?, composer: androidx.compose.runtime.Composer) = f7.y_2.s(flow, initial, composer)

    @JvmStatic
    fun clip(modifier: c2.w_2, shape: androidx.compose.ui.graphics.Shape) = (modifier as androidx.compose.ui.Modifier).then(androidx.compose.ui.NamedModifier("clip", listOf(shape)))
}
