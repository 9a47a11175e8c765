// WorkManager's network-request constraint callback under its shrunk name ef.e_2. The stand-in
// checks no network constraint, so nothing makes one.
package ef

import android.net.ConnectivityManager

abstract class e_2 : ConnectivityManager.NetworkCallback()
