package app.core

import app.container.AppContainer
import kotlinx.coroutines.flow.Flow

/** Hands the screens the one pro state of the app container. */
class CombinedFlowHolder(private val container: AppContainer) {
    fun premiumFlow(): Flow<Boolean> = container.proState
}
