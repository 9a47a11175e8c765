package app.screenshot

/** State of the app-theme screen: loading until the stored settings are read, then Success. */
sealed interface ThemeUiState

object Loading : ThemeUiState
