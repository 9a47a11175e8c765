/*
 * Runs one of many small deferred actions chosen by kind, with payload and target as that action's
 * inputs. The actions include finishing trigger registration, handling IPC connections and
 * timeouts, delivering loader results, draining a sequential queue, batching work for a
 * dispatcher, and forwarding stream events and settings. The constructors only fill the three
 * fields; run() casts them to whatever its branch expects, so the kind, the argument order and the
 * types chosen at construction must agree. Kind 5 reposts the same object, and kinds 8 and 13
 * reuse payload for the task in progress. toString gives custom text for kinds 0 and 8 only.
 */
package app.task

import android.graphics.Typeface
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.webkit.WebView

import com.google.android.material.behavior.SwipeDismissBehavior

import app.ipc.ConnectionTask
import app.ipc.IpcRequest
import app.ipc.MessengerConnection

import app.errors.RemoteCallException

import app.callback.ValueConsumer

import app.notify.SerialExecutorQueue

import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level

import app.webview.WebViewScripts

import app.worklog.WorkConstraints
import app.worklog.WorkLogger

import app.coroutines.BuildersKt
import app.coroutines.ResumableTask
import app.coroutines.SolidColor
import app.coroutines.flow.FlowSignal
import app.coroutines.scheduling.LimitedWorker
import app.coroutines.select.SelectClause
import app.coroutines.select.SelectState
import app.coroutines.select.SelectTarget

import app.concurrent.EmptyContext
import app.concurrent.FutureUtils

import app.comparator.SignalCollection

import app.work.scheduler.ComposableBox
import app.work.tracking.ForegroundDispatcher
import app.work.executor.WorkTaskExecutor
import app.work.greedy.DelayedScheduleTracker

import app.executor.SequentialRunner

import org.json.JSONObject

import app.core2.ToStringEntry

import app.work.constraints.LogTags

import app.database.queries.WorkSpec

import app.picker.Animatable2
import app.picker.CalendarWidgetUtils

import app.loader.task.LoadTask

import app.livedata.MappedValue

import app.network.NetworkMonitor
import app.network.callbacks.ConnectivityCallback
import app.network.callbacks.ConnectivityReceiver

import app.signals.SignalCallback

import app.trigger.TriggerRegistration

import app.rpc.CloseEvent
import app.rpc.DecompressorSet
import app.rpc.HeaderMetadata
import app.rpc.StreamCompressor
import app.rpc.StreamDeadline
import app.rpc.attrs.StreamAttributes

import app.rpc.internal.ChannelImpl
import app.rpc.internal.ClientCallRelay
import app.rpc.internal.PendingStream
import app.rpc.internal.ServerStreamRelay
import app.rpc.internal.ShutdownCheck

import app.measurement.MeasurementHost
import app.measurement.TriggerUri
import app.measurement.TriggerUriManager

import app.util.TaggedHolder

/**
 * Runnable that performs one of several small tasks, chosen by [kind].
 */
class TaskRunnable : Runnable {

    /**
     * Selects the branch in run() and toString(); 29 and any value not listed fall to the
     * PendingStream cancel branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the input of the chosen action. It is mutable because kinds 8 and 13 store the task
     * being run here.
     */
    @JvmField
    var payload: Any?

    @JvmField
    val target: Any?

