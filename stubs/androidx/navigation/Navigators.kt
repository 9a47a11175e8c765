// Part of the navigation stand-in: the navigators (NavigatorProvider), a Navigator with the
// back-stack state it adds entries to, and NavInflater, which the controller builds over its
// navigators. The stand-in's graphs are built in code (NavGraphBuilder), so nothing is inflated.
package androidx.navigation

import android.content.Context
import android.os.Bundle

/** The navigators by name; the stand-in shows destinations through NavHost alone. */
class NavigatorProvider {
    private val navigators = ArrayList<Navigator<*>>()

    /** The navigators by name (shrunk a); a navigator's name is its class's name here. */
    val a: Map<String, Navigator<*>> get() = navigators.associateBy { it.javaClass.name }

    /** addNavigator */
    fun a(navigator: Navigator<*>) {
        navigators += navigator
    }
}

/** Hands out the entries of the destinations a navigator shows. */
class NavigatorState {
    /** The entries this navigator shows, and the ones whose transition is done. */
    val backStack = kotlinx.coroutines.flow.MutableStateFlow<List<NavBackStackEntry>>(emptyList())

    /** The lock of back-stack changes (shrunk a) and the back stack (shrunk b). */
    val a = Any()
    val b: kotlinx.coroutines.flow.MutableStateFlow<List<NavBackStackEntry>> get() = backStack

    fun markTransitionComplete(entry: NavBackStackEntry) {}

    fun createBackStackEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
        NavBackStackEntry(destination, arguments)
}

abstract class Navigator<D : NavDestination> {
    val state = NavigatorState()

    /** navigate(destination, args, options, extras) with none of them: the destination shown, or null. */
    abstract fun c(destination: D): NavDestination?
}

class NavInflater(val context: Context, val navigatorProvider: NavigatorProvider)

