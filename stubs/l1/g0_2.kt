// Stands in for Material3's DraggableAnchors under its shrunk name l1.g0_2: a holds each anchored
// value's offset (a sheet's Hidden, PartiallyExpanded and Expanded positions).
package l1

class g0_2(@JvmField val a: Map<Any?, Float>)
