package app.drive.ui

/**
 * What the backup screen shows: loading until the state and settings are first combined, then
 * BackupSuccess with the backup data, BackupIdle while the combined state is still loading, and
 * BackupError when it failed.
 */
sealed interface BackupResult

data object BackupLoading : BackupResult

data object BackupIdle : BackupResult

data object BackupError : BackupResult
