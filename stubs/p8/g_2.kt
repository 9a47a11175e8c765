// Stands in for WorkManager's shared network callback (SDK 30 and up) under its shrunk name p8.g_2,
// as app/htmltext/TaskDispatcher kind 6 (a listener's unregister step) reads it: a the callback
// itself, b the lock, c the network-request listeners with their requests, d the capabilities last
// seen, e whether the callback is registered. The WorkManager stand-in counts constraints as met,
// so only the lowered controller reaches it.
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
}
