// Stands in for the shrunk close block oh.e_2 that a constraint controller's flow runs when its
// collector leaves: the listener is removed, and the tracker stops once no listener is left.
package oh

class e_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val controller: q8.b_2, private val listener: q8.a_2) : () -> Unit {
    override fun invoke() {
        val tracker = controller.a
        synchronized(tracker.d) {
            if (tracker.f.remove(listener) && tracker.f.isEmpty()) {
                tracker.g()
            }
        }
    }
}
