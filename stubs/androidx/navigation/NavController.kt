// Part of the navigation stand-in: NavController keeps the back stack of route entries over the
// graph, navigates by route object (with popUpTo / launchSingleTop) and by deep link, pops, tells
// destination-changed listeners, and moves entry lifecycles (top entry resumed with its host,
// entries below created, popped entries destroyed with their view models, all of them when the
// host's view-model store is cleared). Plain Kotlin: NavHost
// (navigation-compose) only shows the top entry's content.
package androidx.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class NavController(val context: Context) {
    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)
    }

    private val backQueue = ArrayDeque<NavBackStackEntry>()

    /** The back stack and the saved state a restored controller is given (NavControllerImpl). */
    val impl = NavControllerImpl(backQueue, this)

    /** impl under the shrunk build's name. */
    val b: NavControllerImpl get() = impl

    /** Whether a deep link of the start intent was already handled (kept across a restore). */
    var deepLinkHandled = false

    /** deepLinkHandled under the shrunk build's name. */
    val e: Boolean get() = deepLinkHandled

    /** System back pops while more than one destination is on the stack (kept so by the caller). */
    var enableOnBackPressedCallback = true
    val onBackPressedCallback: androidx.activity.OnBackPressedCallback = object : androidx.activity.OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }
    private val backStackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val listeners = impl.p
    private var hostLifecycle: LifecycleOwner? = null
    private val hostObserver = LifecycleEventObserver { _, _ -> updateStates() }
    private var navGraph: NavGraph? = null

    /**
     * Setting the graph opens, when the back stack is empty, the deep link of the activity's start
     * intent (once), else the start destination.
     */
    var graph: NavGraph
        get() = checkNotNull(navGraph) { "You must call setGraph() before calling getGraph()" }
        set(value) {
            navGraph = value
            if (backQueue.isEmpty()) {
                val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<android.app.Activity>().firstOrNull()
                if (!deepLinkHandled && handleDeepLink(activity?.intent)) deepLinkHandled = true
                else push(value.startDestinationNode, startArguments(value))
            }
        }

    val currentBackStack: StateFlow<List<NavBackStackEntry>>
        get() = backStackFlow.asStateFlow()

    val currentBackStackEntry: NavBackStackEntry?
        get() = backQueue.lastOrNull()

    val previousBackStackEntry: NavBackStackEntry?
        get() = if (backQueue.size > 1) backQueue[backQueue.size - 2] else null

    val currentDestination: NavDestination?
        get() = currentBackStackEntry?.destination

    fun setLifecycleOwner(owner: LifecycleOwner) {
        if (owner == hostLifecycle) return
        hostLifecycle?.lifecycle?.removeObserver(hostObserver)
        hostLifecycle = owner
        owner.lifecycle.addObserver(hostObserver)
    }

    /**
     * The host's store (the activity's, through NavHost): when it is cleared, as when the activity
     * finishes, the entries on the back stack end with their view models.
     */
    fun setViewModelStore(viewModelStore: ViewModelStore) {
        ViewModelProvider.create(viewModelStore, ViewModelProvider.NewInstanceFactory())[NavControllerViewModel::class.java].controller = this
    }

    internal class NavControllerViewModel : ViewModel() {
        var controller: NavController? = null

        override fun onCleared() {
            controller?.backQueue?.forEach { it.moveTo(Lifecycle.State.DESTROYED) }
        }
    }

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners += listener
        currentBackStackEntry?.let { listener.onDestinationChanged(this, it.destination, it.arguments) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners -= listener
    }

    fun <T : Any> navigate(route: T, builder: NavOptionsBuilder.() -> Unit = {}) {
        val destination = graph.findNode(route::class)
            ?: throw IllegalArgumentException("Destination with route ${route::class.simpleName} cannot be found in navigation graph $graph")
        @Suppress("UNCHECKED_CAST")
        val arguments = RouteArguments.encode(destination.serializer as kotlinx.serialization.KSerializer<T>, route)
        navigate(destination, arguments, NavOptionsBuilder().apply(builder))
    }

    /** Opens the destination whose deep link matches the uri. */
    fun navigate(deepLink: Uri) {
        val (destination, arguments) = matchDeepLink(deepLink)
            ?: throw IllegalArgumentException("Navigation destination that matches request $deepLink cannot be found in the navigation graph $graph")
        navigate(destination, arguments, NavOptionsBuilder())
    }

    /**
     * Opens the deep link of an incoming intent: the stack is reset to the start destination with
     * the linked destination on top. False when the intent carries no link of this graph.
     */
    fun handleDeepLink(intent: Intent?): Boolean {
        val uri = intent?.data ?: return false
        val (destination, arguments) = matchDeepLink(uri) ?: return false
        val start = graph.startDestinationNode
        while (backQueue.size > 1 || (backQueue.size == 1 && backQueue.last().destination != start)) popEntry()
        if (backQueue.isEmpty()) backQueue.addLast(NavBackStackEntry(start, startArguments(graph)))
        navigate(destination, arguments, NavOptionsBuilder())
        return true
    }

    fun popBackStack(): Boolean {
        if (backQueue.isEmpty()) return false
        popEntry()
        changed()
        return true
    }

    /** Pops back to the topmost entry of the route's class (and it too when inclusive). */
    fun <T : Any> popBackStack(route: T, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val popped = popTo(route as? KClass<*> ?: route::class, inclusive)
        if (popped) changed()
        return popped
    }

    /** Pops back to the topmost entry of the destination with this id (and it too when inclusive). */
    fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
        val index = backQueue.indexOfLast { it.destination.id == destinationId }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (backQueue.size > keep) popEntry()
        changed()
        return true
    }

    inline fun <reified T : Any> popBackStack(inclusive: Boolean, saveState: Boolean = false): Boolean =
        popBackStack(T::class, inclusive, saveState)

    /** Up: pops unless only one entry is left. */
    fun navigateUp(): Boolean = if (backQueue.size > 1) popBackStack() else false

    private fun matchDeepLink(uri: Uri): Pair<NavDestination, Bundle>? {
        for (destination in graph.nodes) {
            for (link in destination.deepLinks) link.match(uri, destination)?.let { return destination to it }
        }
        return null
    }

    private fun navigate(destination: NavDestination, arguments: Bundle, options: NavOptionsBuilder) {
        options.popUpToRoute?.let { popTo(it, options.popUpToInclusive) }
        val top = backQueue.lastOrNull()
        if (options.launchSingleTop && top != null && top.destination == destination) {
            top.arguments = arguments
        } else {
            push(destination, arguments)
            return
        }
        changed()
    }

    private fun push(destination: NavDestination, arguments: Bundle?) {
        backQueue.addLast(NavBackStackEntry(destination, arguments))
        changed()
    }

    internal fun addEntry(entry: NavBackStackEntry) {
        backQueue.addLast(entry)
        changed()
    }

    private fun popTo(routeClass: KClass<*>, inclusive: Boolean): Boolean {
        val index = backQueue.indexOfLast { it.destination.routeClass == routeClass }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (backQueue.size > keep) popEntry()
        return true
    }

    private fun popEntry() {
        backQueue.removeLast().moveTo(Lifecycle.State.DESTROYED)
    }

    private fun startArguments(graph: NavGraph): Bundle? {
        val start = graph.startDestination
        if (start is KClass<*>) return null
        @Suppress("UNCHECKED_CAST")
        return RouteArguments.encode(graph.startDestinationNode.serializer as kotlinx.serialization.KSerializer<Any>, start)
    }

    private fun changed() {
        updateStates()
        backStackFlow.value = backQueue.toList()
        val top = backQueue.lastOrNull() ?: return
        for (listener in listeners.toList()) listener.onDestinationChanged(this, top.destination, top.arguments)
    }

    private fun updateStates() {
        val host = hostLifecycle?.lifecycle?.currentState ?: Lifecycle.State.RESUMED
        for ((i, entry) in backQueue.withIndex()) {
            val wanted = if (i == backQueue.size - 1) host else minOf(host, Lifecycle.State.CREATED)
            // A destroyed host leaves entries created; they end only when popped.
            entry.moveTo(if (wanted == Lifecycle.State.DESTROYED) Lifecycle.State.CREATED else wanted)
        }
    }
}

