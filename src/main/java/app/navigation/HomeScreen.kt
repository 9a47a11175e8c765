package app.navigation

import android.app.Activity
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.calendar.CalendarRoute
import app.event.EventData
import app.home.HomeViewModel
import app.ui.CommonScreen

/**
 * Builds the navigation host once per key set and hands it to CommonScreen, which starts at
 * HomeRoute.
 */
@Composable
fun HomeScreen(
    eventData: EventData?,
    calendarRoute: CalendarRoute?,
    onCurrentDateClick: () -> Unit,
    onPurchaseCompleted: () -> Unit,
    onRestoreCompleted: () -> Unit,
    onDriveSignOut: () -> Unit,
    goToMoreSettings: () -> Unit,
    shareApp: () -> Unit,
    rateOnGooglePlayStore: () -> Unit,
    homeViewModel: HomeViewModel,
    checkForUpdate: () -> Unit,
    requestNotificationPermission: () -> Unit,
    drawerState: DrawerState,
    activity: Activity?,
) {
    // The context is also a key, so a new context (for example after a configuration change)
    // rebuilds the navigation host.
    val context = LocalContext.current

    // onRestoreCompleted is captured but is not a key, so changing it alone keeps the remembered graph.
    val appNavHost = remember(
        eventData, requestNotificationPermission, onPurchaseCompleted,
        homeViewModel, context, activity, calendarRoute,
        onCurrentDateClick, drawerState, checkForUpdate, onDriveSignOut,
        shareApp, rateOnGooglePlayStore, goToMoreSettings
    ) {
        // The value AppNavHost returns is what gets cached; each lambda it captures is the one
        // current when the keys last changed.
        AppNavHost(
            eventData = eventData,
            requestNotificationPermission = requestNotificationPermission,
            onPurchaseCompleted = onPurchaseCompleted,
            onRestoreCompleted = onRestoreCompleted,
            homeViewModel = homeViewModel,
            context = context,
            activity = activity,
            calendarRoute = calendarRoute,
            triggerCurrentDate = onCurrentDateClick,
            drawerState = drawerState,
            onCheckForUpdate = checkForUpdate,
            onSignOut = onDriveSignOut,
            onShareApp = shareApp,
            onRateApp = rateOnGooglePlayStore,
            goToMoreSettings = goToMoreSettings
        )
    }

    CommonScreen(
        eventData = eventData,
        startRoute = HomeRoute,
        content = appNavHost
    )

}
