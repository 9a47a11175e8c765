/*
 * Error UI state holding a message, printed by toString as Error(message=...).
 */
package app.ui3

// Error State
data class ErrorState(val message: String) : UiState {
    override fun toString(): String = "Error(message=$message)"
}
