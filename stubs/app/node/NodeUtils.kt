// Compose UI's node invalidation under the app.node.NodeUtils spelling: asks for the node to be
// drawn again, which the Compose stand-in only counts (Registry); and a composition local's value
// where a node is attached (currentValueOf).
package app.node

object NodeUtils {
    @JvmStatic
    fun invalidateNode(node: Any) = Registry.invalidate(node).apply()

    @JvmStatic
    fun currentValueOf(node: app.dispatch.ObservingNode, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        node.currentValueOf(local)
}
