// Stand-ins for Compose foundation's overscroll node and a scroll bar's state as app/dispatch/
// SwitchTask kinds 1 and 0 take them: the node keeps the overscroll factory's key it read and the
// edge-effect overscroll (ComposableOwner) made from it; the state gives its current and minimum
// positions, its layout and the offset after the end. Nothing is laid out, drawn or scrolled here,
// so no node or state is made and the overscroll draws nothing.
package app.dispatch

import android.content.Context
import androidx.compose.runtime.State
import app.background.DensityScope
import app.color.ContentColor

abstract class OverscrollNode : ObservingNode() {
    abstract var factoryKey: EdgeEffectKey?
    abstract var overscroll: ComposableOwner?
}

@Suppress("UNUSED_PARAMETER")
class ComposableOwner(context: Context, density: DensityScope, glowColor: Long, drawPadding: ContentColor)

abstract class ScrollbarState {
    abstract val current: Position
    abstract val minimum: Position
    abstract val layout: State<Any?>

    abstract fun trailingOffset(): Int

    abstract class Position {
        abstract fun readValue(): Int
    }
}

abstract class ScrollbarLayout
