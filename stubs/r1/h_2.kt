// Stands in for androidx.collection's Set view of a scatter set (shrunk r1.h_2), as a snapshot's
// applied changes arrive: a the scatter set (v.i0_2), whose control words and slots the lowered
// walks read; as a Set it reads through to the set's elements.
package r1

class h_2(@JvmField val a: v.i0_2) : AbstractSet<Any?>() {
    override val size: Int get() = a.set.size

    override fun iterator(): Iterator<Any?> = a.set.asSet().iterator()
}
