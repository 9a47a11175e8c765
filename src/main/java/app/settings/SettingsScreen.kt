/*
 * Builds the settings page as a scaffold with a back-arrow bar and a column of tappable rows, each
 * showing an icon, a title and a chevron. SettingsContent keeps the dialog flags, reads the view
 * model's flows as Compose state, and passes them with the navigation callbacks down to
 * SettingsList. SettingsList chooses its rows and titles from the UI state and those flows, and it
 * shows a confirmation dialog before any sign-out. SettingsItem draws each row. The SettingsScreen
 * object gives outside callers entry points that forward to SettingsItem and draw the dialogs'
 * button label.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import com.dallavex.calendar2020.R

@Composable
fun SettingsContent(
    uiState: SettingsUiState,
    viewModel: SettingsViewModel,
    checkForUpdate: () -> Unit,
    onBackPress: () -> Unit,
    navigateToAppThemeSettingScreen: () -> Unit,
    navigateToWidgetPreviewScreen: () -> Unit,
    navigateToBackupScreen: () -> Unit,
    navigateToAppIconScreen: () -> Unit,
    onSignOut: () -> Unit,
    onSignIn: () -> Unit,
    shareApp: () -> Unit,
    rateOnGooglePlayStore: () -> Unit,
    gotoMoreSettings: () -> Unit
) {
    // Each flag is remembered, so it survives recomposition. The sign-out flag is set by the "Sign
    // out" row and cleared by either dialog button or by dismissing the dialog.
    val dialogVisibleGoogleSignOut = remember { mutableStateOf(false) }
    val dialogVisibleAppIcon = remember { mutableStateOf(false) }
    val dialogVisibleAppTheme = remember { mutableStateOf(false) }
    // This overload takes no initial value, so it reads the current value of a StateFlow straight
    // away.
    val accountState = viewModel.accountState.collectAsState()
    // Until the flow first emits, this reads false, so the row says "Check for update".
    val updateResult = viewModel.updateResult.collectAsState(false)

    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // The scaffold's inner padding leaves room for the top bar, and SettingsList applies it to its
    // column so the first row starts below the bar.
    Scaffold(
        topBar = { SettingsTopBar(onBackPress) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        SettingsList(
            innerPadding,
            uiState,
            coroutineScope,
            viewModel,
            dialogVisibleGoogleSignOut,
            onSignOut,
            dialogVisibleAppIcon,
            dialogVisibleAppTheme,
            onSignIn,
            accountState,
            updateResult,
            navigateToAppThemeSettingScreen,
            navigateToWidgetPreviewScreen,
            navigateToAppIconScreen,
            navigateToBackupScreen,
            gotoMoreSettings,
            shareApp,
            rateOnGooglePlayStore,
            checkForUpdate
        )
    }
}

/**
 * The settings rows below the bar: account, appearance, backup, the store's actions and more
 * settings. Signing out asks first; the update row tells when an update was found.
 */
