package app.account

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm2.ReminderConfigBuilder
import app.badge.PreferencesRepository
import app.core2.Dispatcher2
import app.drive.ServerApiService
import app.model.UserData
import app.security.KeystoreCipher
import app.ui.paywall.BuyCodeUiState
import com.dallavex.calendar2020.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.gson.JsonParser
import com.obdenix.model.ActivateSubscriptionRequest
import coroutine.dispatch.SuspendBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The account's view model (app/di BindingFactory case 6; BuyCodeScreen names it BuyCodeViewModel):
 * the signed-in Google account and the stored subscription that the account screen shows, the
 * sign-in stored through its settings repository (coroutine/dispatch/SuspendBody kind 20), and a
 * pro code bought by message redeemed against the app's backend. A confirmed code stores the
 * subscription's expiry and user id, encrypted, where the pro reads take them from.
 */
class AccountViewModel(
    private val serverApi: ServerApiService,
    calendarService: Dispatcher2,
    private val cipher: KeystoreCipher,
    val repository: PreferencesRepository,
) : ViewModel() {
    /** The settings, where the sign-in keeps the account (isDriveSignedIn, userName, driveGmail). */
    @Suppress("UNCHECKED_CAST")
    val userData: Flow<UserData> = repository.preferencesFlow as Flow<UserData>

    /** The stored subscription still running (the second pro source, as the backup screen reads it). */
    @Suppress("UNCHECKED_CAST")
    val subscription: Flow<Boolean> = calendarService.observeSource() as Flow<Boolean>

    /** Stores the account of a finished Google sign-in; a failed or cancelled one stores nothing. */
    fun onSignInResult(task: Task<GoogleSignInAccount>) {
        if (!task.isSuccessful) return
        viewModelScope.launch(block = SuspendBody(task, this, null, 20) as suspend CoroutineScope.() -> Unit)
    }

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
            repository.userPreferences.updateData {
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
