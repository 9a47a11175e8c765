// Compose UI's PointerInputScope under the shrunk name v2.x_2 that pointer-input bodies take.
package v2

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope

/** A pointer-input node as app/dispatch/SuspendTask kind 28 runs it: invoke in its scope c. Nothing makes one. */
abstract class i0_2 {
    abstract val c: Any?

    abstract suspend operator fun invoke(): Any?
}
