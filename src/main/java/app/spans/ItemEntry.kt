package app.spans

/**
 * An item placed at one position; a pinned one stands alone there.
 */
class ItemEntry(val pinned: Boolean, val value: Any?)
