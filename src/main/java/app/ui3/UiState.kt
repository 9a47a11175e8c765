package app.ui3

/**
 * The notes list's state: LoadingState until the memorable_day query first answers, then
 * SuccessState with the notes or ErrorState.
 */
sealed interface UiState {
    companion object {
        @JvmField
        val INITIAL: UiState = LoadingState
    }
}

// Loading State
object LoadingState : UiState {
    override fun toString(): String = "Loading"
}
