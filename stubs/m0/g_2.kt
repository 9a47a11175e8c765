// Stands in for Compose foundation's bring-into-view node under its shrunk name m0.g_2: a its
// scrolling logic (x0 tells whether bounds already show, i its viewport, e its request queue, j
// whether it animates, y0 starts the animation), as coroutine/dispatch/SuspendBody kind 6 queues a
// request on it. The Compose stand-in lays nothing out, so nothing makes one.
package m0

abstract class g_2 {
    abstract val a: Logic

    abstract class Logic {
        abstract val i: Any?
        abstract val e: Queue
        abstract val j: Boolean

        abstract fun x0(bounds: i2.c_2, viewport: Any?): Boolean

        abstract fun y0()

        abstract class Queue {
            abstract val b: Any?
        }
    }
}

/** The bounds of a node in its parent (kind of m0.e_2): nothing is laid out here, so none. */
class e_2(
    @Suppress("UNUSED_PARAMETER") node: g_2,
    @Suppress("UNUSED_PARAMETER") coordinates: b3.m1_2,
    @Suppress("UNUSED_PARAMETER") bounds: b3.j0_2,
) : () -> Any? {
    override fun invoke(): Any? = null
}
