// Compose UI's PointerInputScope under the shrunk name v2.x_2 that pointer-input bodies take.
package v2

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
