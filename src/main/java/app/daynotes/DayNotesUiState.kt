package app.daynotes

/** The notes list's state under the names its lowered screen reads. */
typealias DayNotesUiState = app.ui3.UiState

typealias LoadingState = app.ui3.LoadingState
