// Stand-in for androidx.activity.compose (setContent, BackHandler): setContent composes the
// content into the activity through its ComposeHost, which tests and the start command read.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeHost

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    ComposeHost.forOwner(this, this).setContent(content)
}

/** The back press is the host's to give; it is recorded as nothing on screen. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
}
