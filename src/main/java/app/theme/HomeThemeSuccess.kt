/*
 * Success state of HomeThemeUiState, carrying the loaded HomeThemeData.
 */
package app.theme

data class Success(
    val homeThemeData: HomeThemeData
) : HomeThemeUiState
