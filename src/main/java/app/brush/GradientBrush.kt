package app.brush

import androidx.compose.ui.graphics.Brush
import app.model.FestivalInfo

// Top to bottom, in the style's colour order.
fun gradientBrush(style: FestivalInfo): Brush = Brush.verticalGradient(style.colors)
