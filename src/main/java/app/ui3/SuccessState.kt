/*
 * Success UI state holding the loaded notes, which toString prints.
 */
package app.ui3

import app.model.DayNote

// Success State
data class SuccessState(val notes: List<DayNote>) : UiState {
    override fun toString(): String = "Success(notes=$notes)"
}
