package app.drive.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.events.ui.BackUpScreenContent
import app.premium.isFeatureVisible
import app.premium.model.PremiumFeature
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.flow.Flow

/**
 * The sign-out screen's shared content lambdas, as the lowered screen's parts read them: the
 * sign-out button's icon (app/drive/ui/ContentLambda kind 0).
 */
object SignOutScreenKt {
    @JvmField
    val signOutLambda2 = x1.c_2(2, ComposeLambdaSwitch(1), false)

    /** The backup screen as app/logo/ScreenContentLambda kind 10 calls it. */
    @JvmStatic
    fun SignOutScreen(modifier: c2.w_2, viewModel: BackupViewModel, onBack: () -> Unit, onPaywallNeeded: () -> Unit, composer: p1.o_2, changed: Int) =
        Compositions.run(composer as SlotComposer) { app.drive.ui.SignOutScreen(modifier as Modifier, viewModel, onBack, onPaywallNeeded) }
}

/**
 * The Drive backup screen (a pro feature: without either pro source it asks for the paywall). Its body is
 * BackUpScreenContent; a sign-in's result sets up Drive (BackupSignInAction's first mode), and
 * the sign-out is the caller's or else the Google account's own.
 */
@Composable
fun SignOutScreen(
    modifier: Modifier,
    viewModel: BackupViewModel,
    onBack: () -> Unit,
    onPaywallNeeded: () -> Unit,
    onSignOut: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // The two pro sources: the purchase (the container's pro state) and the stored subscription.
    val isPremium = viewModel.accountState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val subscription = (viewModel.sessionInfo as Flow<Boolean?>).collectAsState(null)
    // Nothing is decided until the stored subscription is read.
    val hasPro = rememberUpdatedState(subscription.value ?: return)
    if (!isFeatureVisible(isPremium.value, hasPro.value, PremiumFeature.PRO)) {
        LaunchedEffect(Unit) { onPaywallNeeded() }
        return
    }
    val result = viewModel.uiState.collectAsState()
    // BackupIdle (the combined state still loading) is shown as loading.
    val uiState = rememberUpdatedState(result.value as? BackupUiState ?: BackupLoading)
    val authorizationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { viewModel.refreshState() }
    lateinit var signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        BackupSignInAction(viewModel, context, signInLauncher).invoke()
    }
    val signOut = onSignOut ?: { GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Google Drive") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { innerPadding ->
        BackUpScreenContent(
            innerPadding, authorizationLauncher, uiState, modifier, viewModel, signInLauncher, context,
            { signOut() }, isPremium, hasPro,
        )
    }
}
