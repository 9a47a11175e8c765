// Stands in for the listener that SystemEventReceiver kind 1 hands its broadcast to (shrunk
// c3.b_2): j() takes the event. Nothing in the tree registers one.
package c3

interface b_2 {
    fun j()
}
