package app.calendar3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * How the picker's month marks the selected day (AppHelpers.rememberStateHolder): whether the
 * highlight shows, its shape, fill colour and border, each read as a state by CalendarWidgetUtils.
 */
class SelectionHighlight(visible: Boolean, shape: Shape, color: Color, border: BorderStroke) {
    private val visibleState = mutableStateOf(visible)
    private val shapeState = mutableStateOf(shape)
    private val colorState = mutableStateOf(color)
    private val borderState = mutableStateOf(border)

    fun visible(): State<Boolean> = visibleState

    fun shape(): State<Shape> = shapeState

    fun color(): State<Color> = colorState

    fun border(): State<BorderStroke> = borderState
}
