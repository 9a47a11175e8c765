// Stand-in for Compose foundation's selection modifiers: what a tap does goes into the tree.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.SelectableModifier
import androidx.compose.ui.ToggleableModifier

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: androidx.compose.ui.semantics.Role? = null, onClick: () -> Unit): Modifier =
    then(SelectableModifier(selected, enabled, onClick))

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: androidx.compose.ui.semantics.Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    then(ToggleableModifier(value, enabled, onValueChange))

fun Modifier.selectableGroup(): Modifier = this
