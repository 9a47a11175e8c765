// Stands in for Compose's geometry Rect under its shrunk name i2.c_2, as coroutine/dispatch/
// SuspendBody kind 6 intersects a request's bounds (e). Nothing is laid out here, so no bounds are
// made.
package i2

abstract class c_2 {
    abstract fun e(other: c_2): c_2
}
