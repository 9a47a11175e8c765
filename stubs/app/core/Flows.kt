// Stands in for shrunk kotlinx-coroutines and DataStore flow parts under the app.core spelling, as
// coroutine/dispatch/SuspendBody reaches them: z0_2 a shared flow, r1_2 its mutable implementation
// (l(value, flag) resets it), x1_2 the collector that an aborted flow throws out of (a its cause),
// p_2 a flow block run on a scope and a collector. The flows the app uses are kotlinx's own, so
// nothing makes these.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface z0_2

abstract class r1_2 : z0_2, Flow<Any?> {
    abstract fun l(value: Any?, flag: Boolean)
}

abstract class x1_2 : FlowCollector<Any?> {
    abstract val a: Throwable
}

interface p_2 {
    fun invoke(scope: Any?, collector: Any?, completion: Continuation<Any?>): Any?
}
