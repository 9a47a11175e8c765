package app.calendar.main

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import r6.s_2
import r6.x_2

/**
 * Log screen view event to FirebaseAnalytics
 */
class ScreenViewLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        logScreenView(controller as x_2, destination)

    companion object {
        @JvmStatic
        fun logScreenView(navController: x_2, destination: s_2) {
            val bundle = Bundle().apply {
                // The cast throws if the destination's route is null, so nothing is logged then.
                putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.route as String)
            }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }
}
