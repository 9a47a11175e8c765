/*
 * Wraps the item's click handler in a new lambda that invokes it.
 */
package ui.listitem

internal fun OnClickAction(item: ListItemModel): () -> Unit = {
    item.onClick()
}
