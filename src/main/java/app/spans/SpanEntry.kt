package app.spans

import app.items.ItemSet

/**
 * A span's entry; its state holds the items the span contributes.
 */
class SpanEntry(val state: State) {
    class State(val items: ItemSet)
}
