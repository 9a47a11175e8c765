// Stands in for androidx.work.WorkRequest and OneTimeWorkRequest (work-runtime): a request to run
// one worker class once, held as the WorkSpec that WorkManager keeps. A retried request backs off
// exponentially from 30 seconds, WorkManager's default.
package androidx.work

import app.database.queries.WorkSpec
import java.util.UUID

abstract class WorkRequest internal constructor(
    val id: UUID,
    val workSpec: WorkSpec,
)

class OneTimeWorkRequest private constructor(id: UUID, workSpec: WorkSpec) :
    WorkRequest(id, workSpec) {

    class Builder(private val workerClass: Class<out ListenableWorker>) {
        fun build(): OneTimeWorkRequest {
            val id = UUID.randomUUID()
            val spec = WorkSpec(
                id.toString(), WorkInfo.State.ENQUEUED, workerClass.name, OVERWRITING_INPUT_MERGER,
                Data.EMPTY, Data.EMPTY, 0, 0, 0, Constraints.NONE, 0, BackoffPolicy.EXPONENTIAL,
                DEFAULT_BACKOFF_DELAY_MILLIS, -1, 0, -1, false,
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST, 0, 0, Long.MAX_VALUE, 0, -256, null, null,
            )
            return OneTimeWorkRequest(id, spec)
        }
    }

    companion object {
        private const val OVERWRITING_INPUT_MERGER = "androidx.work.OverwritingInputMerger"
        private const val DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L

        @JvmStatic
        fun from(workerClass: Class<out ListenableWorker>): OneTimeWorkRequest = Builder(workerClass).build()
    }
}
