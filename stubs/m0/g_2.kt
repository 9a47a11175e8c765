// Stands in for Compose foundation's bring-into-view node under its shrunk name m0.g_2: a its
// parent responder (i its size, packed; z0 where a requester's child sits in it), v0 the requester
// found for the given nodes (i the rect it asks for at an offset). The Compose stand-in lays
// nothing out, so nothing makes one.
package m0

abstract class g_2 {
    abstract val a: Parent

    abstract class Parent {
        abstract val i: Long
        abstract fun z0(requester: Requester, size: Long): Long
    }

    abstract class Requester {
        abstract fun i(offset: Long): i2.c_2
    }

    companion object {
        @JvmStatic
        fun v0(node: g_2, first: b3.m1_2, second: b3.j0_2): Requester? = null
    }
}
