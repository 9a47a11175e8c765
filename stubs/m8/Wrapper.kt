// Stands in for WorkManager's worker wrapper under its shrunk names, as coroutine/dispatch/
// SuspendBody kind 7 and androidx/lifecycle/o0_2 kind 15 reach it: e0_2 the wrapper (a its work
// spec, b its context, e its task executor, whose d runs tasks), f0_2 its log tag (a) and the await
// of a worker's future (a(future, worker)). The stand-in WorkManager runs workers without a
// wrapper, so nothing makes one.
package m8

import android.content.Context
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

abstract class e0_2 {
    abstract val a: app.database.queries.WorkSpec
    abstract val b: Context
    abstract val e: TaskExecutor

    /** WorkManager's task executor, one for the wrapper and the foreground updater: a and d run tasks. */
    abstract class TaskExecutor {
        abstract val a: Executor
        abstract val d: Executor
    }
}

object f0_2 {
    @JvmField
    val a: String = "WM-WorkerWrapper"

    @JvmStatic
    fun a(future: Any?, worker: l8.z_2, completion: Continuation<Any?>): Any? = (future as ae.c_2<*>).get()
}
