// Compose foundation's PagerState under the shrunk name l0.x_2.
package l0

typealias x_2 = androidx.compose.foundation.pager.PagerState
