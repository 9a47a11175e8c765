// Stand-in for androidx.activity.compose (setContent, BackHandler): setContent composes the
// content into the activity through its ComposeHost, which tests and the start command read;
// BackHandler records what a back press does.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.emitLeaf

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    ComposeHost.forOwner(this, this).setContent(content)
}

/** Recorded as what a back press does; ComposeHost.dismiss() presses back on the last one. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    if (enabled) emitLeaf("BackHandler") { onDismiss = onBack }
}
