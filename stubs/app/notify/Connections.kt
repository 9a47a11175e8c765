// Stands in for Room's pooled connection parts under their shrunk names, as coroutine/dispatch/
// SuspendBody kinds 0 and 1 reach them: q_2 a connection that runs a prepared statement's block
// (b), b0_2 a statement's binding. The Room stand-in (x_2) runs its queries on one connection of
// its own, so nothing makes these.
package app.notify

import kotlin.coroutines.Continuation

interface q_2 {
    fun b(sql: String, block: Any?, completion: Continuation<Any?>): Any?
}

abstract class b0_2
