/*
 * TaggedRunnable carries an integer kind and two slots, and run() switches on the kind to decide
 * what the slots are. Kinds 2 to 19 forward the slots to a single static method. The other kinds
 * do the work here: store a token, apply target changes to the indexes and snapshots, log stream
 * headers and closes, restart streams on a network change, complete a task source from a Callable,
 * and deliver a provided value once. Kinds 23, 25, 27 and 28 share one shape: they run a wrapped
 * task and release a guard, permit or semaphore in finally, so the release happens even when the
 * task throws.
 */
package app.comparator

import android.graphics.Bitmap
import android.util.LongSparseArray
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView

import com.android.billingclient.api.BillingResult
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.n2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.protobuf.ByteString
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState

import com.google.common.base.Preconditions
import app.activity.BackAwareActivity
import app.activity.BackDispatcher
import app.background.BackgroundTask
import app.callback.ResultCallback
import app.items.ItemSet
import app.concurrency.PermitHolder
import app.concurrency.PermitLease
import app.concurrency.SemaphoreGate
import app.concurrency.ThrottleState
import app.dispatch.CompatUtils
import app.inject.ProviderState
import app.log.Logger
import app.model.DocumentRef
import app.notify.NotifyGuard
import app.provider.ProviderValue
import app.rpc.CloseStatus
import app.rpc.HeaderInfo
import app.rpc.HeaderKey
import app.rpc.ResponseHeaders
import app.sizing.Capacity
import app.state.StateEquality
import app.stream.HeaderFilter
import app.stream.NetworkState
import app.stream.RemoteStore
import app.stream.StreamHandler
import app.stream.StreamStatus
import app.stream.StreamTask
import capture.TranslationHost
import android.view.translation.ViewTranslationResponse

import java.util.BitSet
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore

/**
 * The kind comes first in this constructor, unlike MultiTaskRunnable. Casting is deferred to
 * run(), so a mismatched kind fails only when it executes.
 */
