// Stands in for Compose UI's modifier-node bookkeeping as the lowered code reaches it: register
// attaches a node's delegate, invalidate(node).apply() asks for the node to be drawn again. The
// Compose stand-in draws nothing, so both only count.
package app.node

object Registry {
    var registered = 0
        private set
    var invalidations = 0
        private set

    fun register(node: Any) { registered++ }

    fun invalidate(node: Any): Invalidation = Invalidation()

    class Invalidation {
        fun apply() { invalidations++ }
    }
}
