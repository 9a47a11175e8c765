// Stand-in for Compose foundation's gesture loop. There is no touch input here (a pointerInput
// block runs only to hand its tap handlers on), so a gesture never starts: the loop waits until it is cancelled.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

@Suppress("UNUSED_PARAMETER")
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit): Nothing = awaitCancellation()

/** detectTapGestures: hands the handlers to the node (the host taps them), then waits as the detector does. */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((androidx.compose.ui.geometry.Offset) -> Unit)? = null,
    onLongPress: ((androidx.compose.ui.geometry.Offset) -> Unit)? = null,
    onTap: ((androidx.compose.ui.geometry.Offset) -> Unit)? = null,
): Nothing {
    (this as? androidx.compose.ui.input.pointer.TapGestures)?.let {
        it.onTap = onTap
        it.onDoubleTap = onDoubleTap
        it.onLongPress = onLongPress
    }
    awaitCancellation()
}

/**
 * Reads events until every pointer is up (the last up change) or one is consumed (a cancelled
 * gesture, null). The stand-in has one dispatch pass, so [pass] picks nothing.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: androidx.compose.ui.input.pointer.PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass.Main
): androidx.compose.ui.input.pointer.PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.all { !it.pressed }) return event.changes.firstOrNull()
        if (event.changes.any { it.isConsumed }) return null
    }
}

/** The gestures file's constants under its shrunk name b_2: c the unit-scale context that flings run under. */
object b_2 {
    @JvmField
    val c = app.calendar.lambda.UnitDensity()
}

/**
 * The draggable modifier's element: the state it drags, which way, whether it is on, its
 * interaction source, whether a drag starts at once, what runs when a drag starts and stops, and
 * whether the direction is reversed. There is no touch input here, so it is kept as an element
 * that no drag reaches.
 */
class DraggableElement(
    val state: app.calendar.lambda.DragHandler,
    val orientation: Orientation,
    val enabled: Boolean,
    val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    val startDragImmediately: Boolean,
    val onDragStarted: Any?,
    val onDragStopped: Any?,
    val reverseDirection: Boolean,
) : androidx.compose.ui.Modifier.Element

/** The anchored drag's file under its shrunk name a_2. */
object a_2 {
    /**
     * The anchor a settle from [offset] at [velocity] goes to: at or above the velocity threshold
     * the next anchor that way, else the anchor nearest the offset. No positional threshold is
     * applied here.
     */
    @JvmStatic
    fun b(anchors: c0.s_2.Anchors, offset: Float, velocity: Float, @Suppress("UNUSED_PARAMETER") positionalThreshold: (Float) -> Float, velocityThreshold: a0.p1_2): Any? {
        if (kotlin.math.abs(velocity) >= kotlin.math.abs(velocityThreshold())) return anchors.a(offset, velocity > 0f)
        val above = anchors.a(offset, true)
        val below = anchors.a(offset, false)
        return if (kotlin.math.abs(anchors.c(above) - offset) <= kotlin.math.abs(anchors.c(below) - offset)) above else below
    }
}
