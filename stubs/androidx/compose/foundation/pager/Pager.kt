// Stand-in for Compose foundation's pagers: only the current page is composed (the one a person
// sees); scrolling to a page changes it at once.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.contentGroup
import androidx.compose.ui.platform.emitNode

interface PagerScope

abstract class PagerState(initialPage: Int = 0) {
    private val page = mutableStateOf(initialPage)
    val currentPage: Int get() = page.value
    val settledPage: Int get() = page.value
    val targetPage: Int get() = page.value
    abstract val pageCount: Int

    suspend fun scrollToPage(page: Int) {
        this.page.value = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    }

    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)

    /** The shrunk build's scrollToPage steps: w the layout to wait for (e), j the page kept in range, t the snap to it. */
    @JvmField val w = Layout

    fun j(page: Int): Int = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))

    @Suppress("UNUSED_PARAMETER")
    fun t(page: Int, offsetFraction: Float, forceRemeasure: Boolean) {
        this.page.value = j(page)
    }

    /** The pages are laid out at once here, so there is no layout to wait for. */
    object Layout {
        suspend fun e() {}
    }
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { object : PagerState(initialPage) { override val pageCount: Int get() = pageCount() } }

private object Scope : PagerScope

@Composable
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, userScrollEnabled: Boolean = true,
                    pageContent: @Composable PagerScope.(page: Int) -> Unit) =
    emitNode("HorizontalPager", modifier) { contentGroup(state.currentPage) { Scope.pageContent(state.currentPage) } }
