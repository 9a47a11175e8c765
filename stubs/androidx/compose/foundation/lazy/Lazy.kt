// Stand-in for Compose foundation's lazy lists (LazyColumn, LazyRow, LazyListScope): every item
// is composed, in order, each in its own group keyed by its key or index; nothing is scrolled.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.contentGroup
import androidx.compose.ui.platform.emitNode

interface LazyItemScope {
    fun Modifier.animateItem(): Modifier = this
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this

    companion object {
        /** Modifier.animateItem() in this item's scope, as the lowered code (a_2.b) calls it. */
        @JvmStatic
        fun b(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }
    }
}

/** LazyItemScope under its shrunk name. */
typealias a_2 = LazyItemScope

/** Collects the items that the content declares; they are composed after it has run. */
interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    /** item and items as the lowered code (i0.w_2) calls them, with content that takes the item scope (and index), the composer and the changed flags. */
    companion object {
        @JvmStatic
        fun a(scope: LazyListScope, content: Any) =
            scope.item { @Suppress("UNCHECKED_CAST") (content as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0) }

        @JvmStatic
        fun b(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, content: Any, @Suppress("UNUSED_PARAMETER") mask: Int) =
            scope.items(count, key) { @Suppress("UNCHECKED_CAST") (content as (Any?, Any?, Any?, Any?) -> Any?)(this, it, currentComposer, 0) }
    }
}

private class ItemsCollector : LazyListScope, LazyItemScope {
    val entries = ArrayList<Pair<Any, () -> Unit>>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        entries += (key ?: "item${entries.size}") to { content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries += (key?.invoke(i) ?: "item${entries.size}") to { itemContent(i) }
    }

    override fun stickyHeader(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) = item(key, contentType, content)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline contentType: (T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((Int, T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null) { itemContent(it, items[it]) }

class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }

    suspend fun animateScrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }

    /** Under the shrunk names: e the scroll position, whose f is the nearest range of items kept (all of them: the stand-in composes every item). */
    @JvmField
    val e = ScrollPosition()

    class ScrollPosition {
        @JvmField
        val f: androidx.compose.runtime.State<IntRange> = androidx.compose.runtime.mutableStateOf(0 until Int.MAX_VALUE)
    }

    /** b as app/theme/ZodiacLoadCoroutine kind 1 reads it (k0.p0_2): its f(index) scrolls to an item. */
    @JvmField
    val b = Scroll(this)

    class Scroll(private val state: LazyListState) {
        suspend fun f(index: Int) = state.scrollToItem(index)
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0): LazyListState = remember { LazyListState(initialFirstVisibleItemIndex) }

private fun lazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) = emitNode(kind, modifier) {
    val collector = ItemsCollector()
    collector.content()
    collector.entries.forEach { (key, item) -> contentGroup(key) { item() } }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList("LazyColumn", modifier, content)
