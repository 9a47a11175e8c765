// Stand-ins for Firestore's remote-store internals that app.comparator.TaggedRunnable drives: a
// watch/write stream handler with its start and close, the task around it, the online state
// tracker, the remote store that restarts its streams, and the headers kept out of logs. No
// backend is reached; the stand-ins keep the state that the runnable reads and sets.
package app.stream

enum class StreamStatus { Initial, Starting, Open, Error, Backoff }

enum class NetworkState { REACHABLE, UNREACHABLE }

open class StreamHandler {
    var status = StreamStatus.Initial
    var closeStatus: Any? = null

    fun isStarted(): Boolean = status == StreamStatus.Starting || status == StreamStatus.Open || status == StreamStatus.Backoff

    fun close(finalState: StreamStatus, status: io.grpc.Status) {
        this.status = finalState
        closeStatus = status
    }
}

fun interface StreamTask : Runnable

/** The online state as a code: 2 once online, 3 once offline. */
class OnlineTracker(@JvmField var state: Any?)

open class RemoteStore(@JvmField val onlineTracker: OnlineTracker) {
    @JvmField
    var active = false
    var restarts = 0

    open fun restart() {
        restarts++
    }
}

object HeaderFilter {
    /** The response headers (lower case) that are worth a debug line. */
    @JvmField
    val HTTP_HEADERS_TO_FILTER: Set<String> = setOf("date")
}
