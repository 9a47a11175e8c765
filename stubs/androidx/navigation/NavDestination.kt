// Part of the navigation stand-in: destinations (one per @Serializable route class, holding its
// serializer, deep links and the content the host shows), the graph that holds them, and deep
// links matched by uriPattern with {name} placeholders in the path and query.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer

open class NavDestination(
    val route: String?,
    val routeClass: KClass<*>? = null,
    val serializer: KSerializer<*>? = null,
) {
    val deepLinks: MutableList<NavDeepLink> = ArrayList()

    /** What the host shows for this destination (the composable content, for NavHost). */
    var content: Any? = null

    var parent: NavGraph? = null
        internal set

    /** The destination's integer id: the hash of its route (of the route class's name for a route object). */
    val id: Int
        get() = (route ?: routeClass?.qualifiedName)?.hashCode() ?: 0

    /** The destination's impl under the shrunk build's name, whose a is the id. */
    val b: Impl get() = Impl(id)

    class Impl(@JvmField val a: Int)

    /** The arguments with the destination's defaults merged in; route destinations have no defaults. */
    fun addInDefaultArgs(args: Bundle?): Bundle? = args

    fun addDeepLink(deepLink: NavDeepLink) {
        deepLinks += deepLink
    }

    override fun toString() = "Destination($route)"
}

fun NavDestination.hasRoute(route: KClass<*>): Boolean = routeClass == route

inline fun <reified T : Any> NavDestination.hasRoute(): Boolean = hasRoute(T::class)

class NavGraph(val startDestination: Any) : NavDestination(null) {
    private val members = ArrayList<NavDestination>()

    val nodes: List<NavDestination>
        get() = members

    fun addDestination(node: NavDestination) {
        require(members.none { it.routeClass != null && it.routeClass == node.routeClass }) {
            "Destination ${node.route} is already in the graph"
        }
        node.parent = this
        members += node
    }

    fun findNode(routeClass: KClass<*>): NavDestination? = members.firstOrNull { it.routeClass == routeClass }

    val startDestinationId: Int
        get() = startDestinationNode.id

    val startDestinationNode: NavDestination
        get() = findNode(startDestination as? KClass<*> ?: startDestination::class)
            ?: throw IllegalArgumentException("Start destination $startDestination is not in the graph")
}

class NavDeepLink(val uriPattern: String) {
    private val patternUri = Uri.parse(uriPattern)

    /** The arguments the link carries, or null when the uri is not this link. */
    @OptIn(ExperimentalSerializationApi::class)
    internal fun match(uri: Uri, destination: NavDestination): Bundle? {
        if (uri.scheme != patternUri.scheme || uri.host != patternUri.host) return null
        val want = patternUri.pathSegments
        val got = uri.pathSegments
        if (want.size != got.size) return null
        val values = LinkedHashMap<String, String>()
        for (i in want.indices) {
            val name = placeholder(want[i])
            if (name == null) {
                if (want[i] != got[i]) return null
            } else {
                values[name] = got[i]
            }
        }
        for (key in patternUri.queryParameterNames) {
            val name = placeholder(patternUri.getQueryParameter(key) ?: continue) ?: continue
            uri.getQueryParameter(key)?.let { values[name] = it }
        }
        // A value that cannot be read as its element's type means another link, as in the library.
        val descriptor = destination.serializer?.descriptor
        if (descriptor != null) {
            for ((name, text) in values) {
                val i = descriptor.getElementIndex(name)
                if (i >= 0 && !RouteArguments.fits(descriptor.getElementDescriptor(i).kind, text)) return null
            }
        }
        return Bundle().apply { for ((k, v) in values) putString(k, v) }
    }

    private fun placeholder(segment: String): String? =
        if (segment.length > 2 && segment.startsWith("{") && segment.endsWith("}")) segment.substring(1, segment.length - 1) else null
}

class NavDeepLinkDslBuilder {
    var uriPattern: String? = null

    internal fun build() = NavDeepLink(checkNotNull(uriPattern) { "The NavDeepLink must have an uri, action, and/or mimeType." })
}

fun navDeepLink(deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit): NavDeepLink =
    NavDeepLinkDslBuilder().apply(deepLinkBuilder).build()
