// Play services' Auth under its shrunk name wa.a_2: a names the Google sign-in API.
package wa

object a_2 {
    @JvmField
    val a = "Auth.GOOGLE_SIGN_IN_API"
}
