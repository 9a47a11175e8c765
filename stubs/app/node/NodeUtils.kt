// Compose UI's node invalidation under the app.node.NodeUtils spelling: asks for the node to be
// drawn again, which the Compose stand-in only counts (Registry).
package app.node

object NodeUtils {
    @JvmStatic
    fun invalidateNode(node: Any) = Registry.invalidate(node).apply()
}
