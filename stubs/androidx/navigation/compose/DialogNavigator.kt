// Part of the navigation stand-in: navigation-compose's DialogNavigator, the navigator of dialog
// destinations. The stand-in's NavHost shows dialog routes like any other, so it only shows them.
package androidx.navigation.compose

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class DialogNavigator : Navigator<NavDestination>() {
    override fun c(destination: NavDestination): NavDestination? = destination
}
