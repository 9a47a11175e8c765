/*
 * MultiTaskRunnable holds a receiver, two arguments and an integer kind, and run() switches on the
 * kind to decide how to cast and use the three slots. Kinds 2 to 25 only forward the slots to one
 * static method each. Kinds 0, 26, 27 and 28 and the default branch hold the logic here:
 * registering a listen target, starting and finishing scheduled work, encoding an event for a
 * transport backend, and dispatching an intent before completing a task. Kinds 27 and 26 work as a
 * pair: 27 launches a worker and registers a kind-26 instance as the listener on its future, and
 * 26 later removes that worker and notifies listeners.
 */
package app.comparator

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView

import androidx.fragment.app.j1_2

import com.android.billingclient.api.BillingClient
import com.applovin.impl.c3_2
import com.applovin.impl.d2_2
import com.applovin.impl.d5
import com.applovin.impl.e2_2
import com.applovin.impl.e5_2
import com.applovin.impl.f1
import com.applovin.impl.f4_2
import com.applovin.impl.g1
import com.applovin.impl.l7_2
import com.applovin.impl.m8_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p8_2
import com.applovin.impl.q5_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.t4_2
import com.applovin.impl.v0_2
import com.applovin.impl.w1_2
import com.applovin.impl.z0_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties

import app.async.DataStoreRoot
import app.callback.ResultCallback
import app.coroutines.JobFactory
import app.database.queries.WorkSpec
import app.dispatch.TaggedCallable
import app.encoding.BackendEncoder
import app.events.EventPayload
import app.events.EventRecord
import app.future.JobHandle
import app.hooks.ScheduleCallback
import app.messaging.ServiceBridge
import app.processing.ProcessingRequest
import app.query.Descriptor
import app.queue.EventQueue
import app.result.ResultSink
import app.scheduling.EventScheduler
import app.transport.TransportBackend
import app.work.scheduler.Scheduler
import app.work.scheduler.WorkItem
import app.work.scheduler.WorkListener
import app.work.scheduler.WorkQuery
import app.work.scheduler.WorkerController
import app.work.scheduler.WorkerDependencies
import app.work.scheduler.WorkerJob
import app.worklog.WorkLogger

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor stores the slots as given and casts nothing, so a kind paired with the wrong
 * values fails with ClassCastException only when run() executes.
 */
