package app.container

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide holder of shared state. Pro starts off; only a confirmed purchase or code may
 * turn it on.
 */
class AppContainer {
    val proState = MutableStateFlow(false)

    /** The round mipmap of the launcher icon last chosen on the app-icon screen (0: none yet). */
    val store = MutableStateFlow(0)
}
