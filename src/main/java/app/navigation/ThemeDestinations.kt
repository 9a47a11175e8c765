package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screenshot.ScreenshotBackdrop

// The app-theme destination that AppNavHost registers.
@Composable
fun AppThemeSettingScreen(navController: NavHostController) {
    ScreenshotBackdrop(onBackPress = { navController.popBackStack() })
}
