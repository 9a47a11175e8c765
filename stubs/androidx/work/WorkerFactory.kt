// Stands in for androidx.work.WorkerFactory (work-runtime): the app's factories build workers with
// their dependencies; when a factory returns null, the worker class is built by reflection through
// its (Context, WorkerParameters) constructor, as WorkManager's default factory does.
package androidx.work

import android.content.Context

abstract class WorkerFactory {
    abstract fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker?

    internal fun createWorkerWithDefaultFallback(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker {
        createWorker(appContext, workerClassName, workerParameters)?.let { return it }
        val workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        return workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(appContext, workerParameters)
    }

    internal object Default : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
    }
}
