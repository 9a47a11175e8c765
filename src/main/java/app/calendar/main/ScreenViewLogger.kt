package app.calendar.main

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import r6.s_2
import r6.x_2

/**
 * Log screen view event to FirebaseAnalytics
 */
object ScreenViewLogger {
    @JvmStatic
    fun logScreenView(navController: x_2, destination: s_2) {
        val bundle = Bundle().apply {
            // The cast throws if destination.b.c is null or not a String, so nothing is logged
            // then.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, destination.b.c as String)
        }
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
