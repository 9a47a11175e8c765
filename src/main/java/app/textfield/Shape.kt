/*
 * Maps a ShapeType token to a Compose Shape. Rounded sizes come from the current Material3 theme,
 * while CircleShape and RectangleShape are fixed. The _TOP variants flatten the bottom corners,
 * and LARGE_END flattens the start corners.
 */
package app.textfield

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.tokens.ShapeType

/**
 * This must run during composition because it reads LocalShapes.current.
 */
@Composable
fun ShapeType.selectShape(): Shape {
    val shapes: Shapes = LocalShapes.current
    // The when has no else branch, so adding a ShapeType entry fails to compile until a branch is
    // added here.
    return when (this) {
        ShapeType.EXTRA_LARGE -> shapes.extraLarge
        ShapeType.EXTRA_LARGE_TOP -> shapes.extraLarge.withZeroCorners()
        ShapeType.EXTRA_SMALL -> shapes.extraSmall
        ShapeType.EXTRA_SMALL_TOP -> shapes.extraSmall.withZeroCorners()
        ShapeType.CIRCLE -> CircleShape
        ShapeType.LARGE -> shapes.large
        ShapeType.LARGE_END -> shapes.large.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
        ShapeType.LARGE_TOP -> shapes.large.withZeroCorners()
        ShapeType.MEDIUM -> shapes.medium
        ShapeType.RECTANGLE -> RectangleShape
        ShapeType.SMALL -> shapes.small
    }
}

/**
 * The top corners keep the theme's rounding, and both bottom corners become 0 dp.
 */
fun CornerBasedShape.withZeroCorners(): CornerBasedShape =
    copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
