/*
 * Holds one shared, empty ItemSet that is built only once.
 */
package app.factory

import app.items.ItemSet

object ItemFactory {
    @JvmField
    val EMPTY = ItemSet(emptySet())
}
