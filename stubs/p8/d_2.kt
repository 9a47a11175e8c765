// Stands in for WorkManager's network-request constraint controller (shrunk p8.d_2) over the
// system's ConnectivityManager; like the other controllers it reports its constraint met.
package p8

import android.net.ConnectivityManager

class d_2(@JvmField val connectivityManager: ConnectivityManager) : q8.d_2
