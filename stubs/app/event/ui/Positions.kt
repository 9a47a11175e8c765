// Stands in for a popup's position pair as app/theme/CoroutineTask kind 1 copies it: the position
// a layout reports (PositionSource) into the one the popup is placed at (LayoutPosition). The
// stand-in places nothing, so nothing makes them.
package app.event.ui

interface PositionSource {
    fun firstValue(): Any?
    fun secondValue(): Any?
}

interface LayoutPosition {
    fun updateFirst(value: Any?)
    fun updateSecond(value: Any?)
}
