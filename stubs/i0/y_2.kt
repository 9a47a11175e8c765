// A scrollable state under the shrunk name i0.y_2, as the rotary scroll of ComposeLambda kind 24
// drives it: b scrolls by a delta and answers what it consumed. Nothing is scrolled by rotary input
// here, so nothing makes one.
package i0

abstract class y_2 {
    abstract val b: Scroller

    fun interface Scroller {
        fun a(delta: Float): Float
    }
}
