package app.notify

import app.state.DataState
import kotlinx.coroutines.flow.Flow

/** Helpers that screens share; asFlow wraps a settings flow as loading, loaded or failed. */
object IconResolver {
    @JvmStatic
    fun asFlow(flow: Flow<*>): Flow<DataState> = f7.y_2.m(flow)
}
