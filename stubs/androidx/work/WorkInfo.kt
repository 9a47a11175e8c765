// Stands in for androidx.work.WorkInfo (work-runtime): what WorkManager reports about one request,
// its state, the output the worker returned and how often it has run.
package androidx.work

import java.util.UUID

class WorkInfo(
    val id: UUID,
    val state: State,
    val outputData: Data = Data.EMPTY,
    val runAttemptCount: Int = 0,
) {
    enum class State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;

        /** Finished states never change again; a retried request goes back to ENQUEUED instead. */
        val isFinished: Boolean
            get() = this == SUCCEEDED || this == FAILED || this == CANCELLED

        /** isFinished under the shrunk build's name (app/calendar/main/UpdateResultHandler). */
        fun a(): Boolean = isFinished
    }

    /** The state and the output under the shrunk build's names (l8.m0_2's b and d). */
    val b: State
        get() = state

    val d: Data
        get() = outputData

    override fun toString() = "WorkInfo{id=$id, state=$state, outputData=$outputData}"
}
