// A foundation text object under its shrunk name w0.d_2, as app/htmltext/TaskDispatcher kind 17
// reads it: b0 gives the packed offset it keeps for the given layout coordinates. Nothing lays
// text out here, so nothing makes one.
package w0

abstract class d_2 {
    abstract fun b0(coordinates: z2.y_2): Long
}
