// Stands in for Guava's immutable sets (not a dependency) under their shrunk names, as Hilt's
// multibound empty set reaches its caller: r_2 is RegularImmutableSet (j the empty set, EMPTY; h its
// size), g_2 ImmutableCollection (c its empty array), a_2 UnmodifiableIterator.
package vd

open class g_2 {
    companion object {
        @JvmField
        val c = arrayOfNulls<Any>(0)
    }
}

abstract class a_2 : Iterator<Any?>

class r_2(private val elements: Array<Any?>) : AbstractSet<Any?>() {
    @JvmField
    val h: Int = elements.size

    override val size: Int
        get() = h

    override fun iterator(): Iterator<Any?> = object : a_2() {
        private var next = 0

        override fun hasNext() = next < h

        override fun next(): Any? = if (next < h) elements[next++] else throw NoSuchElementException()
    }

    companion object {
        @JvmField
        val j = r_2(g_2.c)
    }
}
