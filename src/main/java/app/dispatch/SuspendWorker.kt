/*
 * Top-level suspend functions, each the body of one coroutine, that take all their inputs as
 * parameters and keep no state of their own. Several do UI work: they emit press interactions,
 * animate a marquee offset or a progress value, and collect interaction or snapshot flows. Others
 * handle data: they store and schedule a birthday reminder, write events in transactions and sync
 * table-observer triggers. Scroll work is layered, because runScrollableDrag runs its block under
 * the state's mutex through runComposeState, which raises the scrolling flag for the block's
 * lifetime. A frame loop and helpers that complete a deferred or fill a result ref are also
 * included.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.q0_2
import androidx.lifecycle.x0_2
import app.calendar.lambda.DragProcessor
import app.calendar.lambda.DragTarget
import app.calendar.lambda.GestureEvent
import app.calendar.lambda.GestureHandler
import app.calendar.lambda.GestureNode
import app.calendar.lambda.NestedScrollScope
import app.calendar.lambda.PressScope
import app.calendar.lambda.ScrollScope
import app.calendar.lambda.ScrollableDragState
import app.calendar.lambda.ScrollingLogic
import app.calendar2.EventDao2
import app.calendar2.EventWriteBlock
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayDaoImpl
import app.dbutil.DatabaseUtil
import app.events.AdType
import app.events.CalendarEvent
import app.model.ColorRole
import app.executor.ExecutorLambda
import app.indication.DeltaScope
import app.indication.IndicationNode
import app.indication.InteractionCollector
import app.indication.PointerHandler
import app.indication.PointerInput
import app.indication.PointerNode
import app.lifecycle.CollectInStateBlock
import app.loader.ValueSource
import timber.log.Timber
import app.material.AnimatableCollector
import app.material.StateSnapshotReader
import app.measurement.MeasurementClient
import app.model.UserData
import app.node.NodeUtils
import app.notify.AppNotificationManager
import app.platform.SnapshotManager
import app.pointer.PointerChange
import app.query.QueryBlock
import app.query.QueryRunner
import app.repository.EventRepository
import app.ripple.IndicationState
import app.room.InvalidationTracker
import app.room.ObserveOp
import app.room.ObservedTableStates
import app.room.PooledConnection
import app.room.TransactionType
import app.room.TriggerSyncBlock
import app.runtime.FrameState
import app.runtime.FrameTarget
import app.runtime.SnapshotSource
import app.snapshots.FrameLambda
import app.snapshots.SnapshotState
import app.sqlite.SqlQuery
import app.tasks.DaoInsertBlock
import app.transactions.DatabaseTransactions
import app.viewmodel.EventViewModel
import app.window.LayoutInfoTracker
import app.windowbackend.LayoutBackend
import com.applovin.impl.sdk.ad.d_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Waits TapIndication.delayMillis before emitting the press. If the coroutine is cancelled during
 * the delay, delay throws, so the press is neither emitted nor stored on node.pressInteraction.
 */
suspend fun runDelayedPress(
    interactionSource: MutableInteractionSource,
    press: PressInteraction.Press,
    node: ClickableNode
) {
    delay(TapIndication.delayMillis)
    interactionSource.emit(press)
    node.pressInteraction = press
}

/**
 * The interaction is emitted before the handle is disposed, and a null handle is skipped.
 */
suspend fun runInteractionRelease(
    interactionSource: MutableInteractionSource,
    interaction: Interaction,
    handle: DisposableHandle?
) {
    interactionSource.emit(interaction)
    handle?.dispose()
}

/**
 * A null width returns before the offset is touched, so no animation starts.
 */
suspend fun runMarquee(node: MarqueeNode, contentWithSpacingWidth: Float?) {
    val offset: Animatable<Float, AnimationVector1D> = node.offset
    if (contentWithSpacingWidth == null) {
        return
    }
    val initialDelayMillis: Int = node.initialDelayMillis
    val velocity: Float = node.velocity
    val pixelsPerSecond: Float = NodeUtils.requireLayoutNode(node).density.toPx(velocity)
    // Duration is the width divided by pixels per millisecond, rounded up; for example, 300 px at
    // 100 px/s is 0.1 px/ms, giving 3000 ms. The abs keeps the duration positive for a negative
    // velocity.
    val durationMillis: Int = ceil(contentWithSpacingWidth / (abs(pixelsPerSecond) / 1000.0f)).toInt()
    // Each repeat waits 1200 ms and then tweens linearly. The start offset of -1200 +
    // initialDelayMillis makes the first wait initialDelayMillis instead of 1200, so a value of 0
    // starts the scroll at once.
    val spec: InfiniteRepeatableSpec<Float> = InfiniteRepeatableSpec(
        TweenSpec<Float>(durationMillis, 1200, LinearEasing),
        RepeatMode.Restart,
        StartOffset(-1200 + initialDelayMillis)
    )
    // Starts from zero every time, and the finally block resets to zero because an infinite spec
    // ends only through cancellation or an exception.
    offset.snapTo(0.0f)
    try {
        offset.animateTo(contentWithSpacingWidth, spec)
    } finally {
        offset.snapTo(0.0f)
    }
}

