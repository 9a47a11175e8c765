package calendar

import z2.LayoutCoordinates

/**
 * Coordinates of an item's root node and of its first day node.
 *
 * @param itemRootCoordinates [LayoutCoordinates] of the item's root node.
 * @param firstDayCoordinates [LayoutCoordinates] of the first day node.
 */
data class ItemCoordinates(
    val itemRootCoordinates: LayoutCoordinates,
    val firstDayCoordinates: LayoutCoordinates,
)
