package app.items

/**
 * An immutable set: plus and minus return a new set and leave this one as it was.
 */
class ItemSet(val elements: Set<Any?>) {
    fun plus(element: Any?): ItemSet = ItemSet(elements + element)

    fun minus(element: Any?): ItemSet = ItemSet(elements - element)

    operator fun iterator(): ItemIterator = ItemIterator(elements.iterator())
}
