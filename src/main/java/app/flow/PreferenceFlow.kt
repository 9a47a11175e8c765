package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * A state flow joined with the settings flow: each new value of either emits the transform of the
 * latest two.
 */
class PreferenceFlow(
    private val state: Flow<*>,
    private val preferences: Flow<*>,
    private val transform: suspend (Any?, Any?) -> Any?,
) : Flow<Any?> by combine(state, preferences, transform)
