// Stands in for Play services' GoogleAuthUtil, which google-api-client-android's
// GoogleAccountCredential asks for OAuth tokens. There is no Google server here: the token names
// the account and scope, and the local Drive replacement (services.LocalDriveServer) asks only that
// requests carry one.
package com.google.android.gms.auth

import android.content.Context

object GoogleAuthUtil {
    @JvmStatic
    fun getToken(context: Context, accountName: String, scope: String): String {
        if (accountName.isEmpty()) throw GoogleAuthException("No account selected")
        return "local:$accountName:$scope"
    }

    @JvmStatic
    fun clearToken(context: Context, token: String) {}
}
