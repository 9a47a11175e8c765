package app.drive.ui

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

/**
 * Every field has a default, so BackupData() is the signed-out, idle, error-free starting state.
 */
data class BackupData(
    val isSignedIn: Boolean = false,
    val isLoading: Boolean = false,
    val hasLocalEvents: Boolean = false,
    val hasError: Boolean = false,
    val userRecoverableAuthIOException: UserRecoverableAuthIOException? = null,
    val lastBackupTime: String = "",
    val driveGmail: String = ""
)
