// Stand-in for Compose foundation's layouts (Column, Row, Box, Spacer, their scopes,
// Arrangement, PaddingValues) and size/padding modifiers: each layout records a node whose
// children are what its content emits; sizes and paddings are kept by name only.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.platform.emitLeaf
import androidx.compose.ui.platform.emitNode
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy($space)")
}

interface ColumnScope {
    /**
     * The library throws for a weight that is not above zero, but this takes any weight; fill is
     * left out of the record, so weight(1f, false) and weight(1f) look alike.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(NamedModifier("weight", listOf(weight)))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(NamedModifier("align", listOf(alignment)))

    companion object Instance : ColumnScope
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(NamedModifier("weight", listOf(weight)))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(NamedModifier("align", listOf(alignment)))

    /** weight under the lowered code's short name */
    fun b(modifier: c2.w_2, weight: Float): Modifier = (modifier as Modifier).weight(weight)

    companion object Instance : RowScope
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(NamedModifier("align", listOf(alignment)))
    fun Modifier.matchParentSize(): Modifier = then(NamedModifier("matchParentSize"))

    /** matchParentSize of the plain Modifier under the lowered code's short name */
    fun b(): Modifier = Modifier.matchParentSize()

    /** align under the lowered code's short name */
    fun a(modifier: c2.w_2, alignment: Any?): Modifier = (modifier as Modifier).align(alignment as Alignment)

    companion object Instance : BoxScope
}

/**
 * The arrangement and alignment arguments here, as in Row and Box below, are not recorded and
 * place nothing; only the name, modifier and children reach the node.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("Column", modifier) { ColumnScope.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = emitNode("Row", modifier) { RowScope.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = emitNode("Box", modifier) { BoxScope.content() }

@Composable
fun Box(modifier: Modifier) = emitLeaf("Box", modifier)

@Composable
fun Spacer(modifier: Modifier) = emitLeaf("Spacer", modifier)

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)

    fun calculateTopPadding() = top
    fun calculateBottomPadding() = bottom
    fun calculateStartPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = start
    fun calculateEndPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = end
}


enum class IntrinsicSize { Min, Max }

private fun Modifier.named(name: String, vararg args: Any?) = then(NamedModifier(name, args.toList()))

/**
 * Negative paddings are recorded as given, where the library's padding modifiers throw for them.
 */
fun Modifier.padding(all: Dp): Modifier = named("padding", all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = named("padding", horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    named("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = named("padding", paddingValues)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = named("fillMaxWidth", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = named("fillMaxSize", fraction)
fun Modifier.width(width: Dp): Modifier = named("width", width)
fun Modifier.height(height: Dp): Modifier = named("height", height)
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = named("width", intrinsicSize)
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = named("height", intrinsicSize)
fun Modifier.size(size: Dp): Modifier = named("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = named("size", width, height)
fun Modifier.wrapContentHeight(): Modifier = named("wrapContentHeight")
fun Modifier.aspectRatio(ratio: Float): Modifier = named("aspectRatio", ratio)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = named("offset", x, y)
/** The element behind RowScope/ColumnScope.weight, as the lowered code builds it. */
data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

@RequiresOptIn
annotation class ExperimentalLayoutApi

interface FlowRowScope : RowScope

/**
 * maxItemsInEachRow is ignored and nothing wraps; the children are recorded in one node as a Row's
 * would be.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) = emitNode("FlowRow", modifier) { object : FlowRowScope {}.content() }
