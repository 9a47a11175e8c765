// Stand-ins for Compose foundation's bring-into-view internals under the shrunk names that
// ActionTask kind 0 imports from app.calendar.lambda: a0_2 the responder node (e its pending
// requests, a MutableVector in b; g whether its own bounds still need showing; i its viewport
// size, packed; x0(rect, size) whether a rect is fully shown; w0() its bounds in the parent; v0
// the rect it shows for the given coordinates), y_2 a request (a the rect it wants shown, b its
// continuation), j3_2 the holder of the rect being shown (e) and v_2 the layout coordinates.
// Nothing is laid out here, so nothing makes them.
package app.calendar.lambda

import kotlin.coroutines.Continuation

abstract class a0_2 {
    abstract val e: Requests

    @JvmField
    var g = false

    @JvmField
    var i = 0L

    abstract fun x0(rect: i2.c_2, size: Long): Boolean

    abstract fun w0(): i2.c_2?

    abstract class Requests {
        abstract val b: Any
    }

    companion object {
        @JvmStatic
        fun v0(node: a0_2, coordinates: v_2): i2.c_2? = node.w0()
    }
}

class y_2(@JvmField val a: () -> Any?, @JvmField val b: Continuation<Unit>)

abstract class j3_2 {
    @JvmField
    var e: i2.c_2? = null
}

typealias v_2 = androidx.compose.ui.layout.LayoutCoordinates
