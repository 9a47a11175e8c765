package app.home

import app.ui.HomeUi

internal data class SuccessState(val homeUi: HomeUi): HomeUiState {
    /** The root's name for the same settings (app/logo/ScreenContentLambda kind 5). */
    val settings: HomeUi get() = homeUi

    /**
     * Prints as Success(...) rather than the class name SuccessState.
     */
    override fun toString(): String = "Success(homeUi=$homeUi)"
}
