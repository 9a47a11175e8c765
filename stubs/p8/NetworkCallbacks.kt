// Stands in for the parts of WorkManager's network-request constraint controller (p8.d_2) that
// coroutine/dispatch/SuspendBody kinds 16 and 17 reach under their shrunk names: g_2.a registers a
// callback on SDK 30 and up and gives its unregistering, f_2 a controller's listener. The stand-in
// WorkManager counts constraints as met (p8.d_2), so none of this is started.
package p8

import android.net.ConnectivityManager
import android.net.NetworkRequest

object g_2 {
    @JvmStatic
    fun a(manager: ConnectivityManager, request: NetworkRequest, onState: (Any?) -> Any?): () -> Any? = { Unit }
}

abstract class f_2
