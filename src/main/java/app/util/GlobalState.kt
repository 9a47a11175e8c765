package app.util

import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide flag that the home title bar reads: whether it shows the icon that opens the billing screen; off until set. */
object GlobalState {
    val state = MutableStateFlow(false)
}
