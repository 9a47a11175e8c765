// Stands in for androidx.work.impl.utils.NetworkRequestCompat (work-runtime): the platform network
// request a constraint asks for, null when the request only names a NetworkType.
package androidx.work.impl.utils

import android.net.NetworkRequest

data class NetworkRequestCompat(val networkRequest: NetworkRequest? = null)
