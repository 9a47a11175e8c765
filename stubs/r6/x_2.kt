// Stands in for navigation's NavHostController under the shrunk build's name r6.x_2 (the readable
// NavHostController points here): a NavController (see androidx/navigation/NavController.kt) with
// the shrunk names its callers use.
package r6

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController

open class x_2(context: Context) : NavController(context) {
    /** popBackStack() */
    fun c(): Boolean = popBackStack()

    /** navigate(deepLink) */
    fun a(deepLink: Uri) = navigate(deepLink)

    companion object {
        /** navigate(route) with no options. */
        @JvmStatic
        fun b(navController: x_2, route: Any) = navController.navigate(route)

        /** popBackStack(route, inclusive = false): back to the topmost entry of the route. */
        @JvmStatic
        fun d(navController: x_2, route: Any): Boolean = navController.popBackStack(route, false)
    }
}
