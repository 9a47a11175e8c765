// Stands in for Play services' GoogleSignIn. No Google account is reachable here, so the signed-in
// account is the one a setting on this machine names: the system properties
// calendar2020.google.email (required), calendar2020.google.name and calendar2020.google.id.
// Without the e-mail setting nobody is signed in. A sign-out holds until the process ends or a
// new sign-in.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task

object GoogleSignIn {
    const val EMAIL_PROPERTY = "calendar2020.google.email"
    const val NAME_PROPERTY = "calendar2020.google.name"
    const val ID_PROPERTY = "calendar2020.google.id"

    @Volatile
    internal var signedOut = false

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = account()

    /** The sign-in screen's answer: the signed-in account, or a failed task when nobody is signed in. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        account()?.let { Task.succeeded(it) } ?: Task.failed(IllegalStateException("Sign-in cancelled"))

    private fun account(): GoogleSignInAccount? {
        if (signedOut) return null
        val email = System.getProperty(EMAIL_PROPERTY) ?: return null
        // Google gives every account a numeric id; without one set, the e-mail's hash stands in.
        val id = System.getProperty(ID_PROPERTY) ?: email.hashCode().toUInt().toString()
        return GoogleSignInAccount(System.getProperty(NAME_PROPERTY), email, id)
    }

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context)
}

/**
 * The sign-in screen's intent, and sign-out. Asking for the intent signs the named account in
 * again, as choosing it on the sign-in screen would.
 */
class GoogleSignInClient internal constructor(private val context: Context) {
    val signInIntent: Intent
        get() {
            GoogleSignIn.signedOut = false
            return Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)
        }

    fun signOut() {
        GoogleSignIn.signedOut = true
    }
}
