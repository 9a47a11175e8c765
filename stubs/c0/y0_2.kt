// The continuation a draggable state's drag completes (shrunk c0.y0_2), as
// app.calendar.lambda.DragHandler takes it. Nothing makes one here: no drag starts.
package c0

abstract class y0_2 : kotlin.coroutines.Continuation<Any?>