/**
 * Suspends for as long as the snapshot flow is collected, passing each emitted value to the
 * collector built from the animatable and scope.
 */
suspend fun runSnapshotCollect(
    scope: CoroutineScope,
    source: SnapshotSource,
    animatable: Animatable<Float, AnimationVector1D>
) {
    snapshotFlow(StateSnapshotReader(source, 1)).collect(AnimatableCollector(0, animatable, scope))
}

suspend fun runBirthdayAlarm(userData: UserData, alarm: EventDao2) {
    // LocalDate.parse uses the ISO yyyy-MM-dd form and throws DateTimeParseException for any other
    // text.
    val parsedBirthDate: LocalDate = LocalDate.parse(userData.birthDate)
    // Despite its name, this holds midnight of the birth date, not the current day.
    val today: LocalDateTime = parsedBirthDate.atStartOfDay()
    // One alert at 07:00 on the birth date.
    val alertDateTimeList: List<LocalDateTime> = listOf(today.plusHours(7L))
    val birthdayMemorableDay: MemorableDay = MemorableDay(
        "Happy Birthday 🎉",
        "We wish you a happy birthday.",
        today,
        today.year,
        today.monthValue,
        today.dayOfMonth,
        AdType.BIRTHDAY,
        null,
        alertDateTimeList,
        ColorRole.NONE
    )
    // The fixed id 500000 is also the alarm's eventId, so the stored row and the alarm share one
    // id on every call.
    birthdayMemorableDay.id = 500000
    val eventDao: MemorableDayDaoImpl = alarm.memorableDayDao as MemorableDayDaoImpl
    // Writes the entry inside a write transaction
    DatabaseUtil.performSuspending(
        eventDao.database,
        false,
        true,
        DaoInsertBlock(10, eventDao, birthdayMemorableDay)
    )
    val firstAlertDateTime: LocalDateTime = birthdayMemorableDay.alertDateTimeList.first()
    val type: AdType = birthdayMemorableDay.type
    // Moves the alert into the current year. withYear turns 29 February into 28 February in a
    // non-leap year.
    val todayAlertDateTime: LocalDateTime = firstAlertDateTime.withYear(LocalDate.now().year)
    val logger = Timber.Forest
    logger.tag("bd_noti")
    logger.d("Alert Date Time: $todayAlertDateTime")
    // An alert time that has not yet passed this year, including one equal to now, is scheduled
    // this year; otherwise it goes to the same day next year.
    if (!todayAlertDateTime.isBefore(LocalDateTime.now())) {
        logger.tag("bd_noti")
        logger.d("Adding birthday notification")
        alarm.notificationManager.scheduleAlarm(
            dateTime = todayAlertDateTime,
            eventId = 500000,
            title = birthdayMemorableDay.title,
            note = birthdayMemorableDay.note,
            type = type.name
        )
    } else {
        logger.tag("bd_noti")
        logger.d("Adding birthday notification for next year")
        val notificationManager: AppNotificationManager = alarm.notificationManager
        val nextYearAlertDateTime: LocalDateTime = todayAlertDateTime.withYear(LocalDate.now().year + 1)
        notificationManager.scheduleAlarm(
            dateTime = nextYearAlertDateTime,
            eventId = 500000,
            title = birthdayMemorableDay.title,
            note = birthdayMemorableDay.note,
            type = type.name
        )
    }
}

suspend fun runStartOnce(scope: CoroutineScope, lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
    // Runs on Dispatchers.Main.immediate, which skips a dispatch when already on the main thread,
    // using a q0_2 built from the lifecycle, scope and block.
    withContext(Dispatchers.Main.immediate, q0_2(lifecycle, scope, block, null))
}

suspend fun runPointerHandler(
    input: PointerInput,
    block: suspend (PointerHandler, PointerInput) -> Unit,
    node: PointerNode
) {
    // The cast throws ClassCastException if the node's handler is not a PointerHandler.
    block(node.handler as PointerHandler, input)
}

suspend fun runIndicationCollect(scope: CoroutineScope, interactionSource: InteractionSource, node: IndicationNode) {
    // A fresh list is made for each collection and shared with the collector for that run only.
    val interactions: ArrayList<Interaction> = ArrayList()
    interactionSource.interactions.collect(InteractionCollector(interactions, scope, node, 0))
}

/**
 * onFinished runs only after the animation reaches 1. A cancelled animateTo throws, so the
 * callback is skipped.
 */
