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
    for (source in sources) {
        // Skip ahead to the newest queued value, if any
        val latest = sources.tryReceive().getOrNull() ?: source
        // Each value is handled in its own child coroutine, so handlers can overlap. The loop ends
        // only when the channel is closed.
        launch {
            target.handle(latest, first, second)
        }
    }
}

/**
 * Migrations run in list order, each seeing the previous one's output. Their cleanUp steps are
 * collected in the same order for the caller to run later.
 */
suspend fun <T> loadLoop(entries: List<DataMigration<T>>, target: ArrayList<suspend () -> Unit>, startingData: T): T {
    var data = startingData
    for (entry in entries) {
        if (entry.shouldMigrate(data)) {
            // Registered before migrate runs, so the cleanup is recorded even if migrate throws.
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
        // The counter moves off -256 only if watchStopReason recorded a stop reason.
        val stopped = counter.get() != -256
        // Reported as a stop only when the delegate's future was itself cancelled and a reason
        // exists; any other cancellation is rethrown unchanged.
        if (work.isCancelled && stopped) {
            throw WorkerStoppedException(counter.get())
        }
        throw e
    } catch (e: Throwable) {
        Logger.get().debug(WORKER_TAG, "Delegated worker " + delegate.javaClass + " threw exception in startWork.", e)
        throw e
    } finally {
        // The stop watcher must not outlive the work, whatever the outcome.
        job.cancel()
    }
}

suspend fun <R> CoroutineScope.runMutation(holder: MutationHolder, block: suspend () -> R): R {
    val priority = MutationPriority.Default
    // Throws if the calling context has no Job.
    val token = MutationToken(coroutineContext[Job]!!)
    while (true) {
        val previous = holder.current.get()
        if (previous != null && priority < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // Retries if another token replaced the one read above.
        if (holder.current.compareAndSet(previous, token)) {
            // The old job is cancelled only after the new token is installed, so it cannot win the
            // slot back.
            previous?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }
    // The mutex makes this block wait until an interrupted block has finished unwinding.
    return holder.mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only while it still holds this token, leaving a newer mutation's
            // token in place.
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

suspend fun exportMemorableDays(context: Context, vm: BackupViewModel) {
    try {
        // A null drive throws here and is handled as a failed backup.
        val drive: Drive = vm.drive!!
        val folderId = vm.driveHelper.createDriveService(drive)
        val folderTimestamp = DateTime(Date().getTime())

        val csvFile = File(context.filesDir, "events_backup.csv")
        val dao = vm.repository as MemorableDayDao
        // first() takes a single snapshot of the table rather than following later changes.
        val eventList: List<MemorableDay>? = QueryFlows.create(dao.database, arrayOf("memorable_day")) { connection ->
            dao.readAll(connection)
        }.first()
        val csvContent = buildString {
            if (!eventList.isNullOrEmpty()) {
                for (event in eventList) {
                    val title = event.title.trim()
                    val note = event.note.trim()
                    val inputDate = event.inputDate
                    val repeatType = event.repeatType.name
                    val year = event.year
                    val month = event.month
                    val day = event.day
                    val type = event.type
                    val color = event.color
                    val alerts = event.alertDateTimeList
                    append("$title;$note;$inputDate;$repeatType;$year;$month;$day;$type;$color;$alerts\n")
                }
            } else {
                // Loading is cleared here because the empty-content return below skips the later
                // setLoading call.
                vm.uiState.update { it.copy(isLoading = false) }
            }
        }

        val logger = Timber.Forest
        logger.tag("backup")
        logger.d("content : $csvContent")

        if (csvContent.isBlank() && csvContent.length <= 0) {
            return
        }

        logger.tag(vm.tag)
        logger.d(csvContent)

        vm.csvWriter.writeFile(csvFile, csvContent)
        vm.uploadFile(csvFile, folderId, folderTimestamp)

        // Old files are pruned only after the new upload succeeds.
        vm.driveHelper.deleteOutdatedFiles(vm.drive!!, folderId)
        vm.refreshState()

        logger.tag(vm.tag)
        logger.d("Backup Success!")

        vm.setLoading(false)

        // Posted in the view model's scope on the main dispatcher, so it does not depend on this
        // call's context.
        vm.viewModelScope.launch(Dispatchers.Main) {
            BackupToastLambda(context, 0).invoke()
        }
    } catch (e: Exception) {
        val logger = Timber.Forest
        logger.tag(vm.tag)
        logger.d("Exception: ${e.message}")
        logger.tag(vm.tag)
        logger.d("error: ${e.printStackTrace()}")
        logger.tag("refreshPictureOfDay")
        logger.e(Log.getStackTraceString(e))

        vm.setLoading(false)

        vm.viewModelScope.launch(Dispatchers.Main) {
            BackupToastLambda(context, 1).invoke()
        }
    }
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
            // The controller is set to the current density before collection starts, so it never
            // lags the first update.
            val initial = density.value as Float
            controller.scale.setValue(initial)
            launch {
                density.collect { controller.scale.setValue(it) }
            }
        } else {
            null
        }
        // The clock is taken from the caller's context before switching to loadContext.
        val frameClock = ScreenClock.of(currentCoroutineContext())
        withContext(viewModel.loadContext) {
            viewModel.runLoad(frameClock) { viewModel.loadScreen() }
        }
    } finally {
        // Runs even if loading fails or is cancelled, so the collector and observer never outlive
        // this call.
        job?.cancel()
        owner.lifecycle.removeObserver(observer)
    }
}
