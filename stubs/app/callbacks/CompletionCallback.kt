// A job-completion handler under its readable name, chosen by kind: 20 ends a Recomposer once the
// job that ran it has completed (its close cause is the runner's failure, else the cancellation).
package app.callbacks

import androidx.compose.runtime.Recomposer

class CompletionCallback(val kind: Int, val target: Any, val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(runnerCause: Throwable?) {
        val recomposer = target as Recomposer
        synchronized(recomposer.stateLock) {
            recomposer.closeCause = cause ?: runnerCause
            recomposer._state.value = Recomposer.State.ShutDown
        }
    }
}
