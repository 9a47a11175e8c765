// Stands in for androidx.collection's MutableObjectList (shrunk v.d0_2) as the lowered code reads
// it: items (a) is the backing array, longer than the list, size (b) the count in use; a(e) adds,
// g() tells whether it is empty, j(i) removes at an index, c caches its List view.
package app.collection

class Buffer(capacity: Int = 16) {
    var items: Array<Any?> = arrayOfNulls(capacity)
        private set
    var size = 0
        private set

    fun add(element: Any?) {
        if (size == items.size) items = items.copyOf(maxOf(1, size * 2))
        items[size++] = element
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { items[it] == element } ?: return false
        removeAt(index)
        return true
    }

    fun removeAt(index: Int): Any? {
        val removed = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return removed
    }

    val a: Array<Any?> get() = items
    val b: Int get() = size
    @JvmField var c: List<Any?>? = null

    fun a(element: Any?) = add(element)
    fun g(): Boolean = size == 0
    fun j(index: Int): Any? = removeAt(index)
}
