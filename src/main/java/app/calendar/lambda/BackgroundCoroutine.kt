/*
 * Top-level suspend helpers each run one coroutine pattern over collaborators passed in as
 * arguments: conflating channel values before launching a handler, applying data migrations in
 * order, running a worker future alongside a stop watcher, preempting mutations under a mutex,
 * starting a sync source, and loading a screen while tracking display density. They share no state
 * with each other; each works only on its own parameters and receiver scope.
 */
package app.calendar.lambda

import android.content.Context
import android.util.Log
import android.view.View
import androidx.concurrent.futures.await
import androidx.datastore.core.DataMigration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.background.Logger
import app.background.WorkerDelegate
import app.background.WorkerResult
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayDao
import timber.log.Timber
import app.core2.ScreenClock
import app.core2.ScreenViewModel
import app.core2.StateHolder
import app.database.QueryFlows
import app.dispatch.DisplayDensity
import app.dispatch.ScaleController
import app.dispatch.SyncSource
import app.dispatch.ViewLifecycleObserver
import app.drive.ui.BackupToastLambda
import app.drive.ui.BackupViewModel
import app.task.MutationHolder
import app.task.MutationInterruptedException
import app.task.MutationPriority
import app.task.MutationToken
import app.task.TaskTarget
import app.work.WORKER_TAG
import app.work.WorkerStoppedException
import app.database.queries.WorkSpec
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.collectSources(
    sources: Channel<Any?>,
    target: TaskTarget,
    first: StateHolder,
    second: StateHolder
) {
    // The loop ends only once the channel is closed and drained, and each handler is launched in
    // the receiver scope, so handlers for successive values can overlap.
    for (source in sources) {
        // Skip ahead to the newest queued value, if any
        var latest = source
        // tryReceive never suspends, so this only drains what is already queued; if a arrives
        // while b and c wait, latest becomes c and b is dropped.
        var next = sources.tryReceive()
        while (next.isSuccess) {
            latest = next.getOrThrow()
            next = sources.tryReceive()
        }
        launch {
            target.handle(latest, first, second)
        }
    }
}

suspend fun <T> loadLoop(entries: List<DataMigration<T>>, target: ArrayList<suspend () -> Unit>, startingData: T): T {
    var data = startingData
    // Migrations run in list order, each seeing the previous result; with entries A and B where
    // only A applies, target holds only A's cleanup and the result is A's output, and an empty
    // list returns startingData.
    for (entry in entries) {
        if (entry.shouldMigrate(data)) {
            // The cleanup is queued before migrate runs, so it is kept even if that migration
            // throws.
            target.add { entry.cleanUp() }
            data = entry.migrate(data)
        }
    }
    return data
}

suspend fun CoroutineScope.runWorkerDelegate(
    delegate: WorkerDelegate,
    updater: org.chromium.net.b_2,
    spec: WorkSpec
): WorkerResult {
    // -256 means the worker has not been stopped
    val counter = AtomicInteger(-256)
    val work = delegate.startWork()
    val job = launch {
        watchStopReason(updater, spec, counter, work)
    }
    try {
        return work.await()
    } catch (e: CancellationException) {
        Logger.get().debug(WORKER_TAG, "Delegated worker " + delegate.javaClass + " was cancelled", e)
        // Only a cancelled future with a recorded reason becomes WorkerStoppedException; with
        // counter 3 that is WorkerStoppedException(3), otherwise the original cancellation is
        // rethrown.
        val stopped = counter.get() != -256
        if (work.isCancelled && stopped) {
            throw WorkerStoppedException(counter.get())
        }
        throw e
    } catch (e: Throwable) {
        Logger.get().debug(WORKER_TAG, "Delegated worker " + delegate.javaClass + " threw exception in startWork.", e)
        throw e
    } finally {
        // The watcher is cancelled whether the work succeeds, fails or is cancelled.
        job.cancel()
    }
}

suspend fun <R> CoroutineScope.runMutation(holder: MutationHolder, block: suspend () -> R): R {
    val priority = MutationPriority.Default
    // The !! throws if the caller's context has no Job.
    val token = MutationToken(coroutineContext[Job]!!)
    // The swap is retried until this token replaces whatever was current; only the caller that
    // displaced a mutation cancels its job.
    while (true) {
        val previous = holder.current.get()
        if (previous != null && priority < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (holder.current.compareAndSet(previous, token)) {
            previous?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }
    // The lock makes this block wait until the displaced block has released it.
    return holder.mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only if this token is still current, so a newer mutation's token
            // stays.
            holder.current.compareAndSet(token, null)
        }
    }
}

suspend fun CoroutineScope.runSyncSource(
    source: SyncSource,
    onEvent: suspend (Any?, Any?) -> Unit,
    onFirst: (Any?) -> Unit,
    onSecond: (Any?) -> Unit,
    onThird: (Any?) -> Unit
) {
    val wrapper = SyncSourceWrapper(source)
    SyncRunner.awaitEach(source, InnerSyncBlock(this, onEvent, onFirst, onSecond, onThird, wrapper, null))
}

suspend fun CoroutineScope.refreshScale(
    controller: ScaleController?,
    viewModel: ScreenViewModel,
    owner: LifecycleOwner,
    observer: ViewLifecycleObserver,
    view: View
) {
    var job: Job? = null
    try {
        job = if (controller != null) {
            val density = DisplayDensity.observe(view.getContext().getApplicationContext())
            // The cast throws if the density value is not a Float.
            val initial = density.value as Float
            // The scale is set before the collector starts, so it holds the current density
            // straight away.
            controller.scale.setValue(initial)
            launch {
                density.collect { controller.scale.setValue(it) }
            }
        } else {
            null
        }
        // The clock comes from the caller's context, captured before switching to loadContext.
        val frameClock = ScreenClock.of(currentCoroutineContext())
        withContext(viewModel.loadContext) {
            viewModel.runLoad(frameClock) { viewModel.loadScreen() }
        }
    } finally {
        job?.cancel()
        owner.lifecycle.removeObserver(observer)
    }
}
