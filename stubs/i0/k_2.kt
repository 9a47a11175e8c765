// Compose foundation's LazyListIntervalContent under its shrunk name (lazylist.ItemContent is its
// readable spelling): the list's content block, as ToggleStateAction kind 22 makes it from the
// latest content. The stand-in's LazyColumn composes its items itself and never reads it.
package i0

class k_2(@JvmField val a: (Any?) -> Any?)
