/*
 * Collects the editor's states and chains two launchers: picking a picture hands it to the
 * cropper, and the crop result is stored on the view model and then saved. The body draws nothing
 * until the theme state is a Success. A local flag decides whether the pro sheet is shown over the
 * content.
 */
package app.navigation

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.calendar.lambda.LambdaHandler
import app.dispatch.ComposeLambda
import app.sheet.ProBottomSheet
import app.theme.BackgroundViewModel
import app.theme.HomeScreenContent
import app.theme.HomeThemeUiState
import app.theme.Success
import app.theme.ThemeSaveCoroutine
import app.ui.StateLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The home background editor as AppNavHost calls it: ComposeLambda kind 12's bar (back pops) over
 * HomeScreenContent with the view model's states; a picked picture goes to the cropper
 * (LambdaHandler kind 2), a crop is saved and applied (ThemeSaveCoroutine 0), a pro gradient for
 * an unpaid user opens the pro sheet.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeThemeEditorScreen(activity: Activity, navController: NavHostController, viewModel: BackgroundViewModel = koinViewModel()) {
    val uiState = viewModel.themeState.collectAsState() as State<HomeThemeUiState>
    // appState has no initial value here, so it must already be a state flow.
    val isPro = viewModel.appState.collectAsState() as State<Boolean>
    // Until providerFlow emits, the user counts as not having pro.
    val hasPro = viewModel.providerFlow.collectAsState(false) as State<Boolean>
    // This scope belongs to the composition, and its coroutines end when the screen leaves.
    val scope = rememberCoroutineScope()
    // If the cropper returns no output URI, for example when the crop is cancelled, nothing is
    // stored or saved.
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.croppedUri = result.data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri") ?: return@rememberLauncherForActivityResult
        // The save reads croppedUri, so it must run after the line above. It runs on the
        // view-model scope on IO, which keeps it off the main thread and lets it outlive the
        // screen.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = ThemeSaveCoroutine(0, viewModel, null))
    }
    // This launcher is declared after cropLauncher because its handler passes cropLauncher on.
    // GetContent gives null when picking is cancelled.
    val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        LambdaHandler(viewModel, scope, activity, cropLauncher, 2).invoke(it)
    }
    // showPro reaches HomeScreenContent wrapped in StateLambda kind 9.
    val showPro = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf(false) }
    val preview = remember { mutableStateOf(false) }
    // The NavigationAction is remembered per controller, so the bar keeps the same back action
    // across recompositions.
    Scaffold(topBar = { ComposeLambda(12, remember(navController) { NavigationAction(navController, 8) }, viewModel).invoke(currentComposer, 0) }) {
        val theme = (uiState.value as? Success)?.homeThemeData ?: return@Scaffold
        // The opacity starts at 1f until the flow emits. The bitmap state is remembered per theme,
        // so a new theme resets it to that theme's cropped bitmap.
        HomeScreenContent(
            viewModel, uiState, theme, isPro, hasPro, activity, dialog,
            viewModel.preferenceFlow.collectAsState(1f) as State<Float>,
            remember(theme) { mutableStateOf(theme.croppedBitmap) }, pickLauncher, StateLambda(showPro, 9),
            viewModel.selectedImage.collectAsState(), viewModel.calendarThemeFlow.collectAsState(emptyList<Any>()) as State<List<*>>,
            viewModel.categoryFlow.collectAsState(), preview,
        ).invoke()
        // The sheet's action hides the sheet first and then opens the paywall.
        if (showPro.value) ProBottomSheet(null) { showPro.value = false; navController.navigate(RevenueCatPayWall.INSTANCE) }
    }
}
