/*
 * Home UI state holding an error message, printed as Error(message=...).
 */
package app.home

internal data class ErrorState(val message: String): HomeUiState {
    override fun toString(): String = "Error(message=$message)"
}
