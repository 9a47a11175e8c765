/*
 * Builds the account screen from the view model's two flows, the stored user data and the
 * subscription flag, and shows nothing in the body until the user data first arrives. Sign-in
 * sends the Google sign-in intent through an activity-result launcher, and only a successful
 * result reaches the view model. Sign-out is one ActionTask created per activity against the
 * activity-scoped MainViewModel.
 */
package app.account

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import app.calendar.lambda.ActionTask
import app.calendar.ui2.profileImage
import app.calendar.ui2.proTitle
import app.main.MainViewModel
import com.dallavex.calendar2020.R
import com.dallavex.calendar2020.ui.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

/**
 * My account (SyncNavComposableLambda's account kind, the MyAccountScreen route): the profile
 * image with the pro badge, and the signed-in Google account's name and e-mail with a sign-out
 * (app/calendar/lambda/ActionTask kind 9, as the drawer's), or a Google sign-in whose account the
 * view model stores; [onBack] leaves it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(navController: NavHostController, onBack: () -> Unit, viewModel: AccountViewModel = hiltViewModel()) {
    // The `as` cast throws ClassCastException if the screen is hosted by any other activity.
    val activity = LocalContext.current as MainActivity
    // Starts as null, so the column stays empty until the settings flow emits.
    val userData = viewModel.userData.collectAsState(null)
    // Starts as false, so the pro badge and title stay hidden until the subscription flow emits.
    val isPro = viewModel.subscription.collectAsState(false)
    // The launcher survives recomposition; a result with any code other than RESULT_OK, such as a
    // cancelled picker, is dropped here.
    val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.onSignInResult(GoogleSignIn.getSignedInAccountFromIntent(it.data))
    }
    // Keyed on the activity, so the lazy view model and the task are built once per activity and
    // not on every recomposition.
    val signOut = remember(activity) {
        // Resolves MainViewModel from the activity's own store, giving the activity-scoped
        // instance rather than one tied to this navigation entry.
        val mainViewModel = ViewModelLazy(
            MainViewModel::class, { activity.viewModelStore }, { activity.defaultViewModelProviderFactory },
            { activity.defaultViewModelCreationExtras },
        )
        // The drawer reads the name from the settings again; this state only takes the cleared name.
        ActionTask(activity, mainViewModel, mutableStateOf<Any?>(""), 9)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "My Account") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                }
            )
        }
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            // Leaves the column empty until the first user data arrives.
            val data = userData.value ?: return@Column
            profileImage(isPro.value)
            if (isPro.value) proTitle(text = stringResource(R.string.app_name))
            // The stored sign-in flag alone chooses between the account details with sign-out and
            // the sign-in button.
            if (data.isDriveSignedIn) {
                Text(text = data.userName)
                Text(text = data.driveGmail)
                Button(onClick = { signOut() }) { Text(text = "Sign out") }
            } else {
                Text(text = "Not signed in")
                // Asks for the e-mail and a file-level Drive scope, then hands the client's intent
                // to the launcher, whose result goes to onSignInResult.
                Button(onClick = {
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                        .build()
                    signInLauncher.launch(GoogleSignIn.getClient(activity, options).signInIntent)
                }) { Text(text = "Sign in with Google") }
            }
        }
    }
}
