// Stand-in for the Compose node that app/dispatch/SwitchTask kind 28 stops: a node that keeps the
// job it launched (job) and cancels it when it is let go. Never made here.
package drawing

import kotlinx.coroutines.Job

abstract class FocusTarget {
    abstract val job: Job?
}
