// Stands in for androidx.work.WorkManager (work-runtime): enqueueing a request runs it on the
// Configuration's executor through its WorkerFactory and reports each state (ENQUEUED, RUNNING,
// then SUCCEEDED/FAILED with the worker's output) through the request's WorkInfo LiveData. A
// worker that asks to retry is enqueued again after its back-off delay. Requests live in memory
// for the life of the process; constraints are taken as met. A cancelled request that has not
// finished is reported CANCELLED and does not run (again). Under the shrunk names that
// app/htmltext/TaskDispatcher kind 20 (cancel by id) reads: b the configuration, c the work
// database and e the schedulers (none: requests run as they are enqueued).
package androidx.work

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.database.queries.WorkSpec
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class WorkManager private constructor(
    private val context: Context,
    private val configuration: Configuration,
) {
    private class Entry(val spec: WorkSpec) {
        val info = MutableLiveData<WorkInfo?>()
    }

    private val entries = ConcurrentHashMap<UUID, Entry>()

    val b: Configuration
        get() = configuration

    val c: WorkDatabase = WorkDatabase_Impl()

    val e: List<Any> = emptyList()

    fun enqueue(request: WorkRequest) {
        val entry = Entry(request.workSpec.copy())
        entries[request.id] = entry
        entry.spec.lastEnqueueTime = System.currentTimeMillis()
        report(request.id, entry)
        configuration.executor.execute { run(request.id, entry) }
    }

    /** Null until the id has been enqueued here, as for an id WorkManager does not know. */
    fun getWorkInfoByIdLiveData(id: UUID): LiveData<WorkInfo?> =
        entries[id]?.info ?: MutableLiveData<WorkInfo?>(null)

    fun cancelWorkById(id: UUID) {
        val entry = entries[id] ?: return
        if (entry.spec.state.isFinished) return
        entry.spec.state = WorkInfo.State.CANCELLED
        report(id, entry)
    }

    private fun run(id: UUID, entry: Entry) {
        val spec = entry.spec
        if (spec.state == WorkInfo.State.CANCELLED) return
        spec.state = WorkInfo.State.RUNNING
        report(id, entry)
        val parameters = WorkerParameters(id, spec.input, spec.runAttemptCount)
        // A worker that cannot be built or throws fails the request, as in WorkManager.
        val result = try {
            val worker = configuration.workerFactory
                .createWorkerWithDefaultFallback(context, spec.workerClassName, parameters)
            runBlocking { worker.startWork() }
        } catch (e: Exception) {
            ListenableWorker.Result.failure()
        }
        // A request cancelled while its worker ran keeps the CANCELLED state.
        if (spec.state == WorkInfo.State.CANCELLED) return
        when (result) {
            is ListenableWorker.Result.Success -> finish(id, entry, WorkInfo.State.SUCCEEDED, result.outputData)
            is ListenableWorker.Result.Failure -> finish(id, entry, WorkInfo.State.FAILED, result.outputData)
            else -> {
                spec.state = WorkInfo.State.ENQUEUED
                spec.runAttemptCount++
                report(id, entry)
                retries.schedule({ configuration.executor.execute { run(id, entry) } }, spec.backoffDelay(), TimeUnit.MILLISECONDS)
            }
        }
    }

    private fun finish(id: UUID, entry: Entry, state: WorkInfo.State, output: Data) {
        entry.spec.state = state
        entry.spec.output = output
        report(id, entry)
    }

    private fun report(id: UUID, entry: Entry) {
        val spec = entry.spec
        val info = WorkInfo(id, spec.state, spec.output, spec.runAttemptCount)
        if (Looper.myLooper() == Looper.getMainLooper()) entry.info.setValue(info) else entry.info.postValue(info)
    }

    companion object {
        private val retries = Executors.newSingleThreadScheduledExecutor { Thread(it, "WorkManager-backoff").apply { isDaemon = true } }

        @Volatile
        private var instance: WorkManager? = null

        /**
         * The instance of this application; the first call takes the configuration from an
         * Application that is a Configuration.Provider.
         */
        @JvmStatic
        fun getInstance(context: Context): WorkManager {
            val app = context.applicationContext
            instance?.takeIf { it.context === app }?.let { return it }
            synchronized(this) {
                instance?.takeIf { it.context === app }?.let { return it }
                val provider = app as? Configuration.Provider
                    ?: throw IllegalStateException(
                        "WorkManager is not initialized properly. The Application must implement " +
                            "Configuration.Provider, or WorkManager.initialize must be called first.",
                    )
                return WorkManager(app, provider.workManagerConfiguration).also { instance = it }
            }
        }

        /** Replaces the instance, so each Robolectric test's application starts with a fresh one. */
        @JvmStatic
        fun initialize(context: Context, configuration: Configuration) {
            synchronized(this) { instance = WorkManager(context.applicationContext, configuration) }
        }
    }
}
