// Stand-in for Compose's semantics property setters under the shrunk name j3.w_2: j sets
// traversalIndex.
package j3

object w_2 {
    @JvmStatic
    fun j(receiver: y_2, index: Float) {
        receiver.traversalIndex = index
    }
}
