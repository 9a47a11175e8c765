// Stands in for WorkManager's shrunk Schedulers (m8.h_2), whose b(configuration, database,
// schedulers) hands the pending requests to the schedulers, as app/htmltext/TaskDispatcher kind 20
// calls it after a cancel. The WorkManager stand-in runs each request as it is enqueued and has no
// schedulers, so no request waits for one: there is nothing to hand on.
package m8

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase

object h_2 {
    @JvmStatic
    fun b(configuration: Configuration, database: WorkDatabase, schedulers: List<Any>) = Unit
}
