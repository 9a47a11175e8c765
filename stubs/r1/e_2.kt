// Stand-in for Compose runtime's MutableVector under its shrunk name r1.e_2: a the backing array,
// c the size, k removes at an index and answers the item.
package r1

class e_2<T>(@JvmField var a: Array<Any?>, @JvmField var c: Int) {
    fun k(index: Int): Any? {
        val item = a[index]
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        c--
        a[c] = null
        return item
    }
}
