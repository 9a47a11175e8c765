// Stands in for the shrunk holder app.calendar.support.h_2 whose hooks (d before, e after) coroutine/
// dispatch/SuspendBody kind 27 runs around its target's call. Nothing makes one here.
package app.calendar.support

import kotlin.coroutines.Continuation

abstract class h_2 {
    abstract val d: ((Continuation<Any?>) -> Any?)?
    abstract val e: ((Continuation<Any?>) -> Any?)?
}
