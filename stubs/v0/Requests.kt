// Stands in for a shrunk request (v0.d_2) and its runner's hooks (v0.e_2: c runs before the
// request), as coroutine/dispatch/SuspendBody kind 26 hands a request to its target (w0.e_2).
// Nothing makes them here.
package v0

import kotlin.coroutines.Continuation

abstract class d_2

abstract class e_2 {
    abstract val c: ((Continuation<Any?>) -> Any?)?
}
