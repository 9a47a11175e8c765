package app.drive.ui

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

/**
 * Every field has a default, so BackupData() is the signed-out, idle, error-free starting state.
 * The fields are plain, as the lowered Java content reads them.
 */
data class BackupData(
    @JvmField val isSignedIn: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val hasLocalEvents: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val userRecoverableAuthIOException: UserRecoverableAuthIOException? = null,
    @JvmField val lastBackupTime: String = "",
    @JvmField val driveGmail: String = ""
)
