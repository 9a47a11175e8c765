// Compose runtime's parts that a removed group's slots hand to the remember-event dispatcher
// (b1.n_2), under their shrunk names: p1.j_2 a node's lifecycle callback, p1.y1_2 the holder of a
// remembered observer (a), p1.q_2 a reusable remembered observer, p1.t_2.f the slot writer's
// release of the slot at an index. The stand-in's composition keeps no slot table, so nothing
// makes or removes them.
package p1

interface j_2

interface q_2

class y1_2(@JvmField val a: Any?)

object t_2 {
    /** The slot writer keeps no slots here, so there is nothing to release. */
    @JvmStatic
    fun f(writer: g2_2, index: Int, value: Any?) {}
}
