package app.gradient

import androidx.compose.ui.graphics.Color

/**
 * The background gradients of the pro screens, each a list of colours from start to end.
 */
enum class GradientStyle(val colors: List<Color>) {
    COSMIC_NEBULA(listOf(Color(0xFF0F0C29), Color(0xFF302B63), Color(0xFF24243E)))
}
