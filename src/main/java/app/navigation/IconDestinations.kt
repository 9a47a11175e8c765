/*
 * Lists the launcher-icon choices under a top bar whose back arrow pops the back stack. Two flows
 * from the view model are mirrored into local states. Those states, the sheet state and the
 * paywall flag go to SwitchContentLambda together with a navigate-to-paywall callback. The
 * resulting lambda is invoked with the scaffold's padding.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.logo.LauncherIconViewModel
import app.ui.SwitchContentLambda
import org.koin.androidx.compose.koinViewModel

// The app-icon destination that AppNavHost registers.
/**
 * The launcher icons as SwitchContentLambda lists them; a pro icon opens the pro sheet unless one
 * of the two pro sources (the stored subscription, the purchase) holds, and the sheet leads to
 * the paywall.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppIconScreen(navController: NavHostController, viewModel: LauncherIconViewModel = koinViewModel()) {
    val context = LocalContext.current
    // With the partial step skipped, the sheet is either fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showPaywall = remember { mutableStateOf(false) }
    val subscribed = remember { mutableStateOf(false) }
    val purchased = remember { mutableStateOf(false) }
    // Each collector is keyed on the view model, so a new view model restarts it. Until the first
    // value arrives, both flags read false.
    LaunchedEffect(viewModel) { viewModel.repository.collect { subscribed.value = it } }
    LaunchedEffect(viewModel) { viewModel.purchased.collect { purchased.value = it } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "App Icons") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        val content = remember(viewModel, context) {
            // Remembered only per view model and context. The lambda holds the state objects, not
            // their values, so later emissions reach it without a rebuild.
            SwitchContentLambda(
                sheetState, { navController.navigate(InitialBillingScreen.INSTANCE) }, showPaywall,
                viewModel, context, subscribed, purchased
            )
        }
        // The padding is passed in so the content stays clear of the top bar.
        content(innerPadding)
    }
}
