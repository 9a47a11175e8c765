package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.drive.ui.BackupViewModel
import app.drive.ui.SignOutScreen

/** The backup screen as AppNavHost registers it: tallyStore is the activity's Drive sign-out. */
@Composable
fun BackupScreen(viewModel: BackupViewModel, tallyStore: () -> Unit, navController: NavHostController) =
    SignOutScreen(Modifier, viewModel, { navController.popBackStack() }, { navController.navigate(InitialBillingScreen.INSTANCE) }, tallyStore)
