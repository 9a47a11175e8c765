// Stands in for Firestore's credential providers (shrunk xe.*): Firebase Auth and App Check are not
// here, so no token ever arrives; changeListener is the listener told of a user change (b()).
package xe

class AppCheckTokenProvider

class AuthCredentialsProvider {
    @JvmField
    var changeListener: ChangeListener? = null

    fun interface ChangeListener {
        fun b()
    }
}
