// Stands in for the parts of WorkManager's network-request constraint controller (p8.d_2) that
// coroutine/dispatch/SuspendBody kinds 16 and 17 and app/htmltext/TaskDispatcher kind 6 reach under
// their shrunk names: g_2 is the shared network callback (SDK 30 and up): a(...) registers a
// listener and gives its unregistering; a is the callback itself, b its lock, c the listeners with
// their requests, d the capabilities last seen, e whether it is registered; f_2 a controller's
// listener. The stand-in WorkManager counts constraints as met (p8.d_2), so none of this is started.
package p8

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

object g_2 : ConnectivityManager.NetworkCallback() {
    @JvmField val b = Any()
    @JvmField val c = LinkedHashMap<jj.a_2, NetworkRequest>()
    @JvmField var d: NetworkCapabilities? = null
    @JvmField var e = false

    val a: g_2 get() = this

    @JvmStatic
    fun a(manager: ConnectivityManager, request: NetworkRequest, onState: (Any?) -> Any?): () -> Any? = { Unit }
}

abstract class f_2
