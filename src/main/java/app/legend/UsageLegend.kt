package app.legend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The usage legend card's closing button label. */
object UsageLegend {
    val buttonContent: @Composable RowScope.() -> Unit = { Text("OK") }
}
