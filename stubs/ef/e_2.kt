// Stands in for WorkManager's shrunk network callback (ef.e_2) that coroutine/dispatch/SuspendBody
// kind 16 registers below SDK 30: a network that comes counts as the constraint met.
package ef

import android.net.ConnectivityManager
import android.net.Network

open class e_2(private val onState: (Any?) -> Any?) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        onState(q8.Met)
    }
}
