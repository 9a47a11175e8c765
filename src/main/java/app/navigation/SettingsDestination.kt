package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.settings.SettingsContent
import app.settings.SettingsViewModel
import kotlinx.serialization.Serializable
import org.koin.androidx.compose.koinViewModel

/** The settings page's route, as AppNavHost registers it. */
@Serializable
object ComposableRenderer

/**
 * The settings page as AppNavHost calls it, the main menu's actions under its parameter names
 * (alarmStore checks for an update, tallyStore signs out of Drive, widgetRepository shares the
 * app, holidayRepository rates it, editorState opens more settings); its own links are
 * NavigationAction 3 to 8: app theme, widget preview, backup, app icon, the sign-in (backup) and
 * back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ComposableRenderer(
    alarmStore: () -> Unit,
    tallyStore: () -> Unit,
    widgetRepository: () -> Unit,
    navController: NavHostController,
    holidayRepository: () -> Unit,
    editorState: () -> Unit,
    viewModel: SettingsViewModel = koinViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val actions = remember(navController) { (3..8).map { NavigationAction(navController, it) as () -> Unit } }
    SettingsContent(
        uiState.value, viewModel, alarmStore, actions[5], actions[0], actions[1], actions[2], actions[3],
        tallyStore, actions[4], widgetRepository, holidayRepository, editorState,
    )
}
