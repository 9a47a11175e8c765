// Stands in for Room's shrunk statement block (k7.b_2) over a binding (app.notify.b0_2), as
// coroutine/dispatch/SuspendBody kind 0 hands it to a pooled connection. Nothing makes a binding
// here, so it has nothing to bind.
package k7

class b_2(@Suppress("UNUSED_PARAMETER") binding: app.notify.b0_2) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? = Unit
}
