// Stands in for WorkManager's ConstraintTrackingWorker, as androidx/lifecycle/o0_2 kind 22 runs a
// delegate worker under it (a). The stand-in WorkManager checks no constraints while a worker
// runs, so nothing makes one.
package androidx.work.impl.workers

import kotlin.coroutines.Continuation

abstract class ConstraintTrackingWorker {
    abstract fun runTracked(delegate: l8.z_2, tracker: org.chromium.net.b_2, workSpec: app.database.queries.WorkSpec, completion: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun a(worker: ConstraintTrackingWorker, delegate: l8.z_2, tracker: org.chromium.net.b_2, workSpec: app.database.queries.WorkSpec, completion: Continuation<Any?>): Any? =
            worker.runTracked(delegate, tracker, workSpec, completion)
    }
}
