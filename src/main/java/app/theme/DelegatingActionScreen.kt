package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.res.stringResource
import com.dallavex.calendar2020.R

/** The home background editor's parts in the lowered (composer, changed) form: its bar's title and the save action's icon. */
object DelegatingActionScreen {
    @JvmField
    val title: (Any?, Any?) -> Unit = { composer, _ ->
        Compositions.run(composer as SlotComposer) { Text(stringResource(R.string.home_theme)) }
    }

    @JvmField
    val saveIcon: (Any?, Any?) -> Unit = { composer, _ ->
        Compositions.run(composer as SlotComposer) { Icon(Icons.Filled.Check, contentDescription = "Save") }
    }
}
