/*
 * Loaded settings state, carrying the SettingsData whose birthDate MainContent reads.
 */
package app.settings

data class Success(val data: SettingsData) : SettingsUiState
