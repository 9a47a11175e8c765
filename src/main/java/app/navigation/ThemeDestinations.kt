package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screenshot.ScreenshotBackdrop
import org.koin.androidx.compose.koinViewModel

// The app-theme destination that AppNavHost registers; its view model comes from the app's Koin
// module, as Hilt's keys leave it out.
@Composable
fun AppThemeSettingScreen(navController: NavHostController) {
    ScreenshotBackdrop(resultViewModel = koinViewModel(), onBackPress = { navController.popBackStack() })
}
