package app.items

/**
 * Walks an ItemSet; callers test the delegate for more elements.
 */
class ItemIterator(val delegate: Iterator<Any?>) {
    fun next(): Any? = delegate.next()
}
