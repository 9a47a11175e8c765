package app.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.support.AdViewModel
import calendar.ui.converterScreen

/**
 * The date converter's destination as AppNavHost calls it: the converter screen over the
 * destination's view model, whose back pops the destination.
 */
@Composable
fun DateConverterScreen(viewModel: AdViewModel, navController: NavHostController, onOpenLink: (String) -> Unit) {
    converterScreen({ navController.popBackStack() }, LocalContext.current as? Activity, viewModel, currentComposer as app.core2.Composer, 0)
}
