package app.notify

import app.state.DataState
import kotlinx.coroutines.flow.Flow

/** Helpers that screens share; asFlow wraps a settings flow as loading, loaded or failed. */
object IconResolver {
    @JvmStatic
    fun asFlow(flow: Flow<*>): Flow<DataState> = f7.y_2.m(flow)

    @JvmStatic
    fun clip(modifier: c2.w_2, shape: androidx.compose.ui.graphics.Shape) = (modifier as androidx.compose.ui.Modifier).then(androidx.compose.ui.NamedModifier("clip", listOf(shape)))
}
