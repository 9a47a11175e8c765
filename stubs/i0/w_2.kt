// Shrunk name of Compose foundation's LazyListScope, as the lowered list content types it.
package i0

typealias w_2 = androidx.compose.foundation.lazy.LazyListScope
