// Stand-ins for Compose UI's node helpers as app/dispatch/LambdaAction kinds 0-2 reach them: a
// node's composition local, a node's owner, and the draw scope an outline is made in. Nothing is
// laid out or drawn here, so none is ever made.
package nodes

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch.MeasuredBox
import app.dispatch.ObservingNode

object NodeLookup {
    @JvmStatic
    fun readLocal(node: ObservingNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)

    @JvmStatic
    fun requireOwner(box: MeasuredBox): MeasuredBox.Owner = box.owner
}

abstract class DrawingScope(density: Float) : b4.c_2 by (Density(density) as b4.c_2) {
    abstract val canvas: Target
    abstract val layoutDirection: LayoutDirection

    abstract class Target {
        abstract fun size(): Size
    }
}
