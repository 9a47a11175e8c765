package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The note menu's edit item: its text and leading icon, one shared instance each. */
val noteMenuText: @Composable () -> Unit = {
    Text(text = "Edit")
}

val noteMenuIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
}
