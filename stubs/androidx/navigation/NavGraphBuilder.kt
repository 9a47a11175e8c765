// Part of the navigation stand-in: the builder a NavHost's graph block fills with one destination
// per route class (navigation-compose's composable<T> adds through route()).
package androidx.navigation

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

open class NavGraphBuilder(val startDestination: Any) {
    private val destinations = ArrayList<NavDestination>()

    @OptIn(InternalSerializationApi::class)
    fun route(routeClass: KClass<*>, deepLinks: List<NavDeepLink> = emptyList(), content: Any? = null): NavDestination {
        val serializer: KSerializer<*> = routeClass.serializer()
        val destination = NavDestination(RouteArguments.pattern(serializer), routeClass, serializer)
        deepLinks.forEach(destination::addDeepLink)
        destination.content = content
        destinations += destination
        return destination
    }

    fun build(): NavGraph = NavGraph(startDestination).also { graph -> destinations.forEach(graph::addDestination) }
}
