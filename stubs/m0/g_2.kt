// Stands in for Compose foundation's bring-into-view node under its shrunk name m0.g_2: a its
// parent responder and scrolling logic (i its size, packed, the viewport; z0 where a requester's
// child sits in it; x0 tells whether bounds already show, e its request queue, j whether it
// animates, y0 starts the animation), v0 the requester found for the given nodes (i the rect it
// asks for at an offset); e_2 the bounds of a node in its parent. The Compose stand-in lays
// nothing out, so nothing makes one.
package m0

abstract class g_2 {
    abstract val a: Parent

    abstract class Parent {
        abstract val i: Long
        abstract val e: Queue
        abstract val j: Boolean

        abstract fun z0(requester: Requester, size: Long): Long

        abstract fun x0(bounds: i2.c_2, viewport: Any?): Boolean

        abstract fun y0()

        abstract class Queue {
            abstract val b: Any?
        }
    }

    abstract class Requester {
        abstract fun i(offset: Long): i2.c_2
    }

    companion object {
        @JvmStatic
        fun v0(node: g_2, first: b3.m1_2, second: b3.j0_2): Requester? = null
    }
}

/** The bounds of a node in its parent: nothing is laid out here, so none. */
class e_2(
    @Suppress("UNUSED_PARAMETER") node: g_2,
    @Suppress("UNUSED_PARAMETER") coordinates: b3.m1_2,
    @Suppress("UNUSED_PARAMETER") bounds: b3.j0_2,
) : () -> Any? {
    override fun invoke(): Any? = null
}
