// Stand-ins for the executors' parts that app.comparator.TaggedRunnable runs tasks under: a lease
// of a semaphore permit, a gate whose lock is a semaphore, and the throttle that records when a
// task last ran (epoch milliseconds).
package app.concurrency

import java.util.concurrent.Semaphore

open class PermitLease

class PermitHolder(@JvmField val permits: Semaphore) : PermitLease()

class SemaphoreGate(@JvmField val lock: Any)

class ThrottleState {
    @JvmField
    var lastRun = 0L
}