suspend fun runAnimate(
    animatable: Animatable<Float, AnimationVector1D>,
    spec: TweenSpec<Float>,
    onFinished: () -> Unit
) {
    animatable.animateTo(1.0f, spec)
    onFinished()
}

suspend fun runUriEvent(client: MeasurementClient, uri: Uri, event: InputEvent) {
    // Forwards the uri and input event to registerSource on the client's measurement manager.
    client.measurementManager.registerSource(uri, event)
}

suspend fun runGestureHandler(
    event: GestureEvent,
    block: suspend (GestureHandler, GestureEvent) -> Unit,
    node: GestureNode
) {
    block(node.handler as GestureHandler, event)
}

suspend fun runGestureWithExtra(
    pair: Pair<Any?, Any?>,
    block: suspend (GestureHandler, GestureEvent, Any?) -> Unit,
    node: GestureNode
) {
    // The cast requires the first element to be a GestureEvent; the second is passed through
    // unchecked.
    val event: GestureEvent = pair.first as GestureEvent
    val extra: Any? = pair.second
    block(node.handler as GestureHandler, event, extra)
}

suspend fun runComposeState(
    state: ScrollableDragState,
    scrollScope: ScrollScope,
    block: suspend ScrollScope.() -> Unit
) {
    // The flag is true only while the block runs and is cleared in finally, even when the block
    // fails or is cancelled.
    val flag: MutableState<Boolean> = state.isScrollingState
    flag.value = true
    try {
        block(scrollScope)
    } finally {
        flag.value = false
    }
}

suspend fun runScrollableDrag(
    state: ScrollableDragState,
    priority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
) {
    val mutex: MutatorMutex = state.dragMutex
    val scrollScope: ScrollScope = state.scrollScope
    // Wraps the caller's block so the scrolling flag is raised for as long as it runs under the
    // mutex.
    val lockedBlock: suspend ScrollScope.() -> Unit = { runComposeState(state, this, block) }
    // MutexLockedBlock takes the mutex at the given priority and then runs the wrapped block on
    // the state's scroll scope.
    coroutineScope(MutexLockedBlock(priority, mutex, lockedBlock, scrollScope, null))
}

suspend fun runDeltaDrag(deltaScope: DeltaScope, processor: DragProcessor, target: DragTarget) {
    // Hands the processor a callback bound to the delta scope and the drag target.
    processor.invoke(BoundCallback(9, deltaScope, target))
}

suspend fun runNestedDrag(nestedScope: NestedScrollScope, processor: DragProcessor, logic: ScrollingLogic) {
    // Same pattern with the nested scroll scope and the scrolling logic bound instead.
    processor.invoke(BoundCallback(10, nestedScope, logic))
}

suspend fun runScrollingLogic(
    scrollScope: ScrollScope,
    logic: ScrollingLogic,
    block: suspend NestedScrollScope.() -> Unit
) {
    // The outer scope is stored before the block runs and is not cleared afterwards.
    logic.outerStateScope = scrollScope
    block(logic.nestedScrollScope)
}

suspend fun runPress(
    pressScope: PressScope,
    change: PointerChange,
    onPress: suspend (PressScope, Offset) -> Unit
) {
    // Only the pointer position from the change reaches the callback.
    onPress(pressScope, change.position)
}

suspend fun runAfterJoin(scope: CoroutineScope, job: Job, block: suspend CoroutineScope.() -> Unit) {
    // join returns however the job ends, including on failure or cancellation, so block runs in
    // every case where this coroutine is still active.
    job.join()
    block(scope)
}

suspend fun runFlowIterator(channel: Channel<Unit>) {
    // Loops until the channel is closed.
    channel.consumeEach {
        // The sent flag is cleared before the check, so a send that arrives during the check
        // causes another pass.
        SnapshotManager.sent.set(false)
        // Applies pending changes only when the global snapshot has modified state
        val hasChanges: Boolean = synchronized(SnapshotState.lock) {
            // A null or empty modified set counts as no change.
            SnapshotState.globalSnapshot.modified?.isNotEmpty() == true
        }
        if (hasChanges) {
            SnapshotState.advanceGlobalSnapshot()
        }
    }
}

suspend fun runEventWrite(viewModel: EventViewModel, event: CalendarEvent, onComplete: () -> Unit) {
    val repository: EventRepository = viewModel.repository
    // onComplete runs only if the transaction returns normally.
    DatabaseTransactions.withTransaction(repository.database, EventWriteBlock(22, event, null))
    onComplete()
}

