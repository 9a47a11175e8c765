// Stands in for androidx.collection's MutableObjectList as the lowered code reads it: items is the
// backing array (longer than the list), size the count in use.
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
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return true
    }
}
