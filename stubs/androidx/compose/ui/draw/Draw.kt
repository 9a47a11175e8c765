// Stand-in for Compose UI's drawing modifiers (clip, alpha, rotate, shadow, drawBehind ...): kept
// by name only, since nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(NamedModifier("clip", listOf(shape)))
fun Modifier.alpha(alpha: Float): Modifier = then(NamedModifier("alpha", listOf(alpha)))
fun Modifier.rotate(degrees: Float): Modifier = then(NamedModifier("rotate", listOf(degrees)))
fun Modifier.scale(scale: Float): Modifier = then(NamedModifier("scale", listOf(scale)))
fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier =
    then(NamedModifier("shadow", listOf(elevation, shape)))

/**
 * onDraw is dropped and never run here, unlike Compose, which calls it whenever the node draws.
 */
fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): Modifier = then(NamedModifier("drawBehind"))
fun Modifier.drawWithContent(onDraw: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): Modifier =
    then(NamedModifier("drawWithContent"))
