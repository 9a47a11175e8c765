package app.drive.ui

/**
 * What the backup screen shows: loading until the state and settings are first combined, then
 * BackupSuccess with the backup data, BackupIdle while the combined state is still loading, and
 * BackupError when it failed.
 */
sealed interface BackupResult

/** The states the backup screen's content draws (app/events/ui/BackupContent.kt); it shows BackupIdle as loading. */
sealed interface BackupUiState : BackupResult

data object BackupLoading : BackupUiState

data object BackupIdle : BackupResult

/** What went wrong, from the failed state's exception. */
data class BackupError(val message: String?) : BackupUiState
