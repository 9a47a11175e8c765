package app.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.home.HomeUiState
import app.home.HomeViewModel
import com.dallavex.calendar2020.R

/**
 * The home destination as AppNavHost calls it (drawer state, window size class and the go-to-today
 * callback under its names analytics, themeManager and notifications): the home screen over the
 * view model's home state (sharedState), titled with the app's name; its links lead to the public
 * holidays (app.ui.NavigationAction's default kind), the memorable days and the day notes.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    navController: NavHostController,
    activity: Activity,
    context: Context,
    analytics: DrawerState,
    themeManager: WindowSizeClass,
    notifications: () -> Unit,
) {
    val uiState = viewModel.sharedState.collectAsState().value as HomeUiState
    app.ui.HomeScreen(
        viewModel, uiState, activity, themeManager,
        remember(navController) { app.ui.NavigationAction(navController, 29) } as () -> Unit,
        remember(navController) { NavigationAction(navController, 0) } as () -> Unit,
        remember(navController) { NavigationAction(navController, 1) } as () -> Unit,
        notifications, analytics, navController, context.getString(R.string.app_name),
    )
}
