// Part of the navigation stand-in: the options of one navigate call (launchSingleTop, popUpTo with
// inclusive/saveState, restoreState).
package androidx.navigation

import kotlin.reflect.KClass

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false

    /** The route class whose topmost entry the stack is popped back to, if any. */
    var popUpToRoute: KClass<*>? = null
        private set
    var popUpToInclusive: Boolean = false
        private set

    fun popUpTo(route: KClass<*>, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        val builder = PopUpToBuilder().apply(popUpToBuilder)
        popUpToInclusive = builder.inclusive
    }

    fun <T : Any> popUpTo(route: T, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) =
        popUpTo(route as? KClass<*> ?: route::class, popUpToBuilder)

    inline fun <reified T : Any> popUpTo(noinline popUpToBuilder: PopUpToBuilder.() -> Unit = {}) =
        popUpTo(T::class, popUpToBuilder)
}
