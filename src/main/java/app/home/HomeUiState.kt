package app.home

/** What the home screen shows: [LoadingState] until the settings arrive, then [SuccessState] or [ErrorState]. */
sealed interface HomeUiState

object LoadingState : HomeUiState {
    override fun toString(): String = "Loading"
}
