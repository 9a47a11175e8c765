// Compose UI's modifier-node helpers as copied library code calls them: a node's layout node
// (whose semantics are read again after a change; the stand-in records semantics on every
// composition, so there is nothing to mark) and a composition local read from a node.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocal

class LayoutNode {
    var semanticsInvalidated = false
        private set

    fun invalidateSemantics() {
        semanticsInvalidated = true
    }
}

/** A modifier node attached to a layout node. */
interface LayoutNodeHolder {
    val layoutNode: LayoutNode
}

fun LayoutNodeHolder.requireLayoutNode(): LayoutNode = layoutNode

/** A modifier node that reads composition locals where it is attached. */
interface CompositionLocalConsumerNode {
    val locals: Map<CompositionLocal<*>, Any?>
}

@Suppress("UNCHECKED_CAST")
fun <T> CompositionLocalConsumerNode.currentValueOf(local: CompositionLocal<T>): T =
    if (local in locals) locals[local] as T else local.defaultFactory()
