/*
 * Describes one list entry: optional label, optional icon, click handler.
 */
package ui.listitem

import androidx.compose.ui.graphics.painter.Painter

class ListItemModel(
    val label: String?,
    val icon: Painter?,
    val onClick: () -> Unit
)
