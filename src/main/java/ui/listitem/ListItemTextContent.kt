/*
 * Builds the composable content for a list item, where the label takes precedence, so the icon is
 * used only when the label is null.
 */
package ui.listitem

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Shows the item's label when it has one, otherwise its icon.
internal fun ListItemTextContent(item: ListItemModel, textColor: Color): @Composable () -> Unit =
    if (item.label != null) {
        {
            // Bold text limited to one line, so a long label is clipped instead of wrapping and
            // making the item taller.
            Text(
                text = item.label,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                color = textColor,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    } else {
        {
            // When both label and icon are null, the lambda emits nothing and the item has empty
            // content.
            if (item.icon != null) {
                // The icon has no content description and takes the same tint as text.
                Icon(
                    painter = item.icon,
                    contentDescription = null,
                    tint = textColor
                )
            }
        }
    }
