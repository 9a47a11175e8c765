// Stands in for navigation-compose (NavHost, composable<T>): NavHost gives the controller its graph
// and the host's lifecycle, and shows the content of the top back-stack entry, composing again
// when the back stack changes; while an entry lies below the top, back pops it. Inside, the entry
// is the LocalViewModelStoreOwner and LocalLifecycleOwner, so view models looked up there live as
// long as the entry, or until the host's own view-model store (the activity's) is cleared.
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

@Composable
fun NavHost(navController: NavHostController, startDestination: Any, builder: NavGraphBuilder.() -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val built = NavGraphBuilder(startDestination).apply(builder).build()
    val graph = remember(navController, startDestination) { built.also { navController.graph = it } }
    // Each pass's content lambdas replace the previous ones (they capture this pass's values); the
    // back stack stays.
    if (graph !== built) for (node in built.nodes) graph.findNode(node.routeClass!!)?.content = node.content
    navController.setLifecycleOwner(lifecycleOwner)
    LocalViewModelStoreOwner.current?.let { navController.setViewModelStore(it.viewModelStore) }
    val backStack = navController.currentBackStack.collectAsState()
    val top = backStack.value.lastOrNull() ?: return
    BackHandler(backStack.value.size > 1) { navController.popBackStack() }
    AnimatedContent(targetState = top, contentKey = { it.id }) { entry ->
        // Each entry keeps its own remembered values, dropped when it leaves the screen.
        key(entry.id) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry, LocalLifecycleOwner provides entry) {
                @Suppress("UNCHECKED_CAST")
                (entry.destination.content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)(this, entry)
            }
        }
    }
}

/** Adds the destination of route class T, shown with content. */
inline fun <reified T : Any> NavGraphBuilder.composable(
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    route(T::class, deepLinks, content)
}
