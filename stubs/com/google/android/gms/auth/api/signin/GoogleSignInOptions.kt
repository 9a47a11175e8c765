// Stands in for Play services' GoogleSignInOptions: what a sign-in asks for. The stand-in
// sign-in grants whatever is asked, so the options are only carried.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Scope

class GoogleSignInOptions private constructor(val requestsEmail: Boolean, val scopes: Set<Scope>) {

    class Builder(options: GoogleSignInOptions) {
        private var email = options.requestsEmail
        private val scopes = options.scopes.toMutableSet()

        fun requestEmail(): Builder = apply { email = true }

        fun requestScopes(scope: Scope, vararg more: Scope): Builder = apply {
            scopes += scope
            scopes += more
        }

        fun build() = GoogleSignInOptions(email, scopes)
    }

    companion object {
        // The default asks for the basic profile: name and id.
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false, setOf(Scope("profile")))
    }
}
