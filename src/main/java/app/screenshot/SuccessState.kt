/*
 * Success variant of ThemeUiState, holding the app's theme settings as its only value.
 */
package app.screenshot

data class Success(
    val appThemeSettings: AppThemeSettings
) : ThemeUiState
