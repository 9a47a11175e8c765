// navigation-compose's DialogNavigator under its shrunk name s6.m: e(entry, savedState) pops the
// entry and those above it from the navigator's back stack (a dismissed dialog).
package s6

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class m : Navigator<NavDestination>() {
    override fun c(destination: NavDestination): NavDestination? = destination

    fun e(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.backStack.value = state.backStack.value.takeWhile { it != popUpTo }
    }
}
