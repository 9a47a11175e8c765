// Stand-in for Compose's semantics property setters under the shrunk name j3.w_2: j sets
// traversalIndex, f the int property u_2.f.
package j3

object w_2 {
    @JvmStatic
    fun j(receiver: y_2, index: Float) {
        receiver.traversalIndex = index
    }

    @JvmStatic
    fun f(receiver: y_2, value: Int) = u_2.f.a(receiver, value)
}
