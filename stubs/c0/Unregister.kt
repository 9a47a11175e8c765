// Stands in for a shrunk lambda (c0.z_2, kind 15) that coroutine/dispatch/SuspendBody kind 16 runs
// when a network constraint's producer closes: it unregisters the callback if it was registered.
package c0

import android.net.ConnectivityManager
import kotlin.jvm.internal.Ref

class z_2(
    private val registered: Ref.BooleanRef,
    private val manager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (registered.element) manager.unregisterNetworkCallback(callback)
        return Unit
    }
}
