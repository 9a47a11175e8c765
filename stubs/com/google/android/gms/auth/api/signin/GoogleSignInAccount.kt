// Stands in for Play services' GoogleSignInAccount: the signed-in Google account, with its name,
// e-mail and id, and the Android account that credentials are asked for.
package com.google.android.gms.auth.api.signin

import android.accounts.Account

class GoogleSignInAccount(val displayName: String?, val email: String, val id: String) {
    val account: Account?
        get() = Account(email, "com.google")
}
