// Stands in for WorkManager's foreground updater under its shrunk names, as androidx/lifecycle/
// o0_2 kind 15 reaches it: n_2.a its log tag, o_2 the updater (a its task executor, whose a runs
// its tasks). No worker runs in the foreground here, so nothing makes an updater.
package u8

object n_2 {
    @JvmField
    val a: String = "WM-WorkForegroundRunnable"
}

abstract class o_2 {
    abstract val a: TaskExecutor

    abstract class TaskExecutor {
        abstract val a: java.util.concurrent.Executor
    }
}
