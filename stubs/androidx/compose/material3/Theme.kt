// Stand-in for Material3's theme (MaterialTheme, ColorScheme, Typography, Shapes): the values
// that a theme provides to its content through composition locals; colours follow the Material3
// baseline, text styles are plain.
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

data class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val primaryContainer: Color = Color(0xFFEADDFF),
    val onPrimaryContainer: Color = Color(0xFF21005D),
    val inversePrimary: Color = Color(0xFFD0BCFF),
    val secondary: Color = Color(0xFF625B71),
    val onSecondary: Color = Color(0xFFFFFFFF),
    val secondaryContainer: Color = Color(0xFFE8DEF8),
    val onSecondaryContainer: Color = Color(0xFF1D192B),
    val tertiary: Color = Color(0xFF7D5260),
    val onTertiary: Color = Color(0xFFFFFFFF),
    val tertiaryContainer: Color = Color(0xFFFFD8E4),
    val onTertiaryContainer: Color = Color(0xFF31111D),
    val background: Color = Color(0xFFFFFBFE),
    val onBackground: Color = Color(0xFF1C1B1F),
    val surface: Color = Color(0xFFFFFBFE),
    val onSurface: Color = Color(0xFF1C1B1F),
    val surfaceVariant: Color = Color(0xFFE7E0EC),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val surfaceTint: Color = Color(0xFF6750A4),
    val surfaceContainer: Color = Color(0xFFF3EDF7),
    val surfaceContainerHigh: Color = Color(0xFFECE6F0),
    val surfaceContainerLow: Color = Color(0xFFF7F2FA),
    val error: Color = Color(0xFFB3261E),
    val onError: Color = Color(0xFFFFFFFF),
    val errorContainer: Color = Color(0xFFF9DEDC),
    val outline: Color = Color(0xFF79747E),
    val outlineVariant: Color = Color(0xFFCAC4D0),
    val inverseSurface: Color = Color(0xFF313033),
    val inverseOnSurface: Color = Color(0xFFF4EFF4),
)

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    onPrimary: Color = Color(0xFFFFFFFF),
    secondary: Color = Color(0xFF625B71),
    tertiary: Color = Color(0xFF7D5260),
    background: Color = Color(0xFFFFFBFE),
    surface: Color = Color(0xFFFFFBFE),
    onBackground: Color = Color(0xFF1C1B1F),
    onSurface: Color = Color(0xFF1C1B1F),
) = ColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary, tertiary = tertiary,
    background = background, surface = surface, onBackground = onBackground, onSurface = onSurface)

/**
 * Only these eight roles take dark values; every other role keeps ColorScheme's light defaults,
 * whereas Material3's darkColorScheme gives each role a dark baseline default.
 */
fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF),
    onPrimary: Color = Color(0xFF381E72),
    secondary: Color = Color(0xFFCCC2DC),
    tertiary: Color = Color(0xFFEFB8C8),
    background: Color = Color(0xFF1C1B1F),
    surface: Color = Color(0xFF1C1B1F),
    onBackground: Color = Color(0xFFE6E1E5),
    onSurface: Color = Color(0xFFE6E1E5),
) = ColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary, tertiary = tertiary,
    background = background, surface = surface, onBackground = onBackground, onSurface = onSurface)

/**
 * Every style is TextStyle.Default with no size or weight, unlike Material3's type scale.
 */
data class Typography(
    val displayLarge: TextStyle = TextStyle.Default,
    val displayMedium: TextStyle = TextStyle.Default,
    val displaySmall: TextStyle = TextStyle.Default,
    val headlineLarge: TextStyle = TextStyle.Default,
    val headlineMedium: TextStyle = TextStyle.Default,
    val headlineSmall: TextStyle = TextStyle.Default,
    val titleLarge: TextStyle = TextStyle.Default,
    val titleMedium: TextStyle = TextStyle.Default,
    val titleSmall: TextStyle = TextStyle.Default,
    val bodyLarge: TextStyle = TextStyle.Default,
    val bodyMedium: TextStyle = TextStyle.Default,
    val bodySmall: TextStyle = TextStyle.Default,
    val labelLarge: TextStyle = TextStyle.Default,
    val labelMedium: TextStyle = TextStyle.Default,
    val labelSmall: TextStyle = TextStyle.Default,
)

data class Shapes(
    val extraSmall: Shape = RoundedCornerShape(Dp(4f)),
    val small: Shape = RoundedCornerShape(Dp(8f)),
    val medium: Shape = RoundedCornerShape(Dp(12f)),
    val large: Shape = RoundedCornerShape(Dp(16f)),
    val extraLarge: Shape = RoundedCornerShape(Dp(28f)),
)

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalContentColor = staticCompositionLocalOf { Color.Black }
val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current
    val typography: Typography
        @Composable get() = LocalTypography.current
    val shapes: Shapes
        @Composable get() = LocalShapes.current
}

/**
 * Only these three locals are provided; Material3 also sets the content's text style to
 * typography.bodyLarge, while here LocalTextStyle stays TextStyle.Default.
 */
@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(
    LocalColorScheme provides colorScheme,
    LocalShapes provides shapes,
    LocalTypography provides typography,
    content = content,
)
