/*
 * Routes many unrelated callbacks and helpers through one class. Each constructor fixes an integer
 * kind and a single target object, and methods cast target to the type they need, so calling a
 * method that does not match the constructor used fails with ClassCastException. Methods form
 * groups over a shared target: path commands append nodes to the list built by the kind-only
 * constructor, scale, rotate, translate and inset act on a DrawContextState, and produce keeps
 * per-pointer history in a LongKeyedMap between calls. Only the ad callbacks read kind, which they
 * use to switch among three view models, while both billing callbacks resume one stored
 * continuation.
 */
package drawing

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.work.impl.WorkDatabase
import animation.AnimationLookup
import animation.ArcSegment
import animation.FloatAnimation
import callbacks.TaggedCallback
import client.ClientImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import compat.LegacyCompat
import compat.ModernCompat
import app.contract.DateFormatter
import dispatch.RequestProcessor
import drawscope.DrawContextState
import encoding.Base64Codec
import events.PointerInputBatch
import flows.TaggedFlow
import checks.Preconditions
import helper.HostHelper
import host.HostComponent
import input.PointerChangeEvent
import measurement.MeasurementService
import measurement.NetworkResultListener
import app.ui3.MemorableDayViewModel
import app.alarm.BadeeViewModel
import app.ads.InterstitialViewModel
import menu.MenuPresenterCallback
import menu.MenuTree
import menu.SubMenuTree
import menuview.MenuPresenterBase
import menuview.PopupCallback
import org.chromium.net.d_2
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PreviousPointerData
import positioning.PositionMapper
import repository.Repository
import requests.PendingRequest
import requests.RequestDispatcher
import requests.RequestHandler
import requests.TypedRequest
import io.grpc.Metadata as HeaderMetadata
import shape.AdjustedCornerMeasure
import shape.CornerMeasure
import shape.RelativeCornerMeasure
import shape.ShapeDrawableState
import source.StateSource
import sparse.LongKeyedMap
import state.StateHolder
import storage.Store
import java.util.concurrent.ThreadFactory as WorkerThreadFactory
import tracing.TaskTracing
import transport.ClientStream
import transport.StreamState
import vector.CloseNode
import vector.CurveToNode
import vector.HorizontalToNode
import vector.LineToNode
import vector.MoveToNode
import vector.ReflectiveCurveToNode
import vector.ReflectiveQuadToNode
import vector.RelativeCurveToNode
import vector.RelativeHorizontalToNode
import vector.RelativeLineToNode
import vector.RelativeMoveToNode
import vector.RelativeQuadToNode
import vector.RelativeReflectiveCurveToNode
import vector.RelativeReflectiveQuadToNode
import vector.RelativeVerticalToNode
import vector.VerticalToNode
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Multipurpose delegate: [kind] selects which role the [target] object plays.
 */
