package app.ui.paywall

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm2.ReminderConfigBuilder
import app.alarm2.UserSettings
import app.drive.ServerApiService
import app.security.KeystoreCipher
import com.dallavex.calendar2020.R
import com.google.gson.JsonParser
import com.obdenix.model.ActivateSubscriptionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

data class BuyCodeUiState(val code: String = "", val isLoading: Boolean = false)

/**
 * Redeems a pro code bought by message against the app's backend. A confirmed code stores the
 * subscription's expiry and user id, encrypted, where the pro reads take them from.
 */
class BuyCodeViewModel(
    private val serverApi: ServerApiService,
    private val cipher: KeystoreCipher,
    private val settings: DataStore<UserSettings>,
) : ViewModel() {
    private val state = MutableStateFlow(BuyCodeUiState())
    val uiState: StateFlow<BuyCodeUiState> = state

    fun onCodeChange(code: String) = state.update { it.copy(code = code) }

    fun redeemCode(context: Context, navToHomeScreen: () -> Unit) {
        val code = state.value.code
        // As the activation in the settings does, only a code of exactly 8 characters is sent.
        if (code.length != CODE_LENGTH) {
            Toast.makeText(context, R.string.pro_code_length, Toast.LENGTH_SHORT).show()
            return
        }
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val answer = runCatching {
                withContext(Dispatchers.IO) { serverApi.activateSubscription(ActivateSubscriptionRequest(code)) }
            }
            val response = answer.getOrNull()
            val user = response?.user
            if (response == null || !response.success || user == null) {
                state.update { it.copy(isLoading = false) }
                val message = response?.message ?: refusal(answer.exceptionOrNull())
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                return@launch
            }
            val expiresAt = cipher.encrypt(user.subscriptionExpiry ?: "")
            val userId = cipher.encrypt(user.id.toString())
            settings.updateData {
                (it.toBuilder() as ReminderConfigBuilder).run {
                    setNote(expiresAt)
                    setSound(userId)
                    build()
                }
            }
            state.update { it.copy(isLoading = false) }
            navToHomeScreen()
        }
    }

    // The backend answers a refusal with its envelope's message; a failed connection has none.
    private fun refusal(error: Throwable?): String {
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        return runCatching { JsonParser.parseString(body).asJsonObject.get("message").asString }
            .getOrElse { error?.message ?: "" }
    }

    private companion object {
        const val CODE_LENGTH = 8
    }
}
