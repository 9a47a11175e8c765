// A Compose UI pointer value under the shrunk name v2.u_2 (PointerInputChange), which
// app/dispatch/LambdaDispatcher kind 28 only tests for; c is its packed position. Nothing makes one here.
package v2

interface u_2 {
    val c: Long
}
