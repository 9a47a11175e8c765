// Stand-ins for Compose foundation's lazy list internals as app/dispatch/LambdaAction kind 19
// builds the item provider: the list's content, its state's nearest range, and the provider over
// them. The stand-in's LazyColumn composes its items directly, so no content or state of this
// kind is ever made.
package lazylist

import androidx.compose.runtime.State
import uicore.RangeKeyIndex

/** LazyListIntervalContent under its shrunk name. */
typealias ItemContent = i0.k_2

abstract class ListLayoutState {
    abstract val scrollPosition: Position

    abstract class Position {
        abstract val nearestRange: State<Any?>
    }
}

class ItemProvider(val state: ListLayoutState, val content: ItemContent, val keyIndex: RangeKeyIndex)
