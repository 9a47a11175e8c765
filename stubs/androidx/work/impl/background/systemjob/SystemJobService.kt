// Stands in for WorkManager's SystemJobService: the JobScheduler service that the stand-in
// WorkManager never starts (it runs work on its executor); e is its log tag.
package androidx.work.impl.background.systemjob

import android.app.job.JobParameters
import android.app.job.JobService

class SystemJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        @JvmField
        val e = "WM-SystemJobService"
    }
}
