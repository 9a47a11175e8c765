// Stands in for the wheel of WheelPickerCompose (not served): each text is a row that can be
// picked, the picked row is marked selected, and a pick reports its index.
package wheel

import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import wheelpicker.SelectorProperties

@Composable
fun TimeWheel(
    startIndex: Int,
    size: DpSize,
    texts: List<String>,
    style: TextStyle,
    color: Color,
    selectorProperties: SelectorProperties,
    onScrollFinished: (Int) -> Unit,
) {
    val selected = remember { mutableStateOf(startIndex) }
    Column(Modifier.size(size.width, size.height)) {
        texts.forEachIndexed { index, text ->
            Text(
                text = text,
                color = color,
                style = style,
                modifier = Modifier.selectable(selected = index == selected.value) {
                    selected.value = index
                    onScrollFinished(index)
                },
            )
        }
    }
}
