package app.drive.ui

import androidx.activity.result.IntentSenderRequest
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
    @JvmField val driveGmail: String = "",
    /** The Drive folder's id once a backup was found in it (app/dispatch/SuspendTask kind 27): restore needs one. */
    @JvmField val backupFileId: String = "",
    /** An authorization the screen is to ask the user for; nothing in this view model asks one yet. */
    @JvmField val authorizationRequest: IntentSenderRequest? = null
) {
    /** The backup screen's name for the signed-in Drive account. */
    val accountEmail: String get() = driveGmail
}
