// Stands in for Compose foundation's PagerState as the shrunk code reaches it (l0.b_2): k() the
// current page, k.a() whether a scroll is under way. Pages here change at once, so none is.
package l0

class b_2(private val page: androidx.compose.runtime.IntState) {
    @JvmField
    val k = Scroll()

    fun k(): Int = page.intValue

    class Scroll {
        fun a(): Boolean = false
    }
}
