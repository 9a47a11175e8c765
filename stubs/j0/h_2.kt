// Compose foundation's LazyGridIntervalContent under its shrunk name (lazygrid.GridContent is its
// readable spelling): the grid's content block, as ToggleStateAction kind 23 makes it. The
// stand-in's grids compose their items themselves and never read it.
package j0

class h_2(@JvmField val a: (Any?) -> Any?)
