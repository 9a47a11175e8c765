// Stands in for Compose foundation's LazyGridState under its shrunk name j0.w_2, as a scroll to an
// index (app/dispatch/SuspendTask kind 13) reaches it: d the scroll position (b the first visible
// index, c its offset, a(index, offset) moves it, e the last known key), m_2 the running scroll
// animation (d() stops it, b its job), j the remeasurement that k() asks for. The grid is not
// laid out here, so nothing makes one.
package j0

abstract class w_2 : c0.o2_2 {
    abstract val d: Position
    abstract val m_2: Animator
    abstract val j: Remeasurement?

    abstract class Position {
        abstract val b: IntValue
        abstract val c: IntValue
        abstract var e: Any?

        abstract fun a(index: Int, offset: Int)
    }

    abstract class IntValue {
        abstract fun j(): Int
    }

    abstract class Animator {
        abstract var b: Any?

        abstract fun d()
    }

    abstract class Remeasurement {
        abstract fun k()
    }
}
