// Stand-ins for Compose foundation's lazy grid internals as app/dispatch/LambdaAction kind 25
// builds the item provider (as lazylist's, for a grid). Never made here.
package lazygrid

import uicore.RangeKeyIndex

/** LazyGridIntervalContent under its shrunk name. */
typealias GridContent = j0.h_2

abstract class GridLayoutState {
    abstract val scrollPosition: Position

    abstract class Position {
        abstract val nearestRange: Any
    }
}

class GridItemProvider(val state: GridLayoutState, val content: GridContent, val keyIndex: RangeKeyIndex)
