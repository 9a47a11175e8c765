// Stand-in for Compose ui's LayoutNode and its node chain as app/dispatch/ActionDispatcher kind 5
// walks them (parent layout node, head and tail of the chain). Never made here.
package app.core2

import app.core.BorderNodeBase
import app.focus.FocusTarget

abstract class LayoutTreeNode {
    abstract val nodes: Chain
    abstract val parent: LayoutTreeNode?

    abstract class Chain {
        abstract val head: BorderNodeBase
        abstract val tail: BorderNodeBase
    }
}

object NodeCoordinatesHelper {
    @JvmStatic
    fun requireLayoutNode(target: FocusTarget): LayoutTreeNode = target.layoutNode
}