class TaggedRunnable(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    ) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val coordinator = receiver as Coordinator
                val token = argument as ByteString
                val tokenStore = coordinator.tokenStore
                // The token is stored before refresh() is called, so the refresh runs with the new
                // pending token in place.
                tokenStore.pending = token
                tokenStore.refresh()

            }
            // Applies a list of target changes. Added documents enter both indexes, removed
            // documents leave the tracker and both indexes, and non-limbo targets get a new
            // snapshot.
            1 -> {
                val coordinator = receiver as Coordinator
                val changesList = argument as ArrayList<*>
                val snapshots = coordinator.snapshots
                val holder = coordinator.holder

                for (item in changesList) {
                    val change = item as ComposableOwner
                    val targetId = change.targetId
                    for (added in change.added) {
                        val ref = added as DocumentRef
                        val targetAndDocument = TargetKey(ref, targetId)
                        // plus() returns a set that is assigned back, so every addition replaces
                        // the holder's references rather than editing them in place.
                        holder.keyIndex =
                            (holder.keyIndex as ItemSet).plus(targetAndDocument)
                        holder.targetIndex =
                            (holder.targetIndex as ItemSet).plus(targetAndDocument)
                    }

                    val removedList = change.removed
                    // All removed refs leave the tracker first, and only then does the second loop
                    // take them out of the indexes.
                    for (removed in removedList) {
                        val ref = removed as DocumentRef
                        coordinator.service.tracker.remove(ref)
                    }
                    for (removed in removedList) {
                        val ref = removed as DocumentRef
                        val targetAndDocument = TargetKey(ref, targetId)
                        holder.keyIndex = (holder.keyIndex as ItemSet).minus(targetAndDocument)
                        holder.targetIndex = (holder.targetIndex as ItemSet).minus(targetAndDocument)
                    }

                    // Only non-limbo changes touch snapshots. An unknown target makes
                    // checkArgument throw IllegalArgumentException before anything is replaced.
                    if (!change.isLimbo) {
                        val oldSnapshot = snapshots.get(targetId) as TargetSnapshot?
                        Preconditions.checkArgument(
                            oldSnapshot != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId
                        )

                        // The limbo version is copied into both version slots of the new snapshot.
                        val limboDocumentRef = oldSnapshot!!.limboVersion
                        // Every field except the two version slots is copied from the old
                        // snapshot.
                        val newSnapshot = TargetSnapshot(
                            oldSnapshot.query,
                            oldSnapshot.targetId,
                            oldSnapshot.sequenceNumber,
                            oldSnapshot.snapshotVersion,
                            limboDocumentRef,
                            limboDocumentRef,
                            oldSnapshot.resumeToken,
                            oldSnapshot.hasPendingWrites
                        )
                        snapshots.put(targetId, newSnapshot)

                        // The listener is called only when shouldNotify accepts the old and new
                        // pair; otherwise the new snapshot is stored silently.
                        if (Coordinator.shouldNotify(oldSnapshot, newSnapshot, null)) {
                            coordinator.listener.onChange(newSnapshot)
                        }
                    }
                }
            }
            // Kinds 2 to 19 only cast the slots and pass them to one static method each.
            2 -> {
                AppLovinFullscreenActivity.c(receiver as AppLovinFullscreenActivity?, argument as Long?)
            }
            3 -> {
                AppLovinFullscreenActivity.a(receiver as AppLovinFullscreenActivity?, argument as n2_2?)
            }
            4 -> {
                com.applovin.impl.adview.a_2.a(receiver as com.applovin.impl.adview.a_2?, argument as MotionEvent?)
            }
            5 -> {
                com.applovin.impl.adview.a_2.t(receiver as com.applovin.impl.adview.a_2?, argument as WebView?)
            }
            6 -> {
                com.applovin.impl.adview.a_2.p(receiver as com.applovin.impl.adview.a_2?, argument as AppLovinAd?)
            }
            7 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    receiver as com.applovin.impl.sdk.nativeAd.b_2?,
                    argument as AppLovinNativeAdImpl?
                )
            }
            8 -> {
                ImageViewUtils.b(receiver as ImageView?, argument as Bitmap?)
            }
            9 -> {
                AppLovinAdapterAdViewListener.a(receiver as AppLovinAdapterAdViewListener?, argument as AppLovinAd?)
            }
            10 -> {
                Dispatcher.a(receiver as Runnable?, argument as Dispatcher?)
            }
            11 -> {
                BillingWrapper.f(receiver as BillingResult?, argument as BillingWrapper?)
            }
            12 -> {
                BillingWrapper.a(receiver as ResultCallback?, argument as PurchasesError?)
            }
            13 -> {
                UnityAdsImplementation.a(receiver as IUnityAdsLoadListener?, argument as String?)
            }
            14 -> {
                BiddingBaseManager.a(receiver as BiddingBaseManager?, argument as BiddingSignals?)
            }
            15 -> {
                BiddingBaseManager.b(receiver as BiddingBaseManager?, argument as String?)
            }
            16 -> {
                ShowOperationState.b(receiver as ShowOperationState?, argument as String?)
            }
            17 -> {
                ShowOperationState.d(
                    receiver as ShowOperationState?,
                    argument as UnityAds.UnityAdsShowCompletionState?
                )
            }
            18 -> {
                val activity = receiver as BackAwareActivity
                val dispatcher = argument as BackDispatcher
                BackAwareActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)

            }
            19->{
                CompatUtils.applyTranslationResponses(
                    receiver as TranslationHost,
                    argument as LongSparseArray<ViewTranslationResponse>
                )
            }
            // Logs a selected subset of the received response headers for the task's stream
            // handler.
            20->{
                val task = receiver as BackgroundTask
                val metadata = argument as ResponseHeaders
                val handler = task.handler as StreamHandler
                val headers: MutableMap<String, String?> = HashMap<String, String?>()
                // Header names are read as single-byte characters.
                val count = metadata.count
                // With zero headers an empty set is used and no set is allocated. Otherwise the
                // set is presized from the count and then made read-only.
                val keys: Set<String> = if (count == 0) {
                    Collections.emptySet()
                } else {
                    val keySet = HashSet<String>(Capacity.forSize(count))
                    for (i in 0 until metadata.count) {
                        keySet.add(String(metadata.keyAt(i), Charsets.ISO_8859_1))
                    }
                    Collections.unmodifiableSet(keySet)
                }
                for (key in keys) {
                    // Names are lowercased with the English locale before the lookup, so matching
                    // ignores case and does not depend on the device locale. Only names on the
                    // filter list are copied with their values.
                    if (HeaderFilter.HTTP_HEADERS_TO_FILTER.contains(key.lowercase(Locale.ENGLISH))) {
                        val marshaller = ResponseHeaders.ASCII_STRING_MARSHALLER
                        val validChars: BitSet = HeaderInfo.VALID_CHARS
                        headers.put(
                            key,
                            metadata.get(HeaderKey(key, marshaller)) as String?
                        )
                    }
                }
                // Nothing is logged when no header name matched the filter list.
                if (!headers.isEmpty()) {
                    Logger.debug(
                        handler.javaClass.getSimpleName(),
                        "(%x) Stream received headers: %s",
                        1,
                        System.identityHashCode(handler),
                        headers
                    )
                }
            }
            // Logs the stream close, with the status only when it is not ok, and then closes the
            // handler.
            21->{
                val task = receiver as BackgroundTask
                val status = argument as CloseStatus
                val handler = task.handler as StreamHandler
                if (status.isOk()) {
                    Logger.debug(
                        handler.javaClass.getSimpleName(),
                        "(%x) Stream closed.",
                        1,
                        System.identityHashCode(handler)
                    )
                } else {
                    Logger.debug(
                        handler.javaClass.getSimpleName(),
                        "(%x) Stream closed with status: %s.",
                        2,
                        System.identityHashCode(handler),
                        status
                    )
                }

                // Closing a stream that never started throws IllegalArgumentException here, before
                // close() is reached.
                Preconditions.checkArgument(
                    handler.isStarted(),
                    "Can't handle server close on non-started stream!"
                )
                // close() receives StreamStatus.Error together with the server's status, whether
                // or not that status is ok.
                handler.close(
                    StreamStatus.Error, status
                )

            }
            22->{
                val remoteStore = receiver as RemoteStore
                val networkState = argument as NetworkState
                val onlineTracker = remoteStore.onlineTracker
                // A restart is skipped when REACHABLE comes with tracker state 2 or UNREACHABLE
                // comes with state 3. For example, REACHABLE with state 3 on an active store
                // triggers a restart.
                if ((networkState != NetworkState.REACHABLE || !StateEquality.equal(onlineTracker.state, 2))
                    && (networkState != NetworkState.UNREACHABLE || !StateEquality.equal(onlineTracker.state, 3))
                    && remoteStore.active
                ) {
                    // Restart the streams
                    Logger.debug("RemoteStore", "Restarting streams for network reachability change.", 1)
                    remoteStore.restart()
                }
            }
            23->{
                val task = receiver as Runnable
                val guard = argument as NotifyGuard
                try {
                    task.run()
                } finally {
                    guard.dispose()
                }
            }
            // Completes the task source from the callable. On failure the source is failed first,
            // and the exception is then rethrown wrapped, so the executor also sees it.
            24 ->{
                val completionSource = receiver as TaskCompletionSource<Any?>
                val callable = argument as Callable<*>
                try {
                    completionSource.setResult(callable.call())

                } catch (e: java.lang.Exception) {
                    completionSource.setException(e)
                    throw RuntimeException(e)
                }
            }
            25 ->{
                val task = receiver as Runnable
                // The permit is released in finally, so one permit returns to the semaphore
                // whether or not the task throws.
                val lease = argument as PermitLease
                    try{
                        task.run()
                    }finally {
                        (lease as PermitHolder).permits.release()
                    }

            }
            26->{
                val throttle = receiver as ThrottleState
                val task = argument as StreamTask
                // The start time in milliseconds is recorded before the task runs, so it stays set
                // even if the task throws.
                throttle.lastRun = Date().time
                task.run()
            }
            27->{
                val gate = receiver as SemaphoreGate
                val task = argument as Runnable
                // The semaphore is released in finally, so the gate reopens even when the task
                // throws.
                try {
                    task.run()
                } finally {
                    (gate.lock as Semaphore).release()
                }
            }
            // This matches kind 23 with the slots swapped: the guard is the receiver and the task
            // is the argument.
            28 ->{
                val guard = receiver as NotifyGuard
                val task = argument as Runnable
                try{task.run()}finally {
                    guard.dispose()
                }
            }
            else ->{
                // Provides a value once. A second call finds the value already set and throws
                // IllegalStateException.
                val provider = receiver as ProviderState
                val value = argument as ProviderValue?
                if (provider.value !== ProviderState.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending callback is taken and cleared and the value is stored under the
                // provider's monitor, so that exchange happens as one step.
                val callback = synchronized(provider) {
                    val pending = provider.callback
                    provider.callback = null
                    provider.value = value
                    pending
                }
                // The callback is invoked after the monitor is released, so it does not run while
                // holding the provider's lock.
                callback!!.deliver(value)
            }
        }
    }
}
