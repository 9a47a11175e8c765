/*
 * Carries whether a user is signed in, plus their name and birth date.
 */
package app.settings

data class AccountData(
    val isSignedIn: Boolean,
    val name: String,
    val birthDate: String
)
