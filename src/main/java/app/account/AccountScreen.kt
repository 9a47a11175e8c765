package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.dallavex.calendar2020.ui.MainActivity

/**
 * My account (SyncNavComposableLambda's account kind, the MyAccountScreen route): the signed-in
 * user's name and whether Drive is signed in, as MainActivity's view model reads them from the
 * settings; [onBack] leaves it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(navController: NavHostController, onBack: () -> Unit) {
    val viewModel = (LocalContext.current as MainActivity).mainViewModel
    val userName = viewModel.stateFlow.collectAsState()
    val driveSignedIn = viewModel.flagFlow.collectAsState()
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
            Text(text = userName.value.ifEmpty { "Not signed in" })
            if (driveSignedIn.value) Text(text = "Google Drive signed in")
        }
    }
}
