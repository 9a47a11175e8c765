/*
 * Draws the given content on top of a box filled with a vertical two-colour gradient.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.internal.GradientColors

/** The content over a top-to-bottom gradient of the two colours. */
@Composable
fun GradientBackground(modifier: Modifier = Modifier, gradientColors: GradientColors, content: @Composable () -> Unit) {
    // The colour from top is drawn at the top edge and the colour from bottom at the bottom edge,
    // blending in between.
    Box(modifier = modifier.background(Brush.verticalGradient(listOf(Color(gradientColors.top), Color(gradientColors.bottom))))) {
        content()
    }
}
