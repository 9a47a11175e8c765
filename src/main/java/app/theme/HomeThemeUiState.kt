package app.theme

/** State of the home background editor: loading, failed, or the stored theme once it is read. */
sealed interface HomeThemeUiState

object HomeThemeLoading : HomeThemeUiState

object HomeThemeError : HomeThemeUiState
