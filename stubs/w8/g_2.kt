// Stands in for WorkManager's constraint wait under its shrunk name w8.g_2, as androidx/lifecycle/
// o0_2 kind 21 calls it: a waits until the tracker reports a constraint not met for the work spec
// and gives its reason.
package w8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

object g_2 {
    @JvmStatic
    fun a(tracker: org.chromium.net.b_2, workSpec: app.database.queries.WorkSpec, completion: Continuation<Any?>): Any? =
        (suspend { (tracker.m(workSpec).first { it is p8.b_2 } as p8.b_2).reason }).startCoroutineUninterceptedOrReturn(completion)
}
