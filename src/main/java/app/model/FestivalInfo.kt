package app.model

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The gradients a home day card (and the pro cards) can be painted with; the proto keeps the
 * chosen one by name in selected_gradient_type.
 */
enum class FestivalInfo(private val start: Long, private val end: Long) {
    ROSE_GOLD(0xFFB76E79, 0xFFF4C2C2),
    MIDNIGHT_OCEAN(0xFF0F2027, 0xFF2C5364),
    SUNSET_GOLD(0xFFFF7E5F, 0xFFFEB47B),
    COSMIC_NEBULA(0xFF41295A, 0xFF2F0743);

    fun getBrush(): Brush = Brush.linearGradient(listOf(Color(start), Color(end)))
}
