package app.items

/**
 * An immutable set: plus returns a new set and leaves this one as it was.
 */
class ItemSet(val elements: Set<Any?>) {
    fun plus(element: Any?): ItemSet = ItemSet(elements + element)

    operator fun iterator(): ItemIterator = ItemIterator(elements.iterator())
}
