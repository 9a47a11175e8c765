package app.settings

/**
 * The account's state once the settings are read: whether a Google account is signed in, its
 * name and birth date.
 */
data class AccountSuccess(val data: AccountData)
