package app.state

/**
 * The state of one piece of loaded data: still loading, loaded, or failed.
 */
sealed interface DataState

object LoadingState : DataState

data class SuccessState(val data: Any?) : DataState

data class ErrorState(val exception: Throwable?) : DataState
