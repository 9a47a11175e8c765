/*
 * Hosts the app's navigation graph in Compose. The composable HomeScreen remembers the graph
 * builder that AppNavHost produces from its callbacks, view model, window size class, drawer
 * state, context and activity. It then gives that builder to NavHost along with the nav
 * controller. The second overload takes the same values as Function0s plus a composer and flags,
 * and forwards them to the composable one.
 */
package app.navigation

import android.app.Activity
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.home.HomeViewModel

/**
 * Builds the navigation graph once per key set and hands it to the NavHost of eventData (the nav
 * controller), which starts at the home route.
 */
@Composable
fun HomeScreen(
    eventData: NavHostController,
    calendarRoute: WindowSizeClass,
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
    activity: Activity,
) {
    // Read during composition so the current Context can act as a remember key; a different
    // Context instance rebuilds the graph.
    val context = LocalContext.current

    // onRestoreCompleted is captured but is not a key, so changing it alone keeps the remembered graph.
    val appNavHost = remember(
        eventData, requestNotificationPermission, onPurchaseCompleted,
        homeViewModel, context, activity, calendarRoute,
        onCurrentDateClick, drawerState, checkForUpdate, onDriveSignOut,
        shareApp, rateOnGooglePlayStore, goToMoreSettings
    ) {
        // Keys are compared by equality, so a caller that passes new lambda instances on each
        // recomposition makes AppNavHost run again each time; its result becomes NavHost's graph
        // builder.
        AppNavHost(
            eventData,
            requestNotificationPermission,
            onPurchaseCompleted,
            onRestoreCompleted,
            homeViewModel,
            context,
            activity,
            calendarRoute,
            onCurrentDateClick,
            drawerState,
            checkForUpdate,
            onDriveSignOut,
            shareApp,
            rateOnGooglePlayStore,
            goToMoreSettings
        )
    }

    // NavHost receives the same builder object across recompositions for as long as no key
    // changes.
    NavHost(
        navController = eventData,
        startDestination = HomeScreen.INSTANCE,
        builder = appNavHost
    )

}

/** HomeScreen as its lowered restart lambda calls it (app/navigation/ScreenContentLambda), with the composer and its changed flags. */
fun HomeScreen(
    eventData: NavHostController, calendarRoute: WindowSizeClass, onCurrentDateClick: Function0<*>, onPurchaseCompleted: Function0<*>,
    onRestoreCompleted: Function0<*>, onDriveSignOut: Function0<*>, goToMoreSettings: Function0<*>, shareApp: Function0<*>,
    rateOnGooglePlayStore: Function0<*>, homeViewModel: HomeViewModel, checkForUpdate: Function0<*>,
    requestNotificationPermission: Function0<*>, drawerState: app.event.ui.o2_2, activity: Activity, composer: p1.o_2, changed: Int,
) = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
    // Each Function0 is wrapped in a () -> Unit lambda and drawerState is cast to DrawerState, so
    // the call resolves to the composable overload; the cast throws if drawerState is of another
    // type.
    HomeScreen(
        eventData, calendarRoute, { onCurrentDateClick() }, { onPurchaseCompleted() }, { onRestoreCompleted() }, { onDriveSignOut() },
        { goToMoreSettings() }, { shareApp() }, { rateOnGooglePlayStore() }, homeViewModel, { checkForUpdate() },
        { requestNotificationPermission() }, drawerState as DrawerState, activity
    )
}