@Composable
fun SettingsList(
    innerPadding: PaddingValues,
    uiState: SettingsUiState,
    coroutineScope: CoroutineScope,
    viewModel: SettingsViewModel,
    dialogVisibleGoogleSignOut: MutableState<Boolean>,
    onSignOut: () -> Unit,
    dialogVisibleAppIcon: MutableState<Boolean>,
    dialogVisibleAppTheme: MutableState<Boolean>,
    onSignIn: () -> Unit,
    accountState: State<Boolean>,
    updateResult: State<Boolean>,
    navigateToAppThemeSettingScreen: () -> Unit,
    navigateToWidgetPreviewScreen: () -> Unit,
    navigateToAppIconScreen: () -> Unit,
    navigateToBackupScreen: () -> Unit,
    gotoMoreSettings: () -> Unit,
    shareApp: () -> Unit,
    rateOnGooglePlayStore: () -> Unit,
    checkForUpdate: () -> Unit
) {
    // Only a Success state yields an account. For any other state, such as a load still in
    // progress, account is null and the list shows "Sign in".
    val account = (uiState as? Success)?.data
    Column(modifier = Modifier.padding(innerPadding)) {
        // The comparison with true is needed because the safe call gives a nullable Boolean. Null
        // and false both take the else branch.
        if (account?.isSignedIn == true) {
            // The name row shows the account name, and tapping it does nothing.
            SettingsItem(title = account.name, painterResource = painterResource(R.drawable.round_person_24)) {}
            // Tapping this row only opens the dialog below. The sign-out itself waits for the OK
            // button.
            SettingsItem(title = "Sign out", painterResource = painterResource(R.drawable.round_logout_24)) {
                dialogVisibleGoogleSignOut.value = true
            }
        } else {
            SettingsItem(title = "Sign in", painterResource = painterResource(R.drawable.round_person_24), onClick = onSignIn)
        }
        // Both titles run the same checkForUpdate. The title changes only when the view model's
        // update flow emits true.
        SettingsItem(
            title = if (updateResult.value) "Update available" else "Check for update",
            painterResource = painterResource(R.drawable.baseline_update_24),
            onClick = checkForUpdate
        )
        SettingsItem(title = "App Theme", painterResource = painterResource(R.drawable.ic_outline_dark_mode_24), onClick = navigateToAppThemeSettingScreen)
        SettingsItem(title = "Widgets", painterResource = painterResource(R.drawable.round_widgets_24), onClick = navigateToWidgetPreviewScreen)
        SettingsItem(title = "Backup Events", painterResource = painterResource(R.drawable.baseline_backup_24), onClick = navigateToBackupScreen)
        // The "(Pro)" suffix appears whenever accountState is false. The click still navigates to
        // the app icon screen in both cases.
        SettingsItem(
            title = if (accountState.value) "App Icon" else "App Icon (Pro)",
            painterResource = painterResource(R.drawable.ic_app_icon_8),
            onClick = navigateToAppIconScreen
        )
        SettingsItem(title = "Share App", painterResource = painterResource(R.drawable.ic_baseline_share_24), onClick = shareApp)
        SettingsItem(title = "Rate App", painterResource = painterResource(R.drawable.ic_baseline_star_half_24), onClick = rateOnGooglePlayStore)
        SettingsItem(title = "More Settings", painterResource = painterResource(R.drawable.outline_settings_24), onClick = gotoMoreSettings)
    }
    // The dialog is drawn outside the column. It stays up while the flag is true, and OK clears
    // the flag before calling onSignOut so the dialog closes on the next recomposition.
    if (dialogVisibleGoogleSignOut.value) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { dialogVisibleGoogleSignOut.value = false },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = {
                    dialogVisibleGoogleSignOut.value = false
                    onSignOut()
                }) { Text("OK") }
            },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = { dialogVisibleGoogleSignOut.value = false }) { Text("Cancel") }
            },
            text = { Text("Sign out of your Google account?") }
        )
    }
}

/** The settings screen's bar: its title and the way back. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar(onBackPress: () -> Unit) {
    androidx.compose.material3.TopAppBar(
        title = { Text("Settings") },
        navigationIcon = {
            androidx.compose.material3.IconButton(onClick = onBackPress) {
                // A null contentDescription gives the back button no spoken label. The
                // auto-mirrored arrow flips in right-to-left layouts.
                Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null)
            }
        }
    )
}

@Composable
fun SettingsItem(modifier: Modifier = Modifier, title: String, painterResource: Painter, onClick: () -> Unit) {
    // The modifier order matters: clickable comes before padding, so the whole padded row is the
    // touch target. fillMaxWidth lets SpaceBetween push the chevron to the far edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This inner row keeps the icon and title together on the leading side, opposite the
        // chevron.
        Row {
            // The icon is fixed at 24dp with an 8dp gap before the title, whatever the painter's
            // own size.
            Icon(
                painter = painterResource,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).size(24.dp)
            )

            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Every row gets the same chevron, whether it navigates or not.
        Icon(
            painter = painterResource(R.drawable.round_chevron_right_24),
            contentDescription = null
        )
    }
}

/** The lowered callers' name for this file's parts. */
object SettingsScreen {
    /** SettingsItem in the lowered (..., composer, changed) form, as its restart block calls it. */
    @JvmStatic
    fun SettingsItem(modifier: Any?, title: String, painter: icon.IconResource, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // A modifier that is not a Modifier, including null, falls back to the empty Modifier.
            // A painter that is not a Painter makes the cast throw.
            app.settings.SettingsItem(modifier as? Modifier ?: Modifier, title, painter as Painter, onClick)
        }

    /** The dialogs' button label, in the lowered (scope, composer, changed) form. */
    @JvmField
    val buttonContent: (Any?, Any?, Any?) -> Unit = { _, composer, _ ->
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { Text("OK") }
    }
}
