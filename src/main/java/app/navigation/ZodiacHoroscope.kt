package app.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.horoscope.HoroscopeDetailScreen
import app.horoscope.HoroscopeRoute
import app.horoscope.HoroscopeViewModel
import app.theme.ZodiacLoadCoroutine

/** The signs' list; a sign opens its detail route. */
@Composable
fun ZodiacHoroscopeScreen(viewModel: HoroscopeViewModel, activity: Activity, navController: NavController) {
    HoroscopeRoute(
        viewModel = viewModel,
        navigateToHoroscopeDetail = { id -> navController.navigate(ZodiacHoroscopeDetailScreen(id)) },
        activity = activity,
        onBackPress = { navController.popBackStack() },
    )
}

/** The detail of the sign that the route names, read from its asset (ZodiacLoadCoroutine kind 3). */
@Composable
fun ZodiacHoroscopeDetailScreen(viewModel: HoroscopeViewModel, activity: Activity, navController: NavController) {
    // The route's id is read once, while this destination is the top entry.
    val id = remember { navController.currentBackStackEntry!!.toRoute<ZodiacHoroscopeDetailScreen>().id }
    LaunchedEffect(id) { ZodiacLoadCoroutine(3, viewModel, id).run() }
    HoroscopeDetailScreen(
        onBackPress = { navController.popBackStack() },
        activity = activity,
        viewModel = viewModel,
    )
}
