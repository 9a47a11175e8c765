// Stand-in for Compose foundation's modifiers and basic components (clickable, background,
// border, Image, scrolling, BorderStroke): the click handlers go into the recorded tree, images
// are shown by name, the rest is kept by name only.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.emitLeaf
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalFoundationApi

/**
 * onClickLabel and role are dropped, so only the handler and enabled reach the node, while the
 * library also hands them to accessibility semantics.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: androidx.compose.ui.semantics.Role? = null, onClick: () -> Unit): Modifier =
    then(ClickableModifier(onClick, null, enabled))

fun Modifier.clickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: androidx.compose.ui.semantics.Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableModifier(onClick, null, enabled))

interface Indication

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(NamedModifier("background", listOf(color, shape)))
/**
 * alpha is not recorded, so a half-transparent brush background looks the same in the tree as an
 * opaque one.
 */
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(NamedModifier("background", listOf(brush, shape)))

class BorderStroke(val width: Dp, val brush: Brush) {
    constructor(width: Dp, color: Color) : this(width, androidx.compose.ui.graphics.SolidColor(color))
}

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(NamedModifier("border", listOf(width, color, shape)))
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = then(NamedModifier("border", listOf(border, shape)))
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = then(NamedModifier("border", listOf(width, brush, shape)))

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    val maxValue: Int get() = Int.MAX_VALUE

    // Both scroll calls set the value at once and without clamping, where the library animates and
    // keeps the value within 0..maxValue; maxValue stays Int.MAX_VALUE because nothing measures
    // content.
    suspend fun animateScrollTo(value: Int) {
        this.value = value
    }

    suspend fun scrollTo(value: Int) {
        this.value = value
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(NamedModifier("verticalScroll"))
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(NamedModifier("horizontalScroll"))
fun Modifier.basicMarquee(): Modifier = then(NamedModifier("basicMarquee"))

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
) = emitLeaf("Image", modifier) {
    image = painter.name
    this.contentDescription = contentDescription
}

@Composable
fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
) = emitLeaf("Image", modifier) {
    image = imageVector.name
    this.contentDescription = contentDescription
}

@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
) = emitLeaf("Image", modifier) {
    image = "bitmap"
    this.contentDescription = contentDescription
}

@Composable
fun isSystemInDarkTheme(): Boolean {
    val ctx = androidx.compose.ui.platform.LocalContext.current
    val mode = ctx.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
    return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES
}

/** A drawing surface: recorded as a node; its drawing is not run. */
@Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) = emitLeaf("Canvas", modifier)
