package app.widgets

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The widget entry of the settings (app/navigation/NavComposableLambda kind 1): one row opens the
 * widget previews to add a widget, the other the widget text colour.
 */
@Composable
fun WidgetSettingsScreen(
    modifier: Modifier?,
    activity: Activity,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onBack: () -> Unit,
) {
    Column(modifier ?: Modifier) {
        IconButton(onClick = onBack) { Text("Back") }
        Text("Widgets")
        Card(onClick = onFirstAction) { Text("Add a widget") }
        Card(onClick = onSecondAction) { Text("Widget text colour") }
    }
}
