/*
 * The backup settings screen as a column: a top app bar whose navigation icon calls
 * onNavigateBack, and one list row whose tap calls onBackupClick. The whole body runs inside
 * Compositions.run over the given composer, cast to SlotComposer, and changed is not read.
 */
package app.backup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

/** The backup settings in the lowered form (ComposeLambda kind 27). */
object BackupComposables {
    /** The bar's way back, and the backup row, whose tap starts a backup. */
    @JvmStatic
    fun BackupSettings(onBackupClick: (Any?) -> Unit, onNavigateBack: () -> Unit, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) {
            Column {
                TopAppBar(
                    title = { Text("Backup") },
                    navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } }
                )
                // The row passes null as the callback's argument, so onBackupClick gets no data
                // from this screen.
                ListItem({ Text("Backup Events") }, Modifier.clickable { onBackupClick(null) })
            }
        }
}
