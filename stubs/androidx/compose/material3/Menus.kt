// Stand-in for Material3's exposed dropdown menu and toggle buttons: the box's anchor toggles
// the menu through onExpandedChange, as a tap on the anchor does; the menu shows while expanded.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.emitLeaf
import androidx.compose.ui.platform.emitNode

abstract class ExposedDropdownMenuBoxScope {
    fun Modifier.menuAnchor(): Modifier = then(NamedModifier("menuAnchor"))

    @Composable
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
        DropdownMenu(expanded, onDismissRequest, modifier, content = content)
}

@Composable
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier,
                           content: @Composable ExposedDropdownMenuBoxScope.() -> Unit) =
    emitNode("ExposedDropdownMenuBox", modifier, setup = { onClick = { onExpandedChange(!expanded) } }) {
        object : ExposedDropdownMenuBoxScope() {}.content()
    }

object ExposedDropdownMenuDefaults {
    /**
     * Switches between two icon names, unlike Material3, which draws ArrowDropDown and turns it
     * 180 degrees while expanded.
     */
    @Composable
    fun TrailingIcon(expanded: Boolean) = emitLeaf("Icon") { image = if (expanded) "Filled.ArrowDropUp" else "Filled.ArrowDropDown" }
}

@Composable
fun IconToggleButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                     content: @Composable () -> Unit) =
    emitNode("IconToggleButton", modifier, setup = {
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.enabled = enabled
    }) { content() }

object SliderDefaults {
    /**
     * Ignores every colour and returns Unit, unlike Material3, which returns a SliderColors.
     */
    @Composable
    fun colors(thumbColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
               activeTrackColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
               inactiveTrackColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified): Any = Unit
}

object ListItemDefaults {
    /**
     * Likewise returns Unit, where Material3 returns a ListItemColors.
     */
    @Composable
    fun colors(containerColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
               headlineColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified): Any = Unit
}

object BottomSheetDefaults {
    @Composable
    fun DragHandle() = emitLeaf("DragHandle")
}
