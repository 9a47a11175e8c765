package app.ui3

import app.model.DayNote

// Success State
data class SuccessState(val dayNoteList: List<DayNote>) : UiState {
    /**
     * Prints as "Success(...)" rather than the class name.
     */
    override fun toString(): String = "Success(dayNoteList=$dayNoteList)"
}
