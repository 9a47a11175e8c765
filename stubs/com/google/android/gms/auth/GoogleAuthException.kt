// Stands in for Play services' auth exceptions, which GoogleAccountCredential catches and wraps:
// a failed token request, one the user can resolve through an intent, and one that needs Play
// services to be fixed.
package com.google.android.gms.auth

import android.content.Intent

open class GoogleAuthException(message: String?) : Exception(message)

open class UserRecoverableAuthException(message: String?, private val intent: Intent?) : GoogleAuthException(message) {
    fun getIntent(): Intent? = intent?.let { Intent(it) }
}

class GooglePlayServicesAvailabilityException(val connectionStatusCode: Int, message: String?, intent: Intent?) :
    UserRecoverableAuthException(message, intent)