    constructor(kind: Int, payload: Any?, target: Any?) {
        // Stores payload and target in argument order. The other constructors fix the kind or take
        // target first.
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Takes target before payload, the reverse of the constructor above.
     */
    constructor(kind: Int, target: Any?, payload: Any?, swapped: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Builds kind 6, which evaluates script in webView when run.
     */
    constructor(scripts: WebViewScripts?, webView: WebView?, script: String?) {
        this.kind = 6
        this.payload = webView
        this.target = script
    }

    /**
     * Builds kind 8 with no task yet; drainQueue fills payload with each task while it runs it.
     */
    constructor(runner: SequentialRunner?) {
        this.kind = 8
        this.payload = null
        this.target = runner
    }

    /**
     * Builds kind 5, which keeps reposting itself on view while the behavior is still settling.
     */
    constructor(behavior: SwipeDismissBehavior<*>?, view: View?, unused: Boolean) {
        this.kind = 5
        this.target = behavior
        this.payload = view
    }

    /**
     * Each branch casts target and payload to the types it needs, so a field of the wrong type
     * fails with ClassCastException when run() is called, not at construction.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val registration = target as TriggerRegistration
                val task = payload as ResultFuture?

                try {
                    // An ExecutionException is unwrapped to its cause before it reaches onFailure,
                    // while any other throwable is passed as is. Both paths return before the
                    // success steps.
                    FutureUtils.getDone(task)
                } catch (e: ExecutionException) {
                    registration.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    registration.onFailure(t)
                    return
                }

                // On success, the manager clears registering, resets attempts to 1, logs the URI
                // and then asks the manager to register the next trigger.
                val manager = registration.owner as TriggerUriManager
                manager.checkOnWorkerThread()
                registration.complete()
                manager.registering = false
                manager.attempts = 1

                val logger = (manager.host as MeasurementHost).logger
                MeasurementHost.checkInitialized(logger)
                logger.debug.log((registration.trigger as TriggerUri).uri, "Successfully registered trigger URI")
                manager.registerNextTrigger()
                return
            }
            1 -> {
                val connection = payload as MessengerConnection
                val binder = target as IBinder?
                synchronized(connection) {
                    // A null binder fails the connection at once. Otherwise state becomes 2 only
                    // after the messenger wrapper is built; a RemoteException fails the connection
                    // and returns with state unchanged.
                    if (binder == null) {
                        connection.fail("Null service connection")
                    } else {
                        try {
                            connection.messenger = TaggedHolder(binder)
                        } catch (e: RemoteException) {
                            connection.fail(e.message)
                            return
                        }
                        connection.state = 2
                        (connection.client.executor as ScheduledExecutorService).execute(ConnectionTask(connection, 0))
                    }
                }
                return
            }
            2 -> {
                val connection = payload as MessengerConnection
                val requestId = (target as IpcRequest).requestId
                synchronized(connection) {
                    // Acts only while the request id is still in pendingRequests; if it has
                    // already left the map, this timeout has no effect.
                    val txn = connection.pendingRequests.get(requestId) as IpcRequest?
                    if (txn != null) {
                        Log.w("MessengerIpcClient", "Timing out request: $requestId")
                        connection.pendingRequests.remove(requestId)
                        txn.fail(RemoteCallException("Timed out waiting for response", null))
                        connection.checkIdle()
                    }
                    return
                }
            }
            3 -> {
                (payload as ComposableBox).applyTypeface(target as Typeface?)
                return
            }
            4 -> {
                (payload as ValueConsumer).accept(target)
                return
            }
            // While the settle step reports more to do, this same runnable is posted for the next
            // animation frame. A null or false result ends the loop.
            5 -> {
                val h = target as SwipeDismissBehavior<*>
                if (h.a?.continueSettling() == true) {
                    (payload as View).postOnAnimation(this)
                }
                return
            }
            6 -> {
                WebViewScripts.evaluate(payload as WebView?, target as String?)
                return
            }
            7 -> {
                (target as ResumableTask).resumeDirect(payload as SolidColor?)
                return
            }
            // Only an Error can leave drainQueue, because RuntimeExceptions are caught inside it.
            // The state is reset to 1 (IDLE) under the queue lock so the runner is not left marked
            // 4 (RUNNING), and the Error is rethrown.
            8 -> {
                try {
                    drainQueue()
                    return
                } catch (e: Error) {
                    synchronized((target as SequentialRunner).queue) {
                        (target as SequentialRunner).state = 1
                    }
                    throw e
                }
            }
            9 -> {
                (payload as ResumableTask).resumeDirect(target as FlowSignal?)
                return
            }
            10 -> {
                val k = WorkLogger.get()
                val str = DelayedScheduleTracker.TAG
                val l = payload as WorkSpec
                k.debug(str, "Scheduling work " + l.id)
                (target as DelayedScheduleTracker).scheduler.schedule(l)
                return
            }
            // Finishes a LoadTask with payload as its result; status becomes 3 on every path.
            11 -> {
                val task = target as LoadTask
                val result = payload
                // A cancelled task delivers nothing. If it is the loader's cancellingTask, that
                // slot is cleared and executePendingTask() runs.
                if (task.cancelled.get()) {
                    val loader = task.loader
                    if (loader.cancellingTask === task) {
                        SystemClock.uptimeMillis()
                        loader.cancellingTask = null
                        loader.executePendingTask()
                    }
                } else {
                    val loader = task.loader
                    // A task that is no longer the loader's current task is handled like a
                    // cancelled one, so its result is dropped.
                    if (loader.task !== task) {
                        if (loader.cancellingTask === task) {
                            SystemClock.uptimeMillis()
                            loader.cancellingTask = null
                            loader.executePendingTask()
                        }
                    } else if (!loader.abandoned) {
                        SystemClock.uptimeMillis()
                        loader.task = null
                        val listener = loader.listener
                        if (listener != null) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                listener.k(result)
                            } else {
                                listener.i(result)
                            }
                        }
                    }
                }
                task.status = 3
                return
            }
            12 -> {
                val callback = payload as SignalCallback
                val map = (target as SignalCollection).signals
                // An empty signal map yields an empty string rather than "{}". Otherwise the map
                // is rendered as JSON object text, so a map of a to 1 gives {"a":1}.
                if (map.size > 0) {
                    callback.onSignalsCollected(JSONObject(map).toString())
                } else {
                    callback.onSignalsCollected("")
                }
                return
            }
            // Runs tasks in a loop. A throwing task goes to the exception handler, so the loop
            // keeps going.
            13 -> {
                val worker = target as LimitedWorker
                val dispatcher = worker.dispatcher
                var i = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (t: Throwable) {
                        BuildersKt.handleException(EmptyContext.instance, t)
                    }
                    // A null from obtainTask() ends the run. Otherwise the next task goes into
                    // payload and i rises, so after the 16th task finishes, i is 16. The check
                    // that follows may then hand this same object back to the dispatcher with task
                    // 17 still in payload.
                    val runnable = worker.obtainTask() ?: return
                    payload = runnable
                    i++
                    if (i >= 16 && dispatcher.isDispatchNeeded(worker)) {
                        dispatcher.dispatch(worker, this)
                        return
                    }
                }
            }
            14 -> {
                registerTarget()
                return
            }
            // Offers Unit as the result of selecting the target.
            15 -> {
                val clause = payload as SelectClause
                val selected = target as SelectTarget?
                val u = Unit
                (clause as SelectState).trySelect(selected, u)
                return
            }
            16 -> {
                synchronized((target as MappedValue).lock) {
                    val d = (target as MappedValue).mapper.apply(payload)
                    val e = target as MappedValue
                    val t = e.current
                    // A new value is posted only when it differs from current. Null to non-null
                    // posts, non-null to an unequal value (including null) posts, and equal values
                    // or null to null post nothing; for example, current 3 mapped to 3 does
                    // nothing. The lock keeps the read and the write of current together.
                    if (t == null && d != null) {
                        e.current = d
                        e.output.postValue(d)
                    } else {
                        if (t != null && t != d) {
                            (target as MappedValue).current = d
                            (target as MappedValue).output.postValue(d)
                        }
                    }
                }
                return
            }
            17 -> {
                runAndRelease()
                return
            }
            // Kinds 18 and 19 unregister the callback or receiver held in payload.
            18 -> {
                (target as NetworkMonitor).connectivityManager.unregisterNetworkCallback(payload as ConnectivityCallback?)
                return
            }
            19 -> {
                (target as NetworkMonitor).context.unregisterReceiver(payload as ConnectivityReceiver?)
                return
            }
            // Kinds 20 to 23 pass a close event, a message, headers or a message to the relay's
            // listener on the thread running this task.
            20 -> {
                val listener = (target as ServerStreamRelay).listener
                val event = payload as CloseEvent
                listener.closed(event.status, event.trailers)
                return
            }
            21 -> {
                (target as ServerStreamRelay).listener.messageReceived(payload)
                return
            }
            22 -> {
                (target as ClientCallRelay).listener.headersRead(payload as HeaderMetadata?)
                return
            }
            23 -> {
                (target as ClientCallRelay).listener.messageRead(payload)
                return
            }
            // Passes the channel's shutdown flag to a state check that carries the given message.
            24 -> {
                val h = (target as ShutdownCheck).parent.channel
                CalendarWidgetUtils.checkState(
                    "Channel must have been shut down",
                    (h as ChannelImpl).shutdown.get()
                )
                return
            }
            // Kinds 25 to 28 apply one setting to the real stream; every other kind cancels it
            // with payload as the close event.
            25 -> {
                (target as PendingStream).realStream.setCompressor(payload as StreamCompressor?)
                return
            }
            26 -> {
                (target as PendingStream).realStream.setDecompressors(payload as DecompressorSet?)
                return
            }
            27 -> {
                (target as PendingStream).realStream.setDeadline(payload as StreamDeadline?)
                return
            }
            28 -> {
                (target as PendingStream).realStream.setAttributes(payload as StreamAttributes?)
                return
            }
            else -> {
                (target as PendingStream).realStream.cancel(payload as CloseEvent?)
            }
        }
    }

    /**
     * Starts constraint tracking for the worker named by the payload string. Its WorkSpec is read
     * under the processor lock and is null when no running worker matches.
     */
    private fun registerTarget() {
        val processor = (target as ForegroundDispatcher).workManager.processor
        val str = payload as String?
        val spec: WorkSpec? = synchronized(processor.lock) {
            val holder = processor.getRunningWorker(str)
            holder?.workSpec
        }
        // Specs whose constraints equal WorkConstraints.NONE are skipped. Both maps are updated
        // under the dispatcher lock with the same key, so workSpecs and trackedJobs change
        // together for that spec.
        if (spec != null && WorkConstraints.NONE != spec.constraints) {
            val dispatcher = target as ForegroundDispatcher
            synchronized(dispatcher.lock) {
                val source = spec
                dispatcher.workSpecs.put(android.support.v4.media.session.a_2.s(source), source)
                val workForState = LogTags.listen(
                    dispatcher.constraintsTracker,
                    source,
                    (dispatcher.taskExecutor as WorkTaskExecutor).coroutineDispatcher,
                    dispatcher
                )
                dispatcher.trackedJobs.put(android.support.v4.media.session.a_2.s(source), workForState)
            }
        }
    }

    private fun runAndRelease() {
        // The finally block calls scheduleNext under the queue lock whether the task returns or
        // throws.
        try {
            (target as Runnable).run()
        } finally {
            synchronized((payload as SerialExecutorQueue).lock) {
                (payload as SerialExecutorQueue).scheduleNext()
            }
        }
    }

    /**
     * Runs queued tasks until the queue is empty or another worker already runs it,
     * restoring the thread's interrupt flag afterwards.
     */
    fun drainQueue() {
        // didLock records that this worker has already claimed the runner, so the claim happens
        // once per drain.
        var didLock = false
        var interrupted = false
        try {
            while (true) {
                var sequenceDone = false
                val task = (target as SequentialRunner).queue
                synchronized(task) {
                    // On the first pass only: if the runner is already in state 4, this worker
                    // leaves without running anything. Otherwise it counts the run and sets state
                    // 4.
                    if (!didLock) {
                        val seq = target as SequentialRunner
                        if (seq.state == 4) {
                            sequenceDone = true
                        } else {
                            seq.runCount++
                            seq.state = 4
                            didLock = true
                        }
                    }
                    if (!sequenceDone) {
                        // The poll and the switch to state 1 happen in one locked block, so code
                        // that enqueues under this lock never sees a moment between them.
                        payload = (target as SequentialRunner).queue.poll() as Runnable?
                        if (payload == null) {
                            (target as SequentialRunner).state = 1
                            sequenceDone = true
                        }
                    }
                }
                if (sequenceDone) {
                    break
                }
                // Thread.interrupted() clears the flag, so each task starts uninterrupted. Any
                // interrupt seen is remembered and restored in the outer finally block.
                interrupted = interrupted or Thread.interrupted()
                // Tasks run outside the lock. A RuntimeException is logged and the loop goes on;
                // an Error leaves drainQueue and reaches the kind 8 handler.
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    SequentialRunner.logger.log(
                        Level.SEVERE,
                        "Exception while executing runnable ${payload as Runnable}", e
                    )
                } finally {
                    // Clearing payload makes toString report the runner's state instead of a
                    // finished task.
                    payload = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Gives custom text for kinds 0 and 8; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                // Appends a new entry holding the registration to the end of the description's
                // chain and makes it the tail before rendering.
                val h = Animatable2.describe(this)
                val s2 = target as TriggerRegistration?
                val s3 = ToStringEntry(12, false)
                (h.tail as ToStringEntry).next = s3
                h.tail = s3
                s3.value = s2
                h.toString()
            }
            8 -> {
                val delegate = payload as Runnable?
                if (delegate != null) {
                    "SequentialExecutorWorker{running=$delegate}"
                } else {
                    val s = target as SequentialRunner
                    // With no task running, the runner's state number is shown by name; values
                    // outside 1 to 4 print as null.
                    val stateStr = when (s.state) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                    "SequentialExecutorWorker{state=$stateStr}"
                }
            }
            else -> super.toString()
        }
    }
}
