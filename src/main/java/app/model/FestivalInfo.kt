package app.model

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The gradients a home day card (and the pro cards) can be painted with, each a list of colours
 * from start to end; the proto keeps the chosen one by name in selected_gradient_type.
 */
enum class FestivalInfo(val colors: List<Color>) {
    ROSE_GOLD(listOf(Color(0xFFB76E79), Color(0xFFF4C2C2))),
    MIDNIGHT_OCEAN(listOf(Color(0xFF0F2027), Color(0xFF2C5364))),
    SUNSET_GOLD(listOf(Color(0xFFFF7E5F), Color(0xFFFEB47B))),
    COSMIC_NEBULA(listOf(Color(0xFF0F0C29), Color(0xFF302B63), Color(0xFF24243E)));

    fun getBrush(): Brush = Brush.linearGradient(colors)
}
