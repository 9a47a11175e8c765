// Stands in for Compose UI's node traversal under its shrunk names: b3.n_2 is a DelegatableNode,
// g_2.y(node, key, visitor) traverseDescendants, which hands the visitor every traversable node
// below node that carries key until the visitor answers false. The Compose stand-in keeps no
// modifier-node tree, so there are no such nodes to visit.
package b3

interface n_2 {
    /** The traversable nodes below this one, in layout order. */
    val traversableDescendants: List<l2_2> get() = emptyList()
}

object g_2 {
    @JvmStatic
    fun y(node: n_2, key: Any?, visitor: (Any?) -> Any?) {
        for (child in node.traversableDescendants) {
            if ((child as? Keyed)?.traverseKey == key && visitor(child) == false) return
        }
    }

    interface Keyed {
        val traverseKey: Any?
    }
}
