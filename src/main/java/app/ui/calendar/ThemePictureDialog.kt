package app.ui.calendar

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The dialog over an own picture of the background editor: keep it, or delete it. */
@Composable
fun ThemeImagePicker(onKeep: () -> Unit, onDismiss: () -> Unit, onDelete: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onKeep) { Text("Keep") } },
        dismissButton = { TextButton(onClick = onDelete) { Text("Delete") } },
    )
}
