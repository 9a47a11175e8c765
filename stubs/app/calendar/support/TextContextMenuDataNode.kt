// Compose foundation's TextContextMenuDataNode: a node below a text field that adds its items (a,
// a block over the menu builder) to the field's context menu, found by TraverseKey.
package app.calendar.support

import b3.KeyedTraversableNode
import b3.n_2

class TextContextMenuDataNode(@JvmField val a: (r0.a_2) -> Unit) : n_2(), KeyedTraversableNode {
    override val traverseKey: Any? get() = TraverseKey

    companion object TraverseKey
}
