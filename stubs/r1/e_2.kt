// Stand-in for Compose runtime's MutableVector under its shrunk name r1.e_2: a the backing array,
// c the size, k removes at an index and answers the item, a(index, item) inserts, b(item) adds (the
// bring-into-view queue of coroutine/dispatch/SuspendBody kind 6).
package r1

class e_2<T>(@JvmField var a: Array<Any?>, @JvmField var c: Int) {
    /** a and c under their readable names (content, size). */
    val content: Array<Any?> get() = a
    val size: Int get() = c

    fun k(index: Int): Any? {
        val item = a[index]
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        c--
        a[c] = null
        return item
    }

    /** add at the end */
    fun b(item: Any?): Boolean {
        a(c, item)
        return true
    }

    fun a(index: Int, item: Any?) {
        if (c == a.size) a = a.copyOf(maxOf(1, c * 2))
        System.arraycopy(a, index, a, index + 1, c - index)
        a[index] = item
        c++
    }
}
