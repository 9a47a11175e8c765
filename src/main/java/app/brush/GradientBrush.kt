package app.brush

import androidx.compose.ui.graphics.Brush
import app.gradient.GradientStyle

// Top to bottom, in the style's colour order.
fun gradientBrush(style: GradientStyle): Brush = Brush.verticalGradient(style.colors)