class MultiTaskRunnable(
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val kind: Int
) : Runnable {
    // The callback argument is accepted but not stored.
    constructor(
        scheduler: EventScheduler?,
        record: EventRecord?,
        hook: ScheduleCallback?,
        payload: EventPayload?
    ) : this(scheduler, record, payload, 28)
    /**
     * Any kind outside 0 to 28 falls to the else branch, which reads the slots as a service
     * bridge, an intent and a task completion source.
     */
    override fun run() {
        when (kind) {
            // Registers a listen request: it assigns an id, builds the target snapshot, and then
            // updates the listener's counters.
            0 -> {
                val coordinator = receiver as Coordinator
                val slot = firstArg as RequestSlot
                val descriptor = secondArg as Descriptor?

                val counter = coordinator.counter
                // The shared counter advances by two per request, so a counter at 4 hands out 4
                // and is left at 6, and the next call here gets 6.
                val requestId: Int = counter.value
                counter.value = requestId + 2
                // The id is stored on the slot before the snapshot exists, so the slot and the
                // snapshot carry the same id.
                slot.id = requestId

                // The sequence number comes from the tracker at this moment, so each registration
                // takes the tracker's next value.
                val snapshot = TargetSnapshot(
                    descriptor,
                    requestId,
                    coordinator.service.tracker.nextSequence(),
                    ComposableRenderer.LISTEN
                )
                slot.snapshot = snapshot

                // The snapshot is recorded first, and the high-water marks below are raised after
                // that.
                val requestState = coordinator.listener
                requestState.record(snapshot)

                val targetId = snapshot.targetId
                // maxTarget and maxTime only move upward. A targetId of 6 raises a maxTarget of 4
                // to 6, while a targetId of 2 leaves it at 4.
                if (targetId > requestState.maxTarget) requestState.maxTarget = targetId
                val sequenceNumber = snapshot.sequenceNumber
                if (sequenceNumber > requestState.maxTime) requestState.maxTime = sequenceNumber
                // The count grows by one per registration, and notifyChanged() runs only after all
                // the fields are updated.
                requestState.count += 1L
                requestState.notifyChanged()
            }
            // Ends the container's transition for the view first, and only then hands the
            // operation on.
            1->{
                val container = receiver as ViewGroup
                val view = firstArg as View?
                val operation = secondArg as androidx.fragment.app.f_2
                container.endViewTransition(view)
                (operation.c.a as j1_2).c(operation)

            }
            // Kinds 2 to 25 do no work of their own. Each one casts the three slots to nullable
            // types and passes them, in order, to one static method, so the runnable only defers
            // that call to the thread that runs it.
            2-> com.applovin.impl.adview.a_2.o(
                receiver as com.applovin.impl.adview.a_2?,
                firstArg as String?,
                secondArg as String?
            )
            3-> {
                e2_2.a(receiver as e2_2?, firstArg as d2_2?, secondArg as List<*>?)
            }
            4-> {
                f1.a(receiver as f1?, firstArg as List<*>?, secondArg as ResultSink?)
            }
            5-> {
                f1.b(receiver as f1?, firstArg as g1?, secondArg as ResultSink?)
            }
            6 -> {
                f4_2.d(receiver as f4_2?, firstArg as String?, secondArg as Runnable?)
            }
            7 -> {
                f4_2.f(receiver as f4_2?, firstArg as View?, secondArg as List<*>?)
            }
            8->{
                l7_2.b(
                    receiver as com.applovin.impl.sdk.k_2?,
                    firstArg as String?,
                    secondArg as com.applovin.impl.sdk.ad.b_2?
                )
            }
            9->{
                m8_2.d(
                    receiver as m8_2?,
                    firstArg as com.applovin.impl.sdk.network.e_2?,
                    secondArg as AppLovinPostbackListener?
                )
            }
            10->{
                MaxAdViewImpl.m(
                    receiver as MaxAdViewImpl?,
                    firstArg as com.applovin.impl.mediation.ads.a_2.a_3?,
                    secondArg as com.applovin.impl.i_2?
                )
            }
            11->{
                MaxFullscreenAdImpl.b_2.c(receiver as MaxFullscreenAdImpl.b_2?, firstArg as c3_2?, secondArg as MaxAd?)
            }
            12->{
                MaxFullscreenAdImpl.b_2.b(receiver as MaxFullscreenAdImpl.b_2?, firstArg as String?, secondArg as MaxError?)
            }
            13->{
                p8_2.e(receiver as WebView?, firstArg as String?, secondArg as t4_2?)
            }
            14->{
                q5_2.e(receiver as q5_2?, firstArg as e5_2?, secondArg as d5.a_2?)
            }
            15->{
                com.applovin.impl.sdk.network.b_2.e(
                    receiver as com.applovin.impl.sdk.network.b_2?,
                    firstArg as com.applovin.impl.sdk.network.d_2?,
                    secondArg as AppLovinPostbackListener?
                )

            }
            16->{
                ImageViewUtils.g(receiver as com.applovin.impl.sdk.k_2?, firstArg as Bitmap?, secondArg as ImageView?)
            }
            17->{
                t2_2.E(receiver as MaxAdReviewListener?, firstArg as String?, secondArg as MaxAd?)
            }
            18->{
                t4_2.d(receiver as t4_2?, firstArg as Executor?, secondArg as t4_2.b_2?)
            }
            19->{
                w1_2.h(receiver as w1_2?, firstArg as com.applovin.impl.b_2?, secondArg as t4_2?)
            }
            20->{
                z0_2.b(receiver as z0_2?, firstArg as v0_2?, secondArg as Activity?)

            }
            21->{
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    receiver as BillingClient?,
                    firstArg as AtomicBoolean?,
                    secondArg as Callback<*>?
                )

            }
            22->{
                GoogleDeviceIdentifiersFetcher.a(
                    receiver as GoogleDeviceIdentifiersFetcher?,
                    firstArg as Application?,
                    secondArg as ResultCallback?
                )
            }
            23->{
                LoadOperationState.b(
                    receiver as LoadOperationState?,
                    firstArg as UnityAds.UnityAdsLoadError?,
                    secondArg as String?
                )
            }
            24->{
                SdkProperties.a(
                    receiver as IUnityAdsInitializationListener?,
                    firstArg as UnityAds.UnityAdsInitializationError?,
                    secondArg as String?
                )
            }
            25->{
                com.unity3d.services.core.webview.WebView.b(
                    receiver as com.unity3d.services.core.webview.WebView?,
                    firstArg as String?,
                    secondArg as ValueCallback<*>?
                )
            }
            // This is the completion listener that kind 27 registers on a worker's future. It runs
            // on the work database's executor.
            26->{
                val scheduler = receiver as Scheduler
                val handle = firstArg as JobHandle
                val workerWrapper = secondArg as WorkerController

                // The flag starts as true, so an interrupted wait or a worker that failed with an
                // exception tells listeners to reschedule.
                var needsScheduling = true
                try {
                    // The listener is attached to this same future, so get() reads a finished
                    // result.
                    needsScheduling = handle.future.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }

                // Kind 27 registers workers under the same lock, so the removal and the
                // notification cannot interleave with that registration.
                synchronized(scheduler.lock) {
                    val workSpecGenerationalId = android.support.v4.media.session.a_2.s(workerWrapper.workSpec)
                    val workSpecId = workSpecGenerationalId.id
                    // This is an identity check. The entry is removed only while it still maps to
                    // this wrapper, so a newer wrapper registered for the same id is left in
                    // place.
                    if (scheduler.runningWorker(workSpecId) === workerWrapper) {
                        scheduler.removeWorker(workSpecId)
                    }
                    WorkLogger.getInstance().debug(
                        Scheduler.TAG, Scheduler::class.java.simpleName + " " + workSpecId +
                                " executed; reschedule = " + needsScheduling
                    )
                    // Every listener receives the generational id and the reschedule flag while
                    // the lock is still held.
                    for (listener in scheduler.listeners) {
                        (listener as WorkListener).onExecuted(workSpecGenerationalId, needsScheduling)
                    }
                }
            }
            // Starts a worker for a work item, unless a worker for that id is already running or
            // the item's generation is stale.
            27->{
                val request = receiver as ProcessingRequest
                val item = firstArg as WorkItem
                val runtimeExtras = secondArg as ResourceHolder?

                val scheduler: Scheduler = request.scheduler as Scheduler
                val id = item.workId
                val workSpecId = id.id
                // The same list is given to the query and later to WorkerDependencies.
                val inputs = ArrayList<Any?>()
                val trackers = scheduler.trackers
                val query = WorkQuery(scheduler, inputs, workSpecId, 0)
                // The query runs through the trackers. A null result means there is no spec for
                // the id, and the id is then dropped from the scheduler.
                val workSpec = trackers.runQuery(TaggedCallable(query, 13)) as WorkSpec?
                if (workSpec == null) {
                    WorkLogger.getInstance().warning(
                        Scheduler.TAG,
                        "Didn't find WorkSpec for id $id"
                    )
                    scheduler.removeFromScheduler(id)
                } else {
                    synchronized(scheduler.lock) {
                        // Java monitors are reentrant, so this inner block takes the lock again
                        // without blocking.
                        val isCurrentlyActive = synchronized(scheduler.lock) {
                            scheduler.runningWorker(workSpecId) != null
                        }
                        if (isCurrentlyActive) {
                            // For an active id, the pending set holds the items already being
                            // processed, and any one of them supplies the generation to compare
                            // against.
                            val workItems = scheduler.pendingItems.get(workSpecId) as MutableSet<Any?>
                            val originalWorkRequest = workItems.iterator().next() as WorkItem
                            // If the generations match, for example both are 3, the item joins the
                            // running set. If the item has generation 4 against a running 3, it is
                            // removed instead.
                            if (originalWorkRequest.workId.generation == id.generation) {
                                workItems.add(item)
                                WorkLogger.getInstance().debug(
                                    Scheduler.TAG,
                                    "Work " + id + " is already enqueued for processing"
                                )
                            } else {
                                scheduler.removeFromScheduler(id)
                            }
                            // Returning here leaves both synchronized blocks, starts no worker and
                            // skips the final "processing" log.
                            return
                        }
                        // A spec whose generation differs from the item's means the item is stale,
                        // so no worker starts for it.
                        if (workSpec.generation != id.generation) {
                            scheduler.removeFromScheduler(id)
                            return
                        }
                        val builder = WorkerDependencies(
                            scheduler.mConfiguration,
                            scheduler.taskExecutor,
                            scheduler.workDatabase,
                            scheduler,
                            scheduler.trackers,
                            workSpec,
                            inputs
                        )
                        // Runtime extras are set only when they are provided; otherwise the
                        // builder keeps its own value.
                        if (runtimeExtras != null) {
                            builder.runtimeExtras = runtimeExtras
                        }

                        val workerWrapper = WorkerController(builder)
                        // The worker job is launched on the task executor combined with a newly
                        // created job.
                        val future =
                            DataStoreRoot.launch(workerWrapper.dependencies.taskExecutor.plus(JobFactory.create())
                            , WorkerJob(workerWrapper , null , 1))

                        // The kind-26 instance receives the future and the wrapper, so it can read
                        // the result and remove exactly this worker.
                        val completion = MultiTaskRunnable(scheduler, future, workerWrapper, 26)
                        val executor = scheduler.workDatabase.executor
                        future.future.addListener(completion, executor)

                        // The lock is still held, and kind 26 needs the same lock, so these
                        // entries are in place before any completion listener can remove them,
                        // even if the future is already done.
                        scheduler.activeWorkers.put(workSpecId, workerWrapper)
                        // A new set replaces any earlier entry for the id and holds only this
                        // item.
                        val workList = HashSet<Any?>()
                        workList.add(item)
                        scheduler.pendingItems.put(workSpecId, workList)
                    }
                    WorkLogger.getInstance().debug(Scheduler.TAG, Scheduler::class.java.simpleName + ": processing " + id)
                }

            }
            // Kind 28 is the kind that the secondary constructor builds. The hook passed to that
            // constructor is never stored.
            28->{
                val scheduler = receiver as EventScheduler
                val record = firstArg as EventRecord
                val name = record.backendName
                val payload = secondArg as EventPayload?

                val logger = EventScheduler.LOGGER
                // Any exception from the lookup, the encoding or the enqueue is caught and logged,
                // so run() returns normally.
                try {
                    val backend: TransportBackend? = scheduler.backends[name]

                    if (backend == null){
                        val message = "Transport backend '$name' is not registered"

                        logger.warning(message)
                        // Created but not thrown; the failure is only logged.
                        IllegalArgumentException(message)
                    }else {
                        // The backend encodes the payload. The encoded result is then wrapped with
                        // the scheduler and record in a kind-9 SchedulingTask and queued on the
                        // scheduler's executor.
                        val eventRecord: EventPayload = (backend as BackendEncoder).encode(payload)

                        (scheduler.executor as EventQueue).enqueue(SchedulingTask(scheduler, record, eventRecord, 9))

                    }

                } catch (ex: java.lang.Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                }
            }
            else->{
                val bridge = receiver as ServiceBridge
                val intent = firstArg as Intent?
                val completionSource = secondArg as TaskCompletionSource<Any?>

                // The finally block completes the task with a null result even if dispatch throws,
                // so waiters are released. Any exception from dispatch still propagates out of
                // run().
                try{
                    bridge.dispatch(intent)
                }finally {
                    completionSource.setResult(null)
                }
            }
        }
    }
}
