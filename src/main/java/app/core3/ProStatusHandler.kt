/*
 * Reads item sets from the owner's span table and switches the pro flag off. owner must be a
 * StateSource before itemsAt and an AppContainer before the disable methods are called, or the
 * casts throw. A pinned entry at a position alone decides that position's items. Otherwise the
 * sets of all span entries keyed at that position are merged into one.
 */
package app.core3

import app.container.AppContainer
import app.factory.ItemFactory
import kotlinx.coroutines.flow.MutableStateFlow
import app.items.ItemIterator
import app.items.ItemSet
import timber.log.Timber
import app.source.StateSource
import app.spans.ItemEntry
import app.spans.SpanEntry

class ProStatusHandler {
    @JvmField
    var owner: Any? = null

    constructor(owner: Any?) {
        this.owner = owner
    }

    constructor()

    fun itemsAt(position: Int): ItemSet {
        val table = (owner as StateSource).spanTable()
        val entriesByKey = table.entries
        val keysByPosition = table.keysByPosition
        val entry = table.pinnedItems.get(position) as ItemEntry?
        var items: ItemSet
        // A pinned entry yields a set holding only its value, ignoring any span entries at the
        // position.
        if (entry != null && entry.pinned) {
            items = ItemFactory.EMPTY.plus(entry.value)
        } else {
            items = ItemFactory.EMPTY
            // A position with no keys, or whose keys have no entries, yields ItemFactory.EMPTY.
            if (keysByPosition.containsKey(position)) {
                for (key in keysByPosition.get(position) as List<*>) {
                    if (entriesByKey.containsKey(key)) {
                        var other = (entriesByKey.get(key) as SpanEntry).state.items as ItemSet
                        // Always add the elements of the smaller set to the larger one.
                        if (items.elements.size >= other.elements.size) {
                            val swap = other
                            other = items
                            items = swap
                        }
                        // With sets of 2 and 10 items, this loop adds the 2 items to the 10-item
                        // set, making two plus calls instead of ten.
                        val iterator = items.iterator() as ItemIterator
                        while ((iterator.delegate as Iterator<*>).hasNext()) {
                            other = other.plus(iterator.next())
                        }
                        items = other
                    }
                }
            }
        }
        return items
    }

    fun disableProWithError(error: String) {
        // The cast fails unless proState is a MutableStateFlow. Setting value to false notifies
        // its collectors.
        val proState = (owner as AppContainer).proState as MutableStateFlow<Boolean>
        proState.value = false
        val logger = Timber.Forest
        // The tag applies only to the next log call on this thread.
        logger.tag("isPro")
        logger.e("isPro: error")
    }

    fun disablePro() {
        val proState = (owner as AppContainer).proState as MutableStateFlow<Boolean>
        proState.value = false
        val logger = Timber.Forest
        logger.tag("isPro")
        logger.e("isPro: false")
    }
}
