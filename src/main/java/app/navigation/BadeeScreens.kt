package app.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.alarm.BadeeViewModel
import app.alarm.CalendarViewModel
import app.alarm.DailyUsageHost
import app.alarm.TallyRandomScreenContent

// The tally and daily-usage destinations as AppNavHost calls them.

/** The counter; changing its maximum leads non-pro users to the paywall. */
@Composable
fun TallyCounterScreen(viewModel: BadeeViewModel, activity: Activity, navController: NavHostController) {
    TallyRandomScreenContent(
        viewModel = viewModel,
        activity = activity,
        navToPayWall = { navController.navigate(InitialBillingScreen.INSTANCE) },
        navToBadeeDailyUsage = { navController.navigate(BadeeDailyUsageScreen.INSTANCE) },
        onBackPress = { navController.popBackStack() },
    )
}

/** The month of used days with the vow card; the vow reminder's link opens it too. */
@Composable
fun BadeeDailyUsageScreen(viewModel: CalendarViewModel, activity: Activity, navController: NavHostController) {
    DailyUsageHost(onBackPress = { navController.popBackStack() }, viewModel = viewModel, activity = activity)
}
