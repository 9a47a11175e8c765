package session

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The activity's session: whether a Google account is signed in (set by the sign-in, o0_2 kind 8). */
class SessionViewModel : ViewModel() {
    private val signedIn = MutableStateFlow(false)
    val isSignedIn: StateFlow<Boolean> = signedIn

    fun setSignedIn(value: Boolean) {
        signedIn.value = value
    }
}
