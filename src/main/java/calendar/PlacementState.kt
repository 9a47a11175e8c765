package calendar

import z2.LayoutCoordinates
import zl.SingleArgFunction

/** Holds an item's placed coordinates along with the [onItemPlaced] callback. */
class PlacementState(val onItemPlaced: SingleArgFunction) {
    /**
     * Both coordinates stay null until assigned, so readers must allow for an item not yet placed.
     */
    var itemRootCoordinates: LayoutCoordinates? = null

    var firstDayCoordinates: LayoutCoordinates? = null
}
