// Stands in for the shrunk Compose state i3.c_2 that StateMachineContinuation kind 1 slides back:
// f is its offset animation (b the offset now, b(target) moves it there) and c holds in b the flag
// that it shows. The Compose stand-in draws nothing, so nothing makes one.
package i3

abstract class c_2 {
    abstract val f: Offset
    abstract val c: Shown

    abstract class Offset {
        @JvmField
        var b: Float = 0f

        abstract suspend fun b(target: Float): Any?
    }

    /** The scroll capture's request (kind 7 of androidx/lifecycle/o0_2): the captured bounds. */
    abstract fun capture(session: android.view.ScrollCaptureSession, bounds: b4.k_2, completion: kotlin.coroutines.Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun a(capture: c_2, session: android.view.ScrollCaptureSession, bounds: b4.k_2, completion: kotlin.coroutines.Continuation<Any?>): Any? =
            capture.capture(session, bounds, completion)
    }

    abstract class Shown {
        abstract val b: p1.i1_2<Boolean>
    }
}
