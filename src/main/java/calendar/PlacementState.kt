package calendar

import z2.LayoutCoordinates

/** Holds an item's placed coordinates along with the [onItemPlaced] callback. */
class PlacementState(val onItemPlaced: (Any?) -> Any?) {
    /**
     * Both coordinates stay null until assigned, so readers must allow for an item not yet placed.
     */
    var itemRootCoordinates: LayoutCoordinates? = null

    var firstDayCoordinates: LayoutCoordinates? = null
}
