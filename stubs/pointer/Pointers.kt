// Invented readable spellings of Compose UI's pointer input data: one pointer of a platform event,
// the state kept of a pointer that is down, and the change handed to pointer input (the stand-in's
// PointerInputChange).
// Positions and offsets are packed floats (x high, y low), as Compose keeps them.
package pointer

class PointerEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<*>,
    val scrollDelta: Long,
    val originalEventPosition: Long
)

class PreviousPointerData(val uptime: Long, val positionOnScreen: Long, val down: Boolean)

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
