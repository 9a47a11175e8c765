package app.home

import app.ui.HomeUi

internal data class SuccessState(val homeUi: HomeUi): HomeUiState {
    /**
     * Prints as Success(...) rather than the class name SuccessState.
     */
    override fun toString(): String = "Success(homeUi=$homeUi)"
}
