package app.settings

/** The settings page: Loading until the account part of the settings is read, then Success. */
sealed interface SettingsUiState

object Loading : SettingsUiState

/** The account part of the settings (FlowMapper kind 0) is the page's data. */
typealias SettingsData = AccountData

typealias AccountSuccess = Success
