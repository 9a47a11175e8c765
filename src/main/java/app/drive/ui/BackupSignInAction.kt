/*
 * Runs one of two Drive backup actions when invoked as a no-argument function, and which
 * constructor built the object decides which one. Setup calls initDrive and passes a recoverable
 * auth exception's intent to the launcher so the user can grant access; any other exception is
 * only logged. Sign-in sets the view model's loading flag and launches Google's sign-in intent,
 * which asks for the email and the drive.file scope.
 */
package app.drive.ui

import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

import androidx.activity.result.ActivityResultLauncher
import timber.log.Timber

class BackupSignInAction : () -> Unit {
    // 0: set up Drive access, 1: start Google sign-in
    private val mode: Int
    private val viewModel: BackupViewModel
    private val intentLauncher: ActivityResultLauncher<Intent>
    private val context: Context

    /**
     * Only the argument order picks mode 0 here, so swapping context and launcher at a call site
     * switches to the sign-in mode with no compile error.
     */
    constructor(viewModel: BackupViewModel, context: Context, intentLauncher: ActivityResultLauncher<Intent>) {
        this.mode = 0
        this.viewModel = viewModel
        this.context = context
        this.intentLauncher = intentLauncher
    }

    /**
     * BackupViewModel.signIn builds the object with this order, so the sign-in button always gets
     * mode 1.
     */
    constructor(viewModel: BackupViewModel, intentLauncher: ActivityResultLauncher<Intent>, context: Context) {
        this.mode = 1
        this.viewModel = viewModel
        this.intentLauncher = intentLauncher
        this.context = context
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                try {
                    viewModel.initDrive(context)
                } catch (e: Exception) {
                    // Only a recoverable auth failure goes to the launcher, through its own
                    // intent; the user's answer comes back to the launcher's registered callback.
                    if (e is UserRecoverableAuthIOException) {
                        val intent: Intent = e.intent
                        intentLauncher.launch(intent)
                    } else {
                        Timber.tag("BackupActivity")
                        Timber.d("Exception: ${e.message}")
                    }
                }
            }
            else -> {
                // The flag is set before the sign-in screen opens, and this class never clears it.
                viewModel.setLoading(true)
                val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                    .build()
                val signInClient = GoogleSignIn.getClient(context, signInOptions)
                intentLauncher.launch(signInClient.signInIntent)
            }
        }
    }
}
