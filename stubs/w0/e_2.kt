// Stands in for the shrunk target (w0.e_2) that coroutine/dispatch/SuspendBody kinds 26 and 27 hand
// a request or holder to (a). Nothing makes one here.
package w0

import kotlin.coroutines.Continuation

abstract class e_2 {
    abstract fun a(request: Any?, completion: Continuation<Any?>): Any?
}
