// Stands in for PerfMark's task tracing around a gRPC call; tracing is off, so a task is a marker.
package tracing

object TaskTracing {
    @JvmField
    val TASK = Any()

    @JvmStatic
    fun startTask() {
    }
}