@Suppress("UNCHECKED_CAST")
class TaggedDelegate : MaxAdListener, d_2, MenuPresenterCallback, PopupCallback, RequestHandler, AnimationLookup,
    StateSource, NetworkResultListener, DateFormatter, BillingClientStateListener {
    /**
     * Read only by the ad callbacks, which branch on 2, 18 and everything else. Every other method
     * ignores it and relies on the cast of target instead.
     */
    @JvmField
    val kind: Int

    /**
     * The one object that methods work on. Its runtime type is set by the constructor and is
     * checked only by the casts inside each method.
     */
    @JvmField
    val target: Any

    /**
     * Pairs any object with any kind and does not check that they agree. A mismatch shows up only
     * later, when a method casts target.
     */
    constructor(viewModel: Any, taggedClass: Int) {
        this.kind = taggedClass
        this.target = viewModel
    }

    constructor(component: HostComponent, helper: HostHelper) {
        this.kind = 10
        this.target = component
    }

    /**
     * Builds the target from kind alone. Kind 9 picks ModernCompat on API 28 or later and
     * LegacyCompat(3) below it, 11 a counter starting at 0, and 17 an empty LongKeyedMap as used
     * by produce. Every other kind gets an ArrayList with room for 32 entries, which the
     * path-command methods append to.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            9 -> if (Build.VERSION.SDK_INT >= 28) ModernCompat() else LegacyCompat(3)
            11 -> AtomicInteger(0)
            17 -> LongKeyedMap()
            else -> ArrayList<Any>(32)
        }
    }

    constructor(workDatabase: WorkDatabase) {
        this.kind = 15
        this.target = workDatabase
    }

    /**
     * Builds one row of ArcSegment per interval between consecutive times, so n times give n - 1
     * rows. modes needs at least n - 1 entries and values at least n. A times array of length 1
     * yields no rows, and an empty one makes the array size negative and throws.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        this.kind = 22
        val count = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode remembers the last start direction, 1 or 2, so that mode code 3 can alternate
        // from it. Because it starts at 1, the first code 3 yields 2.
        var lastMode = 1
        // Starts at 1 and carries over from the previous interval when modes[i] is outside 0 to 5,
        // since the when below has no else branch.
        var mode = 1
        for (i in 0 until count) {
            when (modes[i]) {
                // Codes 0, 4 and 5 leave lastMode alone, so a later code 3 still alternates from
                // the last 1 or 2. For example, codes 1, 3, 0, 3 give segment modes 1, 2, 3, 1.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Flips between the two start directions.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[i]
            val end = values[i + 1]
            val startTime = times[i]
            val endTime = times[i + 1]
            // Rounds down for odd sizes. A row of 5 floats gives 2 pairs, and the unpaired last
            // float is not read.
            val pairCount = start.size / 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (j in 0 until pairCount) {
                val k = j * 2
                // Pair j reads floats 2j and 2j + 1 from both rows, so values[i + 1] must be at
                // least as long as the paired part of values[i].
                row[j] = ArcSegment(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
            segments[i] = row
        }
        this.target = segments
    }

    /**
     * Holds the client only through a weak reference, so this delegate alone does not keep it from
     * being garbage collected.
     */
    constructor(client: ClientImpl) {
        this.kind = 13
        this.target = WeakReference(client)
    }

    constructor(store: Store, repository: Repository) {
        this.kind = 16
        this.target = repository
    }

    /**
     * Builds a pool with no core threads and no upper bound on thread count, and idle threads end
     * after 60 seconds. The SynchronousQueue holds no tasks, so each task goes straight to an idle
     * thread or a new thread is started for it.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        this.kind = 1
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * pivot packs two floats into one Long, with the raw bits of x in the high 32 bits and of y in
     * the low 32. The canvas moves to the pivot, scales, then moves back, so the pivot stays
     * fixed. For example, scale(2, 2) about (10, 10) keeps (10, 10) in place and maps (11, 10) to
     * (12, 10).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawContextState).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(left: Float, top: Float) {
        (target as DrawContextState).canvas.translate(left, top)
    }

    /**
     * Each path-command method appends exactly one node to the target list, so the list holds the
     * commands in call order.
     */
    fun verticalLineTo(y: Float) {
        (target as ArrayList<Any>).add(VerticalToNode(y))
    }

    fun verticalLineToRelative(dy: Float) {
        (target as ArrayList<Any>).add(RelativeVerticalToNode(dy))
    }

    /**
     * The path is "/" plus the full method name, e.g. /svc/M. When a payload is given, the stream
     * is switched to GET and the Base64-encoded payload is appended as the query string after "?".
     */
    fun writeHeaders(headers: HeaderMetadata, payload: ByteArray?) {
        TaskTracing.startTask()
        try {
            val stream = target as ClientStream
            var path = "/" + (stream.method.fullMethodName as String)
            if (payload != null) {
                stream.useGet = true
                path = path + "?" + Base64Codec.DEFAULT.encode(payload)
            }
            // onStreamReady runs while holding the stream state's lock, so it cannot interleave
            // with other code holding that same lock.
            synchronized(stream.state.lock) {
                StreamState.onStreamReady(stream.state, headers, path)
            }
        } catch (e: Throwable) {
            // The trace task is closed on the failure path as well.
            try {
                TaskTracing.TASK.javaClass
            } catch (e1: Throwable) {
                // A second failure while closing is attached to the original as suppressed, so the
                // first error is the one the caller sees.
                e.addSuppressed(e1)
            }
            throw e
        }
        TaskTracing.TASK.javaClass
    }

    /**
     * Hands every argument unchanged to the MeasurementService target.
     */
    override fun onFailure(
        statusMessage: String,
        statusCode: Int,
        throwable: Throwable?,
        responseBody: ByteArray?,
        headers: Map<*, *>?
    ) {
        (target as MeasurementService).handleNetworkResult(statusMessage, statusCode, throwable, responseBody, headers)
    }

    /**
     * For a sub-menu, the root of its parent menu is closed first, and then the presenter's
     * callback, if set, is told. A missing callback skips only the notification.
     */
    override fun onCloseMenu(menu: MenuTree, allMenusAreClosing: Boolean) {
        if (menu is SubMenuTree) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (target as MenuPresenterBase).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Rejects a descriptor whose statSize is -1, which ParcelFileDescriptor reports when it is not
     * a regular file, and closes it before throwing. On success the channel comes from an
     * AutoCloseInputStream, which takes over the descriptor and closes it when the stream closes.
     */
    @Throws(IOException::class)
    override fun c(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Only a TypedRequest is passed on as the typed argument, and any other PendingRequest becomes
     * null there. The original request always reaches the processor inside the TaggedCallback
     * wrapper.
     */
    override fun handleRequest(request: PendingRequest) {
        val engine = (target as RequestDispatcher).engine
        (engine.b as RequestProcessor).process(if (request is TypedRequest) request else null, TaggedCallback(request, 4))
    }

    /**
     * Picks one of three formatters by the day index clamped to 0..2. Day 1 uses the first, 2 the
     * second, and 3 or more the third, while 0 or negative days also fall to the first. The target
     * array must hold at least three formatters.
     */
    override fun formatDay(i1: Int): String {
        return (target as Array<DateFormatter>)[(i1 - 1).coerceIn(0, 2)].formatDay(i1)
    }

    /**
     * Chooses the formatter by the second argument only, clamped the same way. For example,
     * formatRange(1, 5) uses the third formatter.
     */
    override fun formatRange(i1: Int, i2: Int): String {
        return (target as Array<DateFormatter>)[(i2 - 1).coerceIn(0, 2)].formatRange(i1, i2)
    }

    /**
     * Suspends until the flow built over the holder's state emits, then returns that first value
     * and stops collecting. If the flow completes without emitting, first throws
     * NoSuchElementException.
     */
    override suspend fun current(): Any? {
        val state = (target as StateHolder).state
        return TaggedFlow(state, 4).first()
    }

    /**
     * The index is ignored, so every index returns the one FloatAnimation held as target.
     */
    override fun get(index: Int): FloatAnimation {
        return target as FloatAnimation
    }

    /**
     * Opening the presenter's own menu returns false before any cast, so only a different menu has
     * to be a SubMenuTree. Otherwise the callback decides, and with no callback the answer is
     * false.
     */
    override fun onOpenSubMenu(menu: MenuTree): Boolean {
        val presenter = target as MenuPresenterBase
        if (menu === presenter.menu) {
            return false
        }
        // Fails on a sub-menu without an item.
        (menu as SubMenuTree).item.javaClass
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(menu)
        }
        return false
    }

    /**
     * Relative corner sizes are returned unchanged. Any other size is wrapped together with the
     * negated stroke inset, so an inset of 2 wraps it with -2.
     */
    fun adjustCornerSize(cornerSize: CornerMeasure): CornerMeasure {
        if (cornerSize is RelativeCornerMeasure) {
            return cornerSize
        }
        return AdjustedCornerMeasure(-(target as ShapeDrawableState).strokeInset(), cornerSize)
    }

    fun close() {
        (target as ArrayList<Any>).add(CloseNode.INSTANCE)
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (target as ArrayList<Any>).add(CurveToNode(x1, y1, x2, y2, x3, y3))
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        (target as ArrayList<Any>).add(RelativeCurveToNode(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun horizontalLineTo(x: Float) {
        (target as ArrayList<Any>).add(HorizontalToNode(x))
    }

    fun horizontalLineToRelative(dx: Float) {
        (target as ArrayList<Any>).add(RelativeHorizontalToNode(dx))
    }

    /**
     * Shrinks the context size by the insets and moves the origin to (left, top). The size is
     * packed like the pivot in scale, with width bits high and height bits low. For example, a 100
     * x 50 size with insets 10, 5, 20, 15 becomes 70 x 30 with the origin at (10, 5). A negative
     * or NaN width or height goes to Preconditions.illegalArgument before updateSize is called.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = target as DrawContextState
        val canvas = context.canvas
        val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Masking the height to its low 32 bits stops its sign-extended bits from spilling into
        // the width half when the two are combined.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f && Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            Preconditions.illegalArgument("Width and height must be greater than or equal to zero")
        }
        context.updateSize(newSize)
        canvas.translate(left, top)
    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    /**
     * Any kind other than 2 and 18 is treated as the interstitial view model (kind 16).
     */
    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        when (kind) {
            // The kind-2 model's ad is asserted non-null here and in every other ad callback, so
            // an unset ad throws NullPointerException instead of reloading.
            2 -> (target as BadeeViewModel).interstitialAd!!.loadAd()
            18 -> (target as MemorableDayViewModel).interstitialAd.loadAd()
            else -> (target as InterstitialViewModel).interstitialAd.loadAd()
        }
    }

    /**
     * Each branch tags the log with the model's tag, logs the event, and starts loading the next
     * ad right away while the current one is on screen.
     */
    override fun onAdDisplayed(maxAd: MaxAd) {
        when (kind) {
            2 -> {
                val logger = Timber.Forest
                val vm = target as BadeeViewModel
                // A Timber tag applies only to the next log call, so it has to be set just before
                // d.
                logger.tag(vm.tag)
                logger.d("interstitialAd onAdDisplayed")
                vm.interstitialAd!!.loadAd()
            }
            18 -> {
                val logger = Timber.Forest
                val vm = target as MemorableDayViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd onAdDisplayed")
                vm.interstitialAd.loadAd()
            }
            else -> {
                val logger = Timber.Forest
                val vm = target as InterstitialViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd onAdDisplayed")
                vm.interstitialAd.loadAd()
            }
        }
    }

    /**
     * Follows the same pattern as onAdDisplayed: once an ad is dismissed, a new load starts.
     */
    override fun onAdHidden(maxAd: MaxAd) {
        when (kind) {
            2 -> {
                val logger = Timber.Forest
                val vm = target as BadeeViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd onAdHidden")
                vm.interstitialAd!!.loadAd()
            }
            18 -> {
                val logger = Timber.Forest
                val vm = target as MemorableDayViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd onAdHidden")
                vm.interstitialAd.loadAd()
            }
            else -> {
                val logger = Timber.Forest
                val vm = target as InterstitialViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd onAdHidden")
                vm.interstitialAd.loadAd()
            }
        }
    }

    // Retries with exponential backoff, capped at 2^6 seconds.
    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        when (kind) {
            2 -> {
                val vm = target as BadeeViewModel
                // Each model keeps its retry count in a different Double field: adRevenue for kind
                // 2, adDelay for kind 18 and lastEcpm otherwise. onAdLoaded resets that same field
                // to 0.
                val attempt = vm.adRevenue + 1.0
                vm.adRevenue = attempt
                // The exponent is the attempt count capped at 6, so delays run 2, 4, 8, 16 and 32
                // seconds, then stay at 64 seconds from the sixth failure on.
                val delayMillis = TimeUnit.SECONDS.toMillis(Math.pow(2.0, if (6.0 > attempt) attempt else 6.0).toLong())
                // This branch binds its handler to the main looper explicitly. The other two use
                // the no-argument Handler, which binds to the looper of the thread this callback
                // runs on.
                Handler(Looper.getMainLooper()).postDelayed({ vm.interstitialAd!!.loadAd() }, delayMillis)
            }
            18 -> {
                val vm = target as MemorableDayViewModel
                val attempt = vm.adDelay + 1.0
                vm.adDelay = attempt
                val delayMillis = TimeUnit.SECONDS.toMillis(Math.pow(2.0, if (6.0 > attempt) attempt else 6.0).toLong())
                Handler().postDelayed({ vm.interstitialAd.loadAd() }, delayMillis)
            }
            else -> {
                val vm = target as InterstitialViewModel
                val attempt = vm.lastEcpm + 1.0
                vm.lastEcpm = attempt
                val delayMillis = TimeUnit.SECONDS.toMillis(Math.pow(2.0, if (6.0 > attempt) attempt else 6.0).toLong())
                Handler().postDelayed({ vm.interstitialAd.loadAd() }, delayMillis)
            }
        }
    }

    /**
     * Logs how many failed attempts came before this load, then resets the counter so the next
     * failure starts the backoff again at 2 seconds.
     */
    override fun onAdLoaded(maxAd: MaxAd) {
        when (kind) {
            2 -> {
                val logger = Timber.Forest
                val vm = target as BadeeViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd loaded, attempt " + vm.adRevenue)
                vm.adRevenue = 0.0
            }
            18 -> {
                val logger = Timber.Forest
                val vm = target as MemorableDayViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd loaded, attempt " + vm.adDelay)
                vm.adDelay = 0.0
            }
            else -> {
                val logger = Timber.Forest
                val vm = target as InterstitialViewModel
                logger.tag(vm.tag)
                logger.d("interstitialAd loaded, attempt " + vm.lastEcpm)
                vm.lastEcpm = 0.0
            }
        }
    }

    /**
     * Both billing callbacks resume the same continuation, which takes at most one result. A
     * disconnect delivers false.
     */
    override fun onBillingServiceDisconnected() {
        (target as Continuation<Boolean>).resumeWith(Result.success(false))
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val continuation = target as Continuation<Boolean>
        // Response code 0 is BillingResponseCode.OK. Every other code resumes with false rather
        // than with an exception.
        if (billingResult.responseCode == 0) {
            continuation.resumeWith(Result.success(true))
            return
        }
        continuation.resumeWith(Result.success(false))
    }

    fun lineTo(x: Float, y: Float) {
        (target as ArrayList<Any>).add(LineToNode(x, y))
    }

    fun lineToRelative(dx: Float, dy: Float) {
        (target as ArrayList<Any>).add(RelativeLineToNode(dx, dy))
    }

    fun moveTo(x: Float, y: Float) {
        (target as ArrayList<Any>).add(MoveToNode(x, y))
    }

    fun moveToRelative(dx: Float, dy: Float) {
        (target as ArrayList<Any>).add(RelativeMoveToNode(dx, dy))
    }

    /**
     * Turns a batch of pointers into changes that pair each pointer's current data with its
     * previous uptime, position and down state. History lives in the target map between batches. A
     * pointer seen for the first time reports its own uptime and position as previous, with down
     * false. A pointer is remembered only while down, so after an up its next appearance counts as
     * new again.
     */
    fun produce(event: PointerInputBatch, positionMapper: PositionMapper): PointerChangeEvent {
        val previousData = target as LongKeyedMap
        val pointers = event.pointers as List<*>
        val changes = LongKeyedMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerEventData
            val id = data.id
            val previous = previousData.get(id) as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The previous position was stored in screen coordinates and is mapped to local
                // coordinates with the current mapper. This keeps both positions in the same local
                // frame even if the layout moved between batches.
                previousPosition = positionMapper.screenToLocal(previous.positionOnScreen)
            }
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, data.uptime, data.position, data.down, data.pressure, previousUptime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalEventPosition
                )
            )
            // History is updated only after the change is built. So a pointer that goes up in this
            // batch still reports its stored previous data, and is then forgotten.
            val down = data.down
            if (down) {
                previousData.put(id, PreviousPointerData(data.uptime, data.positionOnScreen, down))
            } else {
                previousData.remove(id)
            }
        }
        return PointerChangeEvent(changes, event)
    }

    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (target as ArrayList<Any>).add(RelativeQuadToNode(dx1, dy1, dx2, dy2))
    }

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (target as ArrayList<Any>).add(ReflectiveCurveToNode(x1, y1, x2, y2))
    }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (target as ArrayList<Any>).add(RelativeReflectiveCurveToNode(dx1, dy1, dx2, dy2))
    }

    fun reflectiveQuadTo(x: Float, y: Float) {
        (target as ArrayList<Any>).add(ReflectiveQuadToNode(x, y))
    }

    fun reflectiveQuadToRelative(dx: Float, dy: Float) {
        (target as ArrayList<Any>).add(RelativeReflectiveQuadToNode(dx, dy))
    }

    /**
     * Rotates about the packed pivot the same way scale does: it moves the origin to the pivot,
     * rotates, then moves back, so the pivot point itself stays fixed.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as DrawContextState).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }
}
