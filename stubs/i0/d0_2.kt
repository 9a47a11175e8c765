// Shrunk name of Compose's LazyListState, as the lowered prefetch code types it.
package i0

typealias d0_2 = androidx.compose.foundation.lazy.LazyListState
