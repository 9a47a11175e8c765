package app.ui.paywall

import androidx.lifecycle.ViewModel
import app.badge.PreferencesRepository
import app.drive.ServerApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The settings' activation form: whether a code is being checked, whether one was accepted, the code typed. */
data class ActivationUiState(val loading: Boolean = false, val activated: Boolean = false, val code: String = "") {
    companion object {
        /** The shrunk copy with defaults: each set bit of mask keeps that field (1 loading, 2 activated, 4 code). */
        @JvmStatic
        fun copyOf(state: ActivationUiState, loading: Boolean, activated: Boolean, code: String?, mask: Int) = ActivationUiState(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.activated else activated,
            if (mask and 4 != 0) state.code else code ?: "",
        )
    }
}

/**
 * Activates pro with a code from the settings: its button's action (app/dispatch/
 * BinaryActionDispatcher's last kind) runs coroutine/dispatch/SuspendBody kind 24, which sends the
 * code to the app's backend for the signed-in user and stores a confirmed subscription.
 */
class ActivationViewModel(
    val serverApi: ServerApiService,
    val userRepository: PreferencesRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(ActivationUiState())

    /** The subscription is kept with the other settings. */
    val subscriptionStore: PreferencesRepository get() = userRepository

    fun onCodeTextFieldValueChange(code: String) = uiState.update { it.copy(code = code) }

    companion object {
        @JvmStatic
        fun setLoading(viewModel: ActivationViewModel, loading: Boolean) = viewModel.uiState.update { it.copy(loading = loading) }
    }
}
