// Stand-in for Compose UI's Dialog and Popup windows: the dialog's content is recorded as a
// node of the screen while the caller composes it; dismissal goes to the caller's handler.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.emitNode

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
) : node.DialogOptions

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    emitNode("Dialog", setup = { onDismiss = onDismissRequest }) { content() }