/**
 * The controller's state as navigation's NavControllerImpl holds it: the live back stack, the
 * navigators, and the saved state (navigator state, back stack, saved back stacks by id) that a
 * controller rebuilt after process death is handed.
 */
class NavControllerImpl internal constructor(val backQueue: List<NavBackStackEntry>, private val controller: NavController) {
    val _navigatorProvider = NavigatorProvider()

    /**
     * Under the shrunk build's names: the controller (a_4), its navigators (s), its destination
     * listeners (p), its back stack (f), the saved back stacks' ids by destination (l) and the saved
     * back stacks by id (m).
     */
    val a_4: r6.x_2 get() = controller as r6.x_2
    val s: NavigatorProvider get() = _navigatorProvider
    val p = ArrayList<NavController.OnDestinationChangedListener>()
    val f: ArrayDeque<NavBackStackEntry> get() = backQueue as ArrayDeque<NavBackStackEntry>
    val backStackMap = LinkedHashMap<Int, String?>()
    val backStackStates = LinkedHashMap<String, ArrayDeque<NavBackStackEntryState>>()
    val l: MutableMap<Int, String?> get() = backStackMap
    val m: MutableMap<String, ArrayDeque<NavBackStackEntryState>> get() = backStackStates
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Bundle>? = null

    /** addEntryToBackStack under its shrunk name: a navigator's new entry goes on top. */
    fun a(destination: NavDestination, arguments: Bundle?, entry: NavBackStackEntry, restored: List<*>) = controller.addEntry(entry)
}

/**
 * A back-stack entry saved into a Bundle (navigation's NavBackStackEntryState); its impl (shrunk a)
 * reads, under the shrunk names, the destination's id (a), the entry's id (b), its arguments (c)
 * and its saved state (d).
 */
class NavBackStackEntryState(val state: Bundle) {
    val a = Impl()

    inner class Impl {
        val a: Int get() = state.getInt("nav-entry-state:destination-id")
        val b: String? get() = state.getString("nav-entry-state:id")
        val c: Bundle? get() = state.getBundle("nav-entry-state:args")
        val d: Bundle? get() = state.getBundle("nav-entry-state:saved-state")
    }
}