suspend fun runLockedSection(tracker: InvalidationTracker, connection: PooledConnection) {
    // Skips the sync while the connection is already inside a transaction.
    if (connection.isInTransaction()) {
        return
    }
    val states: ObservedTableStates = tracker.observedTableStates
    val lock: ReentrantLock = states.syncLock
    // syncLock lets only one sync run at a time, and isSyncing stays true for the whole sync.
    lock.lock()
    try {
        states.isSyncing = true
        val stateLock: ReentrantLock = states.lock
        // stateLock guards only the computation of ops and is released before any database work.
        stateLock.lock()
        // Collects the trigger changes needed since the last sync, or null when nothing changed
        val ops: Array<ObserveOp>? = try {
            if (states.needsSync) {
                states.needsSync = false
                var hasChanges = false
                // For each table, the current observed status (count > 0) is compared with the
                // last synced status. A count of 2 with a stored false gives ADD and stores true,
                // a count of 0 with a stored true gives REMOVE, and matching values give NO_OP.
                val changes: Array<ObserveOp> = Array(states.tableObserversCount.size) { index ->
                    val observed: Boolean = states.tableObserversCount[index] > 0L
                    val observedState: BooleanArray = states.tableObservedState
                    if (observed != observedState[index]) {
                        observedState[index] = observed
                        hasChanges = true
                        if (observed) ObserveOp.ADD else ObserveOp.REMOVE
                    } else {
                        ObserveOp.NO_OP
                    }
                }
                // Returns null when no table changed, so no transaction is opened.
                if (hasChanges) changes else null
            } else {
                null
            }
        } finally {
            stateLock.unlock()
        }
        try {
            if (ops != null && ops.isNotEmpty()) {
                // An IMMEDIATE transaction applies the trigger changes for the collected ops.
                connection.withTransaction(
                    TransactionType.IMMEDIATE,
                    TriggerSyncBlock(ops, tracker, connection, null)
                )
            }
        } finally {
            // isSyncing is reset even if the transaction throws.
            states.isSyncing = false
        }
    } finally {
        lock.unlock()
    }
}

suspend fun runLayoutInfoFlow(producer: ProducerScope<Any?>, tracker: LayoutInfoTracker, context: Context) {
    // Registers the d_2 listener built from the producer, then suspends until the producer closes.
    // At that point the BoundAction built from the tracker and listener runs.
    val listener = d_2(producer, 2)
    (tracker.backend as LayoutBackend).registerLayoutChangeCallback(context, ExecutorLambda(0), listener)
    producer.awaitClose(BoundAction(13, tracker, listener))
}

suspend fun runFrameLoop(scope: CoroutineScope, target: FrameTarget, state: FrameState) {
    // One withFrameNanos call per iteration, until the scope stops being active.
    // monotonicFrameClock throws if the context has no frame clock.
    while (scope.isActive) {
        coroutineContext.monotonicFrameClock.withFrameNanos(FrameLambda(1, BoundCallback(13, target, state)))
    }
}

suspend fun runResultCapture(result: Ref.ObjectRef<Any?>, source: ValueSource) {
    // The ref carries the loaded value out to the caller after this function resumes.
    result.element = source.load()
}

suspend fun runDeferredCompletion(
    scope: CoroutineScope,
    deferred: CompletableDeferred<Any?>,
    block: suspend CoroutineScope.() -> Any?
) {
    // runCatching also catches CancellationException, and such an error completes the deferred
    // exceptionally like any other.
    val result: Result<Any?> = runCatching { block(scope) }
    val error: Throwable? = result.exceptionOrNull()
    if (error == null) {
        // A successful null result completes the deferred with null.
        deferred.complete(result.getOrNull())
    } else {
        deferred.completeExceptionally(error)
    }
}

suspend fun runIndicationStateCollect(scope: CoroutineScope, interactionSource: InteractionSource, state: IndicationState) {
    val interactions: ArrayList<Interaction> = ArrayList()
    // Same collection as runIndicationCollect, but for an IndicationState and with mode 2 passed
    // to the collector.
    interactionSource.interactions.collect(InteractionCollector(interactions, scope, state, 2))
}

suspend fun runAnimateToEnd(
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onFinished: () -> Unit
) {
    // Same as runAnimate but accepts any AnimationSpec.
    animatable.animateTo(1.0f, spec)
    onFinished()
}

suspend fun runDeferredTransaction(connection: PooledConnection, runner: QueryRunner, query: SqlQuery): Any? {
    // Runs the query block in a DEFERRED transaction and returns whatever the block produces.
    return connection.withTransaction(TransactionType.DEFERRED, QueryBlock(runner, query, null, 0))
}

suspend fun runLifecycleCollect(stateScope: ProduceStateScope<Any?>, lifecycle: Lifecycle, flow: Flow<Any?>) {
    // Passes the lifecycle and a CollectInStateBlock for the flow and state scope to x0_2.i.
    x0_2.i(lifecycle, CollectInStateBlock(flow, stateScope, null, 1))
}
