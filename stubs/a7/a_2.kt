// Stand-in for paging-compose's itemKey under the shrunk name a7.a_2: the key of the item at an
// index, taken with the given selector; a placeholder (not loaded yet) is keyed by its index.
package a7

class a_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val key: (Any?) -> Any, private val items: x6.b_2<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = items.peek(index)?.let(key) ?: Placeholder(index)

    data class Placeholder(val index: Int)
}
