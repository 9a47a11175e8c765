// Stands in for androidx.work.Configuration (work-runtime): the WorkerFactory that WorkManager
// builds workers with and the executor that runs them (a background thread unless a test passes
// a synchronous one). An Application that is a Configuration.Provider supplies it on first use.
package androidx.work

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Configuration private constructor(
    val workerFactory: WorkerFactory,
    val executor: Executor,
) {
    interface Provider {
        val workManagerConfiguration: Configuration
    }

    class Builder {
        private var workerFactory: WorkerFactory = WorkerFactory.Default
        private var executor: Executor? = null

        fun setWorkerFactory(workerFactory: WorkerFactory) = apply { this.workerFactory = workerFactory }

        fun setExecutor(executor: Executor) = apply { this.executor = executor }

        fun build() = Configuration(
            workerFactory,
            executor ?: Executors.newSingleThreadExecutor { Thread(it, "WorkManager").apply { isDaemon = true } },
        )
    }
}
