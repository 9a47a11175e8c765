// Compose foundation's lazy list state under its shrunk name k0.p0_2, as app/theme/
// ZodiacLoadCoroutine kind 1 reads it (b.f(index) scrolls to an item): the stand-in's LazyListState.
package k0

typealias p0_2 = androidx.compose.foundation.lazy.LazyListState
