// Stands in for Play services' GoogleSignInOptions: what a sign-in asks for. The stand-in
// sign-in grants whatever is asked, so the options are only carried. The lowered sign-out
// (ActionTask kind 9) rebuilds the default by hand from its fields under their shrunk names: b the
// scopes, c the account, d whether an id token is asked, e and f the server auth code and its
// refresh, g the server client id, h the hosted domain, i the extensions (b(i) their map), j the
// log session id; k the default options, l the email scope, m openid, n and o the games scopes.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import com.google.android.gms.common.api.Scope

class GoogleSignInOptions private constructor(val requestsEmail: Boolean, val scopes: Set<Scope>) {

    /** As the lowered code builds one (the first argument is the options' version). */
    constructor(
        @Suppress("UNUSED_PARAMETER") version: Int,
        scopes: ArrayList<Scope>,
        account: Account?,
        idTokenRequested: Boolean,
        serverAuthCodeRequested: Boolean,
        forceCodeForRefreshToken: Boolean,
        serverClientId: String?,
        hostedDomain: String?,
        extensions: Map<Int, Any?>,
        logSessionId: String?,
    ) : this(scopes.contains(l), scopes.toSet()) {
        c = account
        d = idTokenRequested
        e = serverAuthCodeRequested
        f = forceCodeForRefreshToken
        g = serverClientId
        h = hostedDomain
        i = ArrayList(extensions.values)
        j = logSessionId
    }

    val b: ArrayList<Scope> get() = ArrayList(scopes)
    var c: Account? = null
        private set
    var d = false
        private set
    var e = false
        private set
    var f = false
        private set
    var g: String? = null
        private set
    var h: String? = null
        private set
    var i: ArrayList<Any?> = ArrayList()
        private set
    var j: String? = null
        private set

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
        @JvmField
        val l = Scope("email")

        @JvmField
        val m = Scope("openid")

        @JvmField
        val n = Scope("https://www.googleapis.com/auth/games_lite")

        @JvmField
        val o = Scope("https://www.googleapis.com/auth/games")

        // The default asks for the basic profile: name and id.
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false, setOf(Scope("profile")))

        @JvmField
        val k = DEFAULT_SIGN_IN

        /** The extensions by their position. */
        @JvmStatic
        fun b(extensions: List<Any?>): Map<Int, Any?> = extensions.withIndex().associate { it.index to it.value }
    }
}
