// Readable names of navigation's saved-state helpers that the restore of a remembered nav
// controller calls (app/ui/EventIntentLauncher's last kind): the controller built for a context,
// a saved back-stack entry, and the Bundle reads of savedstate's SavedStateReader.
package app.navigation

import android.content.Context
import android.os.Bundle
import app.savedstate.SavedStateErrors

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntryState

object NavGraphHolder {
    /** createNavController(context): a controller for the composable destinations of the host. */
    fun createNavController(context: Context): r6.x_2 = r6.x_2(context)
}

object NavStateSaver {
    fun readBundle(state: Bundle, key: String): Bundle =
        state.getBundle(key) ?: SavedStateErrors.keyNotFound(key)

    @Suppress("DEPRECATION")
    fun readBundleList(state: Bundle, key: String): List<Bundle> =
        state.getParcelableArrayList<Bundle>(key) ?: SavedStateErrors.keyNotFound(key)
}
