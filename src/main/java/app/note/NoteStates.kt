package app.note

/**
 * The notes list's states under the names its mapping step (FlowMapper kind 7) builds them by:
 * the view model's uiState starts at LoadingState and the screens read these same classes.
 */
typealias NoteLoading = app.ui3.LoadingState

typealias NoteSuccess = app.ui3.SuccessState

typealias NoteError = app.ui3.ErrorState
