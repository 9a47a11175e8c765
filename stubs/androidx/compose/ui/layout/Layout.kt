// Stand-in for Compose UI's layout values (ContentScale, the measure scope) and position callbacks: nothing is
// measured, so the callbacks are never called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

class ContentScale private constructor(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val FillHeight = ContentScale("FillHeight")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
    }
}

/** Declared under its shrunk name z2.y_2, which lowered Java code casts to. */
typealias LayoutCoordinates = z2.y_2

/** Nothing is laid out, so no coordinates reach this; it answers an empty rectangle. */
fun LayoutCoordinates.boundsInWindow(): Rect = Rect(0f, 0f, 0f, 0f)

/** Modifier.onPlaced under its shrunk name a_2.e: nothing is laid out, so it is never called. */
object a_2 {
    @JvmStatic
    fun e(modifier: c2.w_2, onPlaced: (Any?) -> Any?): Modifier = modifier as Modifier
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this

/** Where a layout measures its child: the density and the size it reports. */
open class MeasureScope(density: Float) : b4.c_2 by (androidx.compose.ui.unit.Density(density) as b4.c_2) {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult {
        Placeable.PlacementScope.placementBlock()
        return MeasureResult(width, height)
    }

    /** layout(width, height, alignmentLines, placementBlock) under its shrunk name. */
    fun p0(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
        layout(width, height) { placementBlock(this) }

    /** layout(width, height, alignmentLines, rulers, placementBlock) under its shrunk name; no ruler is read here. */
    fun s0(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, rulers: Any?, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
        p0(width, height, alignmentLines, placementBlock)
}

class MeasureResult(val width: Int, val height: Int)

interface Measurable {
    fun measure(constraints: androidx.compose.ui.unit.Constraints): Placeable

    /** measure with constraints packed as b4.a_2 packs them, under its shrunk name. */
    fun C(constraints: Long): Placeable = measure(
        androidx.compose.ui.unit.Constraints(b4.a_2.j(constraints), b4.a_2.h(constraints), b4.a_2.i(constraints), b4.a_2.g(constraints))
    )
}

/** A measured child; placing it draws nothing here. */
open class Placeable(val width: Int, val height: Int) {
    /** width and height under their shrunk names. */
    val a: Int get() = width
    val b: Int get() = height

    object PlacementScope {
        fun Placeable.placeRelative(x: Int, y: Int) = Unit
    }
}

/** A line a parent may align its children on, reported by a child's layout. */
class AlignmentLine(val name: String)
