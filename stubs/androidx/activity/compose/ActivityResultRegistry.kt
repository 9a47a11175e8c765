// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult: the launcher is
// registered once on the composition's activity (ComponentActivity.registerForActivityResult).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *> get() = launcher.contract

    override fun launch(input: I, options: android.app.ActivityOptions?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    return remember(contract::class) { ManagedActivityResultLauncher(activity.registerForActivityResult(contract) { onResult(it) }) }
}
