// Stands in for androidx.work.WorkerParameters (work-runtime): what WorkManager hands a worker it
// creates, the request's id and input, and how many attempts ran before this one.
package androidx.work

import java.util.UUID

class WorkerParameters(
    val id: UUID,
    val inputData: Data,
    val runAttemptCount: Int,
)
