// Compose UI's modifier-node tree as a traversal walks it: n_2 a node with the nodes below it
// (the stand-in's modifiers build no tree, so a node has the children it is given), a traversable
// node with its key, and g_2.y, traverseDescendants: the keyed nodes below a node, depth first,
// until the block returns false.
package b3

open class n_2(val children: List<n_2> = emptyList())

interface KeyedTraversableNode : l2_2 {
    val traverseKey: Any?

    override fun f(): Any? = traverseKey
}

object g_2 {
    @JvmStatic
    fun y(node: n_2, key: Any?, block: (Any?) -> Any?) {
        visit(node, key, block)
    }

    private fun visit(node: n_2, key: Any?, block: (Any?) -> Any?): Boolean {
        for (child in node.children) {
            if (child is KeyedTraversableNode && child.traverseKey == key && block(child) != true) return false
            if (!visit(child, key, block)) return false
        }
        return true
    }
}
