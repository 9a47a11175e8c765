package app.pro

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/** The pro card's parts: one ticked line a feature, and the label of the button to the pay wall. */
object ProFeatures {
    @Composable
    fun showOptionButton(text: String) = Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Check, null, tint = Color.White)
        Text(text, color = Color.White)
    }

    val paywallButtonContent: @Composable RowScope.() -> Unit = { Text("Get Pro") }
}
