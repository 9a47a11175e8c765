// Stands in for WorkManager's androidx.work.impl.model.WorkSpec (work-runtime), under the name most
// of its callers use: one row of the workspec table, what a request asks for and where it stands.
// The stand-in's WorkManager keeps one per request and reads its retry policy from it.
package app.database.queries

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo

data class WorkSpec(
    val id: String,
    var state: WorkInfo.State,
    val workerClassName: String,
    val inputMergerClassName: String,
    val input: Data,
    var output: Data,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints,
    var runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    var lastEnqueueTime: Long,
    val minimumRetentionDuration: Long,
    var scheduleRequestedAt: Long,
    val expedited: Boolean,
    val outOfQuotaPolicy: OutOfQuotaPolicy,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val nextScheduleTimeOverrideGeneration: Int,
    val stopReason: Int,
    val traceTag: String?,
    val backOffOnSystemInterruptions: Boolean?,
) {
    /** state under its shrunk name (WorkManager's progress updater reads it). */
    val b: WorkInfo.State get() = state

    /**
     * How long a retried request waits: the delay doubles per attempt (EXPONENTIAL) or grows by
     * itself (LINEAR), capped at five hours as in WorkManager.
     */
    fun backoffDelay(): Long {
        val attempt = runAttemptCount.coerceAtLeast(1)
        val delay = when (backoffPolicy) {
            BackoffPolicy.EXPONENTIAL -> backoffDelayDuration * (1L shl (attempt - 1).coerceAtMost(20))
            BackoffPolicy.LINEAR -> backoffDelayDuration * attempt
        }
        return delay.coerceAtMost(MAX_BACKOFF_MILLIS)
    }

    private companion object {
        const val MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L
    }
}
