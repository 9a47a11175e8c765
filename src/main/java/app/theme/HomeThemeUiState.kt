package app.theme

/** State of the home background editor: the stored theme once it is read. */
sealed interface HomeThemeUiState
