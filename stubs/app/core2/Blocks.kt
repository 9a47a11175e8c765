// Stands in for shrunk Compose runtime parts under the app.core2 spelling, as coroutine/dispatch/
// SuspendBody kinds 14, 15 and 23 reach them: u1_2 a block run on a scope and a holder, w0_2 that
// holder, p1_2 a producer's channel, e1 a transition whose target j() gives. The Compose stand-in
// makes none of them.
package app.core2

import kotlin.coroutines.Continuation

interface u1_2 {
    fun invoke(scope: Any?, holder: Any?, completion: Continuation<Any?>): Any?
}

abstract class w0_2

abstract class p1_2

abstract class e1 {
    abstract fun j(): Any?
}
