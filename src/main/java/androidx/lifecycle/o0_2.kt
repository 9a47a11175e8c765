/*
 * Holds twenty-seven unrelated suspend bodies in one SuspendLambda class. It picks the body by
 * taskIndex and keeps both the captured values and the saved locals in four untyped slots. invoke
 * calls create, which builds a fresh instance for the same task and puts the incoming argument
 * into a task-specific slot, then starts that instance's invokeSuspend, which routes to a private
 * body function. Each body is a hand-written state machine: before a suspend call it saves what it
 * still needs into the slots, sets resumeLabel and may return COROUTINE_SUSPENDED, and on
 * resumption it branches on resumeLabel. Three private marker objects serve the channel and
 * sharing bodies.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.alarm.CalendarLoadTask
import app.alarm.CalendarViewModel
import badee.FlowCollectTask
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.internal.r_2
import com.dallavex.calendar2020.ui.MainActivity
import country.CountryCode
import app.home.HomeViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.settings.FlowCollectorWrapper
import lambdas.FrameCallback
import app.model.BadgeType
import app.model.PublicHoliday
import session.SessionViewModel
import app.badge.ProtoUpdateLambda
import app.picker.ThaiHolidays
import updates.ScheduleUpdate
import app.service.CompatHelper
import app.database.queries.ConnectionAction
import timber.log.Timber

// One coroutine body per task index; the captured values live in the four argument slots.
class o0_2 : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Picks the body in create and invokeSuspend. It is set once by a constructor and copied into
     * every instance that create builds, except that any index above 25 is rebuilt as 26 by
     * create's else branch.
     */
    val taskIndex: Int
    /**
     * 0 means the body has not started yet. A body sets it just before each suspend point, so the
     * next invokeSuspend call knows which point it is resuming from. A label that a body does not
     * expect ends in the IllegalStateException branch.
     */
    var resumeLabel: Int = 0
    /**
     * These slots double as captured inputs and as saved locals, and a body often overwrites a
     * slot it has already read. For example, runLocked moves the mutex from fourthArg to firstArg
     * before it suspends. So what a slot holds depends on both taskIndex and resumeLabel.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null

    /**
     * create uses this for tasks whose slots are copied across unchanged. The two shorter general
     * constructors below differ only in leaving the leading slots null, so create or the body must
     * fill those slots later.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, taskIndex: Int) : super(2, completion) {
        this.taskIndex = taskIndex
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, taskIndex: Int) : super(2, completion) {
        this.taskIndex = taskIndex
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, taskIndex: Int) : super(2, completion) {
        this.taskIndex = taskIndex
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Task 17 keeps the two flows in the second and third slots and the coordinator in the fourth.
     * firstArg is filled later by create with the value argument, which combineFlows reads as its
     * w6.h2_2 scope.
     */
    constructor(first: Flow<Any?>, second: Flow<Any?>, completion: Continuation<Any?>?, coordinator: p1.w1_2) : super(2, completion) {
        taskIndex = 17
        secondArg = first
        thirdArg = second
        fourthArg = coordinator
    }

    /**
     * launchSharing builds this as the handler for each SharingCommand. The command itself arrives
     * as create's value and lands in firstArg, which handleSharingCommand switches on.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskIndex = 12
        secondArg = upstream
        thirdArg = shared
        fourthArg = initialValue
    }

    /**
     * Task 20 receives its scope from create into thirdArg, and relayChannel launches the producer
     * from that scope before it reuses thirdArg for the producer's job.
     */
    constructor(collector: FlowCollector<Any?>, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskIndex = 20
        fourthArg = collector
        secondArg = block
    }

    /**
     * Task 13 takes every input here, and create copies all four without using the value argument,
     * so launchSharing never depends on what it is invoked with.
     */
    constructor(started: SharingStarted, upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskIndex = 13
        firstArg = started
        secondArg = upstream
        thirdArg = shared
        fourthArg = initialValue
    }

    /**
     * For task 0, create ignores the value argument. runLocked copies the mutex and the block into
     * firstArg and secondArg before it suspends on the lock, because its later labels read them
     * from there.
     */
    constructor(mutex: Mutex, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskIndex = 0
        fourthArg = mutex
        thirdArg = block
    }

    /**
     * Only the store is captured. create places its value argument in secondArg, which
     * emitCurrentData reads as the collector to emit to.
     */
    constructor(store: w6.a1_2, completion: Continuation<Any?>?) : super(2, completion) {
        taskIndex = 19
        thirdArg = store
    }

    /**
     * The factory, the reference and the block are captured. The scope that runLatest reads from
     * firstArg arrives as create's value argument.
     */
    constructor(factory: (Any?) -> Any?, reference: AtomicReference<Any?>, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskIndex = 2
        secondArg = factory
        thirdArg = reference
        fourthArg = block
    }

    /**
     * The block, the outer scope and the pending result are captured. The scope passed to the
     * block comes from create's value argument in firstArg.
     */
    constructor(block: (Any?, Any?) -> Any?, scope: CoroutineScope, result: BroadcastReceiver.PendingResult, completion: Continuation<Any?>?) : super(2, completion) {
        taskIndex = 4
        secondArg = block
        thirdArg = scope
        fourthArg = result
    }

    /**
     * Returns a fresh instance with resumeLabel 0, so one captured lambda can be started many
     * times, each with its own state. Each branch copies the captured slots. It puts value into
     * firstArg for most tasks, into secondArg for 6, 11, 16, 19 and 25, and into thirdArg for 20.
     * Tasks 0, 3, 7, 8, 9, 10, 13, 15, 21, 22, 23 and 24 ignore it. The three-slot and two-slot
     * constructors reset the leading slots to null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val task: o0_2 = when (taskIndex) {
            0 -> o0_2(fourthArg as Mutex, thirdArg as (Any?, Any?) -> Any?, next)
            1 -> o0_2(secondArg, thirdArg, fourthArg, next, 1).also { it.firstArg = value }
            2 -> o0_2(
                secondArg as (Any?) -> Any?,
                thirdArg as AtomicReference<Any?>,
                fourthArg as (Any?, Any?) -> Any?,
                next
            ).also { it.firstArg = value }
            3 -> o0_2(secondArg, thirdArg, fourthArg, next, 3)
            4 -> o0_2(
                secondArg as (Any?, Any?) -> Any?,
                thirdArg as CoroutineScope,
                fourthArg as BroadcastReceiver.PendingResult,
                next
            ).also { it.firstArg = value }
            5 -> o0_2(secondArg, thirdArg, fourthArg, next, 5).also { it.firstArg = value }
            6 -> o0_2(thirdArg, fourthArg, next, 6).also { it.secondArg = value }
            7 -> o0_2(firstArg, secondArg, thirdArg, fourthArg, next, 7)
            8 -> o0_2(firstArg, secondArg, thirdArg, fourthArg, next, 8)
            9 -> o0_2(thirdArg, fourthArg, next, 9)
            10 -> o0_2(firstArg, secondArg, thirdArg, fourthArg, next, 10)
            11 -> o0_2(thirdArg, fourthArg, next, 11).also { it.secondArg = value }
            12 -> o0_2(secondArg as Flow<Any?>, thirdArg as MutableSharedFlow<Any?>, fourthArg, next).also { it.firstArg = value }
            13 -> o0_2(firstArg as SharingStarted, secondArg as Flow<Any?>, thirdArg as MutableSharedFlow<Any?>, fourthArg, next)
            14 -> o0_2(secondArg, thirdArg, fourthArg, next, 14).also { it.firstArg = value }
            15 -> o0_2(firstArg, secondArg, thirdArg, fourthArg, next, 15)
            16 -> o0_2(thirdArg, fourthArg, next, 16).also { it.secondArg = value }
            17 -> o0_2(secondArg as Flow<Any?>, thirdArg as Flow<Any?>, next, fourthArg as p1.w1_2).also { it.firstArg = value }
            18 -> o0_2(secondArg, thirdArg, fourthArg, next, 18).also { it.firstArg = value }
            19 -> o0_2(thirdArg as w6.a1_2, next).also { it.secondArg = value }
            20 -> o0_2(fourthArg as FlowCollector<Any?>, secondArg as (Any?, Any?) -> Any?, next).also { it.thirdArg = value }
            21 -> o0_2(firstArg, secondArg, thirdArg, fourthArg, next, 21)
            22 -> o0_2(firstArg, secondArg, thirdArg, fourthArg, next, 22)
            23 -> o0_2(secondArg, thirdArg, fourthArg, next, 23)
            24 -> o0_2(firstArg, secondArg, thirdArg, fourthArg, next, 24)
            25 -> o0_2(thirdArg, fourthArg, next, 25).also { it.secondArg = value }
            else -> o0_2(secondArg, thirdArg, fourthArg, next, 26).also { it.firstArg = value }
        }
        return task as Continuation<Unit>
    }

    /**
     * Starts the new instance's body at once on the calling thread, with a Unit success result, so
     * the label-0 branch runs before invoke returns.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        // For indices 0 to 24, the body's own return value, or COROUTINE_SUSPENDED, is passed back
        // to the caller.
        if (taskIndex in 0..24) {
            return (create(value, completion) as o0_2).invokeSuspend(Result.success(Unit))
        }
        // These bodies never complete normally.
        (create(value, completion) as o0_2).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    // Runs one suspend call with this state machine as its continuation: the value, or
    // COROUTINE_SUSPENDED, in which case invokeSuspend later receives the value.
    private fun call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every suspend call inside a body passes this instance as its continuation. Each resumption
     * therefore re-enters here and goes back to the same body function, which then reads
     * resumeLabel.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (taskIndex) {
        0 -> runLocked(result)
        1 -> runMutation(result)
        2 -> runLatest(result)
        3 -> collectBackProgress(result)
        4 -> runBroadcastWork(result)
        5 -> runInTransaction(result)
        6 -> runBothAnimations(result)
        7 -> captureScroll(result)
        8 -> saveSignedInAccount(result)
        9 -> saveCurrentSchedule(result)
        10 -> scheduleNextBadee(result)
        11 -> emitReceived(result)
        12 -> handleSharingCommand(result)
        13 -> launchSharing(result)
        14 -> animateToTarget(result)
        15 -> updateForeground(result)
        16 -> forwardUpdates(result)
        17 -> combineFlows(result)
        18 -> collectDataUpdates(result)
        19 -> emitCurrentData(result)
        20 -> relayChannel(result)
        21 -> updateStopReason(result)
        22 -> trackConstraints(result)
        23 -> buildHolidayList(result)
        24 -> snapToTarget(result)
        25 -> runPollingLoop(result)
        else -> awaitScopedWork(result)
    }

    /**
     * Runs the captured block inside coroutineScope while holding the mutex. Label 0 takes the
     * lock, label 1 resumes once the lock is granted, and label 2 resumes once the block has
     * finished. The block's result is dropped and Unit is returned. For example, with a free lock
     * and a block that never suspends, the whole run happens inline in one call with a single
     * unlock.
     */
    private fun runLocked(result: Result<Any?>): Any? {
        val mutex: Mutex
        val action: Any?
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val lock = fourthArg as Mutex
                val block = thirdArg
                // Labels 1 and 2 read the lock and the block from these two slots, not from
                // fourthArg and thirdArg.
                firstArg = lock
                secondArg = block
                resumeLabel = 1
                if (call { lock.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                mutex = lock
                action = block
            }
            1 -> {
                action = secondArg
                mutex = firstArg as Mutex
                // If the lock call failed, the failure is thrown here, before the try below. No
                // unlock then runs for a lock that was never acquired.
                result.getOrThrow()
            }
            2 -> {
                mutex = firstArg as Mutex
                try {
                    result.getOrThrow()
                } catch (t: Throwable) {
                    // unlock(null) runs on every exit after the block starts, on failure as well as
                    // success.
                    mutex.unlock(null)
                    throw t
                }
                mutex.unlock(null)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any throw from building or starting the inner block must still reach unlock(null). That is
        // why the call is inside the try.
        val outcome = try {
            val inner = n0_2(action as (Any?, Any?) -> Any?, null, 0)
            firstArg = mutex
            // Drops this instance's own reference to the block once it is wrapped in the n0_2
            // instance.
            secondArg = null
            resumeLabel = 2
            call { coroutineScope(inner as suspend CoroutineScope.() -> Any?) }
        } catch (t: Throwable) {
            mutex.unlock(null)
            throw t
        }
        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        mutex.unlock(null)
        return Unit
    }

    /**
     * Sets owner.j to true and runs a q0_2 block through owner.b.f with a0.s1_2.Default.
     * tracker.p() is called only after that block completes. On every exit, owner.j and owner.g
     * are set to false and tracker.e is called: it gets the CancellationException on cancellation
     * and null on success or any other failure.
     */
    private fun runMutation(result: Result<Any?>): Any? {
        val owner = secondArg as c0.a0_2
        val tracker = owner.e
        if (resumeLabel != 0 && resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val starting = resumeLabel == 0
        var job: Job? = null
        if (starting) {
            result.getOrThrow()
            // The calling scope's job is read only at label 0 and is given to the q0_2 block. The
            // resumed path does not need it again.
            job = (firstArg as CoroutineScope).coroutineContext.job
        }
        try {
            if (starting) {
                owner.j = true
                val mutex = owner.b
                val block = q0_2(thirdArg as c0.j3_2, owner, fourthArg as c0.v_2, job, null, 2)
                resumeLabel = 1
                // this is passed as the continuation, so the completion of the block re-enters
                // runMutation at label 1. A failure then comes out of getOrThrow into the catches
                // below.
                if (mutex.f(a0.s1_2.Default, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                result.getOrThrow()
            }
            tracker.p()
        } catch (e: CancellationException) {
            owner.j = false
            tracker.e(e)
            owner.g = false
            throw e
        } catch (t: Throwable) {
            owner.j = false
            tracker.e(null)
            owner.g = false
            throw t
        }
        owner.j = false
        tracker.e(null)
        owner.g = false
        return Unit
    }

    /**
     * Keeps at most one live run per AtomicReference. It builds a c2.z_2 from this job and the
     * factory's output for the scope, swaps it into the slot, and cancels and joins the previous
     * holder's job. It then passes the holder's b field to the block and returns the block's
     * output. The slot is cleared afterwards only if it still holds this run.
     */
    private fun runLatest(result: Result<Any?>): Any? {
        val slot = thirdArg as AtomicReference<Any?>
        val current: c2.z_2
        var resumedWithOutput = false
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val scope = firstArg as CoroutineScope
                current = c2.z_2(scope.coroutineContext.job, (secondArg as (Any?) -> Any?).invoke(scope))
                // A previous run is cancelled and awaited before the new one starts.
                val previous = slot.getAndSet(current) as c2.z_2?
                if (previous != null) {
                    val previousJob = previous.a
                    firstArg = current
                    resumeLabel = 1
                    if (call { (previousJob as Job).cancelAndJoin() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                current = firstArg as c2.z_2
                result.getOrThrow()
            }
            2 -> {
                current = firstArg as c2.z_2
                resumedWithOutput = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Label 2 arrives with the block's output already in result. getOrThrow rethrows a failure
        // from the block into the catch below, so the slot is still cleared on that path.
        val output = try {
            if (resumedWithOutput) {
                result.getOrThrow()
            } else {
                val block = fourthArg as (Any?, Any?) -> Any?
                val value = current.b
                firstArg = current
                resumeLabel = 2
                val out = block.invoke(value, this)
                if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                out
            }
        } catch (t: Throwable) {
            // The slot is cleared only while it still holds this run's holder. If a newer run has
            // already swapped in its own holder, slot.get() no longer matches and the loop stops
            // without touching it. The loop repeats only when the swap failed but the slot still
            // holds current.
            while (!slot.compareAndSet(current, null) && slot.get() === current) {}
            throw t
        }
        while (!slot.compareAndSet(current, null) && slot.get() === current) {}
        return output
    }

    /**
     * Gives the handler a flow that reads the channel in fourthArg's c field, wrapped in an
     * onCompletion action built from f.j_2 with the collected flag. After the handler returns,
     * whether at once or after a suspension, the body throws if the flag is still false.
     */
    private fun collectBackProgress(result: Result<Any?>): Any? {
        val collected: Ref.BooleanRef
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                // When the f.k_2 flag is false, the handler is never called and no collection
                // check is made.
                if (!(secondArg as f.k_2).a) return Unit
                collected = Ref.BooleanRef()
                val handler = thirdArg as (Any?, Any?) -> Any?
                val progress = ((fourthArg as a1.x0_2).c as ReceiveChannel<Any?>).consumeAsFlow()
                // collected starts false and is given only to this onCompletion action. The check
                // below therefore passes only if that action has set it.
                val marked = progress.onCompletion(f.j_2(0, collected, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                firstArg = collected
                resumeLabel = 1
                if (handler.invoke(marked, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                collected = firstArg as Ref.BooleanRef
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!collected.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
        return Unit
    }

    /**
     * Runs the block with the receiver scope, then cancels the outer scope and finishes the
     * pending result. A failure other than cancellation is logged and swallowed, so a failing
     * block still completes normally. Cancellation is rethrown, but scope.cancel and finish()
     * still run on that path, in that order.
     */
    private fun runBroadcastWork(result: Result<Any?>): Any? {
        val pendingResult = fourthArg as BroadcastReceiver.PendingResult
        val scope = thirdArg as CoroutineScope
        if (resumeLabel != 0 && resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val starting = resumeLabel == 0
        // A failure that arrives before the block starts is thrown outside the try blocks, so
        // neither cancel nor finish runs for it.
        if (starting) result.getOrThrow()
        try {
            try {
                try {
                    if (starting) {
                        val receiverScope = firstArg as CoroutineScope
                        val block = secondArg as (Any?, Any?) -> Any?
                        resumeLabel = 1
                        if (block.invoke(receiverScope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", t)
                }
            } catch (t: Throwable) {
                // The scope is cancelled on both the throwing path and the normal path, always
                // before finish() is called.
                scope.cancel(null)
                throw t
            }
            scope.cancel(null)
        } catch (t: Throwable) {
            try {
                // An IllegalStateException from finish() is only logged, so it never replaces the
                // failure that is being rethrown.
                pendingResult.finish()
            } catch (e: IllegalStateException) {
                Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
            }
            throw t
        }
        try {
            pendingResult.finish()
        } catch (e: IllegalStateException) {
            Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
        }
        return Unit
    }

    /**
     * Runs the a0.c_2 block under withContext, using a context built from the scope's interceptor.
     * The block's value is passed to the continuation in thirdArg instead of being returned, and
     * the body itself returns Unit. If the block fails, the failure is thrown out of this body
     * through getOrThrow rather than passed to that continuation.
     */
    private fun runInTransaction(result: Result<Any?>): Any? {
        val completion: Continuation<Any?>
        val value: Any?
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                // !! throws NullPointerException if the scope's context has no element for
                // ContinuationInterceptor.
                val interceptor = (firstArg as CoroutineScope).coroutineContext.get(ContinuationInterceptor)!! as CoroutineContext
                val database = secondArg as f7.x_2
                // The f7.g0_2 element is built from the interceptor and added to it. The
                // transaction context therefore keeps the caller's interceptor, and withContext
                // does not switch dispatchers for it.
                val transaction = f7.g0_2(interceptor)
                val context = interceptor.plus(transaction)
                val transactionId = database.i
                // The block runs with the interceptor, the f7.g0_2 element and an element that sets
                // the ThreadLocal database.i to context on the block's thread while it runs.
                val transactionContext = context.plus((transactionId as ThreadLocal<Any?>).asContextElement(context))
                completion = thirdArg as Continuation<Any?>
                val block = fourthArg as a0.c_2
                // Only the continuation has to survive the suspension, because label 1 needs
                // nothing else to finish.
                firstArg = completion
                resumeLabel = 1
                value = call { withContext(transactionContext, block as suspend CoroutineScope.() -> Any?) }
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                completion = firstArg as Continuation<Any?>
                value = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        completion.resumeWith(Result.success(value))
        return Unit
    }

    /**
     * Launches two fj.n_2 blocks in the scope: one with thirdArg and flag 1, the other with
     * fourthArg and flag 0. Both run concurrently. The body joins the first job and then the
     * second, so it returns only after both have completed. A failed join is thrown from
     * getOrThrow at the next label.
     */
    private fun runBothAnimations(result: Result<Any?>): Any? {
        val second: Job
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val scope = secondArg as CoroutineScope
                val first = scope.launch(block = fj.n_2(thirdArg as y.c_2, null, 1) as suspend CoroutineScope.() -> Unit)
                second = scope.launch(block = fj.n_2(fourthArg as y.c_2, null, 0) as suspend CoroutineScope.() -> Unit)
                // Once both jobs exist the scope is not needed. Only the second job has to outlive
                // the first join, so it is kept in firstArg.
                secondArg = null
                firstArg = second
                resumeLabel = 1
                if (call { first.join() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                second = firstArg as Job
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        secondArg = null
        firstArg = null
        resumeLabel = 2
        if (call { second.join() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Turns the Rect into a b4.k_2 with the same left, top, right and bottom and runs the i3.c_2
     * capture with the session. The consumer gets the captured bounds, converted back through
     * j2.r0_2.z. The consumer is called once, after the capture completes, and it is not called if
     * the capture throws.
     */
    private fun captureScroll(result: Result<Any?>): Any? {
        val captured: Any?
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val capture = firstArg as i3.c_2
                val session = secondArg as ScrollCaptureSession
                val rect = thirdArg as Rect
                val bounds = b4.k_2(rect.left, rect.top, rect.right, rect.bottom)
                resumeLabel = 1
                captured = i3.c_2.a(capture, session, bounds, this)
                if (captured === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> captured = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (fourthArg as Consumer<Rect>).accept(j2.r0_2.z(captured as b4.k_2))
        return Unit
    }

    /**
     * Makes three suspend writes in order. The first is updateBooleanSetting(true). The second
     * gives userPreferences account.email with variant 1, and the third gives it
     * account.displayName, or an empty string, with variant 8. After that it marks the session
     * view model as signed in and stores the display name in fourthArg's value.
     */
    private fun saveSignedInAccount(result: Result<Any?>): Any? {
        val account = secondArg as GoogleSignInAccount
        // Read again on every entry, including resumptions, from the account kept in secondArg, so
        // it needs no slot of its own across suspensions.
        val email = account.displayName
        val activity = firstArg as MainActivity
        // Records the label at entry, so the if blocks below skip writes that are already done.
        // Resuming at 2 skips the email write and goes straight to the display-name write, and
        // resuming at 3 skips both.
        val step = resumeLabel
        when (step) {
            0 -> {
                result.getOrThrow()
                val viewModel = activity.loginViewModel
                resumeLabel = 1
                if (call { viewModel.repository.updateBooleanSetting(true) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1, 2, 3 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step <= 1) {
            val viewModel = activity.loginViewModel
            val name = account.email
            resumeLabel = 2
            if (call { viewModel.repository.userPreferences.a(ProtoUpdateLambda(name, null, 1)) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        if (step <= 2) {
            val viewModel = activity.loginViewModel
            resumeLabel = 3
            if (call { viewModel.repository.userPreferences.a(ProtoUpdateLambda(email ?: "", null, 8)) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        ((thirdArg as Lazy<*>).value as SessionViewModel).setSignedIn(true)
        (fourthArg as p1.i1_2<Any?>).value = email ?: ""
        return Unit
    }

    /**
     * Saves the type of the current badeeData, stamped with the current time, through the settings
     * repository, and after the write calls onSaved with that type. In every path that does not
     * throw, it then launches CalendarLoadTask on x0_2.h(viewModel).
     */
    private fun saveCurrentSchedule(result: Result<Any?>): Any? {
        val viewModel = thirdArg as CalendarViewModel
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val selected = viewModel.uiState.value.badeeData
                // With no vow or no vow type nothing is saved, but the month is still loaded again
                // (CalendarLoadTask below).
                if (selected != null) {
                    val schedule = selected.type
                    if (schedule != null) {
                        val onSaved = fourthArg as (Any?) -> Any?
                        val repository = viewModel.settings
                        firstArg = onSaved
                        secondArg = schedule
                        resumeLabel = 1
                        val now = System.currentTimeMillis()
                        val saved = call { repository.settings.a(ScheduleUpdate(schedule, now, null, 1)) }
                        if (saved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        onSaved.invoke(schedule)
                    }
                }
            }
            1 -> {
                // A failed write throws from getOrThrow here, so both onSaved and the reload are
                // skipped.
                val schedule = secondArg
                val onSaved = firstArg as (Any?) -> Any?
                result.getOrThrow()
                onSaved.invoke(schedule)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        x0_2.h(viewModel).launch(block = CalendarLoadTask(viewModel, null, 5))
        return Unit
    }

    /**
     * Asks the database whether the day in the shared ObjectRef is already recorded and, if it is,
     * moves the day on by one. It passes the schedule, that day and the time to scheduleAlarm,
     * then cancels alarm 71430 and schedules it again one day later. The ObjectRef is changed in
     * place, so whoever holds it sees the moved day. Example: for day D and a true answer,
     * scheduleAlarm gets D+1 and the alarm is set for D+2 at the given time. For a false answer,
     * they get D and D+1.
     */
    private fun scheduleNextBadee(result: Result<Any?>): Any? {
        val time = fourthArg as LocalTime
        val viewModel = firstArg as CalendarViewModel
        val day = secondArg as Ref.ObjectRef<LocalDate>
        if (resumeLabel == 2) {
            result.getOrThrow()
        } else {
            val doneToday: Any?
            when (resumeLabel) {
                0 -> {
                    result.getOrThrow()
                    val source = viewModel.badeeDailyUsageRepository
                    // The query matches on the day as formatted by source.dateFormat, not on the
                    // LocalDate itself.
                    val date = CompatHelper.run { day.element.toDate() }
                    resumeLabel = 1
                    val dao = source.dao
                    val key = source.dateFormat.format(date)
                    doneToday = call { uf.m0_2.N(dao.database, true, false, ConnectionAction(key, 3)) }
                    if (doneToday === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> doneToday = result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Today's session is already recorded, so the reminder starts from tomorrow.
            if (doneToday as Boolean? == true) {
                day.element = day.element.plusDays(1L)
            }
            val repository = viewModel.settings
            val schedule = thirdArg as BadgeType
            resumeLabel = 2
            if (call { repository.scheduleAlarm(schedule, day.element, time) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Built from day.element after any move, so the alarm is always one day after the day
        // given to scheduleAlarm.
        val alarmTime = day.element.plusDays(1L).atTime(time)
        val scheduler = viewModel.alarmScheduler
        scheduler.cancelAlarmById(71430)
        scheduler.scheduleBadeeAlarm(
            alarmTime,
            71430,
            "\u1015\u102f\u1010\u102e\u1038\u1005\u102d\u1015\u103a\u1001\u103b\u102d\u1014\u103a",
            "\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b"
        )
        return Unit
    }

    /**
     * Handles one channel receive result. Example: values a and then b arrive, so latest holds b.
     * On a close without a cause, b is emitted once and latest becomes DONE_VALUE. On a close with
     * a cause, that exception is thrown, nothing is emitted, and latest keeps b.
     */
    private fun emitReceived(result: Result<Any?>): Any? {
        val latest: Ref.ObjectRef<Any?>
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val received = secondArg as ChannelResult<Any?>
                latest = thirdArg as Ref.ObjectRef<Any?>
                // The value of a successful receive is stored as the latest value and the body
                // returns without emitting.
                val closed = received.isFailure
                if (!closed) {
                    latest.element = received.getOrNull()
                }
                val collector = fourthArg as FlowCollector<Any?>
                if (!closed) return Unit
                val failure = received.exceptionOrNull()
                // A close that carries a cause skips both the emit and the DONE_VALUE mark below.
                if (failure != null) throw failure
                val pending = latest.element
                // A null here means no value is pending, so the close emits nothing. A real null
                // can therefore reach the collector only through NULL_VALUE.
                if (pending != null) {
                    // NULL_VALUE is emitted as null.
                    val value = if (pending !== NULL_VALUE) pending else null
                    secondArg = received
                    firstArg = latest
                    resumeLabel = 1
                    if (call { collector.emit(value) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                latest = firstArg as Ref.ObjectRef<Any?>
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Runs after the final emit or when nothing was pending, so later calls see DONE_VALUE
        // instead of a value.
        latest.element = DONE_VALUE
        return Unit
    }

    /**
     * Handles one SharingCommand by ordinal: 0 is START, 1 is STOP and 2 is
     * STOP_AND_RESET_REPLAY_CACHE. START collects upstream into the shared flow until it is
     * cancelled. Because launchSharing runs this under collectLatest, each new command cancels the
     * collection started by the previous one.
     */
    private fun handleSharingCommand(result: Result<Any?>): Any? {
        val target = thirdArg as MutableSharedFlow<Any?>
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                when ((firstArg as SharingCommand).ordinal) {
                    0 -> {
                        val upstream = secondArg as Flow<Any?>
                        resumeLabel = 1
                        if (call { upstream.collect(target) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // STOP has no work of its own here, because collectLatest has already
                    // cancelled the running START collection when this command arrives.
                    1 -> {}
                    2 -> {
                        val initialValue = fourthArg
                        // With NO_VALUE as the initial value target.resetReplayCache() is called. Otherwise
                        // target.tryEmit is given the initial value.
                        if (initialValue === NO_VALUE) {
                            target.resetReplayCache()
                        } else {
                            target.tryEmit(initialValue)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Starts feeding upstream into the shared flow according to the SharingStarted strategy.
     * Labels 1, 3 and 4 each resume after a collection has ended and simply return Unit. Label 2
     * resumes after the first subscriber has appeared.
     */
    private fun launchSharing(result: Result<Any?>): Any? {
        val upstream = secondArg as Flow<Any?>
        val target = thirdArg as MutableSharedFlow<Any?>
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val started = firstArg as SharingStarted
                // SharingStarted.Eagerly collects at once. Other strategies except Lazily feed their command
                // flow through a task 12 instance. SharingStarted.Lazily waits for a subscriber first.
                if (started === SharingStarted.Eagerly) {
                    resumeLabel = 1
                    if (call { upstream.collect(target) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    // distinctUntilChanged drops repeated commands, so a second START in a row
                    // does not make collectLatest cancel and restart the collection.
                    val commands = started.command(target.subscriptionCount).distinctUntilChanged()
                    // The handler has no completion of its own. Each command that collectLatest
                    // passes to it goes through invoke and create, which put the command in
                    // firstArg of a new instance.
                    val onCommand = o0_2(upstream, target, fourthArg, null)
                    resumeLabel = 4
                    if (call { commands.collectLatest(onCommand as suspend (SharingCommand) -> Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                // Lazy start: wait for the first subscriber.
                val subscriptions = target.subscriptionCount
                resumeLabel = 2
                // subscriptionCount is a StateFlow, so first returns as soon as the count rises
                // above zero, and at once if it already is above zero.
                if (call { subscriptions.first { it > 0 } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1, 3, 4 -> {
                result.getOrThrow()
                return Unit
            }
            2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only on the SharingStarted.Lazily path, after the first subscriber.
        resumeLabel = 3
        if (call { upstream.collect(target) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * When the value of state.c differs from the target, it runs y.o0_2.a on state.k with a y.u0_2
     * block for spec state.e, or returns at once if state.e is null. When the value already equals
     * the target, it animates the fraction from its current j() value to 0. Example: l.value
     * 300000000 gives durationMillis 300, and with j() at 0.4 the spec gets 120. The product is
     * truncated by toInt, so 0.333 gives 99.
     */
    private fun animateToTarget(result: Result<Any?>): Any? {
        val target = thirdArg as r6.i_2
        val state = secondArg as y.a1_2
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val scope = firstArg as CoroutineScope
                val current = state.c
                val fraction = state.h
                if (current.value != target) {
                    resumeLabel = 1
                    val spec = state.e
                    // On the null-spec path the label is already 1, but the body returns Unit
                    // without suspending, so that label is never read.
                    if (spec != null && y.o0_2.a(state.k, y.u0_2(spec, state, target, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // Animate the remaining fraction back to zero over the matching share of the duration.
                val durationMillis = ((fourthArg as y.r1_2).l.value as Number).toLong() / 1000000
                val start = fraction.j()
                val spec = y.d_2.s((fraction.j() * durationMillis).toInt(), 0, null, 6)
                val onFrame = FrameCallback(scope, state, target, 21)
                resumeLabel = 2
                if (y.d_2.e(start, 0.0f, spec, onFrame, this, 4) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1, 2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Fetches the worker's foreground info through m8.f0_2.a and throws if it is null. Otherwise
     * it logs, builds a setForegroundAsync future through t2.c_2.q with an fj.k_2 task over the
     * updater, the worker id, the info and the context, and awaits that future through uf.m0_2.p.
     */
    private fun updateForeground(result: Result<Any?>): Any? {
        val workSpecId = (secondArg as t8.t_2).id
        val worker = firstArg as l8.z_2
        val foregroundInfo: Any?
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val foregroundInfoAsync = worker.foregroundInfoAsync
                resumeLabel = 1
                foregroundInfo = m8.f0_2.a(foregroundInfoAsync, worker, this)
                if (foregroundInfo === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> foregroundInfo = result.getOrThrow()
            // The awaited future's value is passed through as this body's result.
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val info = foregroundInfo as l8.r_2?
        if (info == null) {
            val message = a0.b0_2.k("Worker was marked important (", workSpecId, ") but did not provide ForegroundInfo")
            throw IllegalStateException(message)
        }
        val tag = u8.n_2.a
        l8.a0_2.e().a(tag, "Updating notification for " + workSpecId)
        val updater = thirdArg as u8.o_2
        val context = fourthArg as Context
        val id = worker.id
        val future = t2.c_2.q(updater.a.a, "setForegroundAsync", fj.k_2(updater, id, info, context, 7))
        resumeLabel = 2
        // Returns the await's outcome, or COROUTINE_SUSPENDED, unchanged. On resumption, label 2
        // returns the value it is given.
        return uf.m0_2.p(future, this)
    }

    /**
     * Emits null first, then collects source through a b1.y_2 collector. That collector is built
     * with the latest ObjectRef, which starts at null, with w6.g0_2 and with the downstream
     * collector. The slots are cleared before the long collection, because only labels 0 and 1
     * need them.
     */
    private fun forwardUpdates(result: Result<Any?>): Any? {
        val latest: Ref.ObjectRef<Any?>
        val collector: FlowCollector<Any?>
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                collector = secondArg as FlowCollector<Any?>
                latest = Ref.ObjectRef()
                latest.element = null
                secondArg = collector
                firstArg = latest
                resumeLabel = 1
                // The null is emitted before source is collected, so the downstream gets a value
                // even if source never emits.
                if (call { collector.emit(null) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                latest = firstArg as Ref.ObjectRef<Any?>
                collector = secondArg as FlowCollector<Any?>
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val source = thirdArg as Flow<Any?>
        val forward = b1.y_2(latest, fourthArg as w6.g0_2, collector, 8)
        secondArg = null
        firstArg = null
        resumeLabel = 2
        if (call { source.collect(forward as FlowCollector<Any?>) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Launches one FlowCollectTask per input flow under a new shared Job. Each task gets its flow,
     * the counter, the scope, the cf.j_2 sink and its own index. The body then suspends in scope.a
     * with an a3.d_2 built on that job, and it returns Unit once that call completes.
     */
    private fun combineFlows(result: Result<Any?>): Any? {
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val scope = firstArg as w6.h2_2
                // Starts at 2, one for each collector launched below, matching the size of the
                // flows array.
                val remaining = AtomicInteger(2)
                val combined = cf.j_2(w6.l0_2(scope, null, fourthArg as p1.w1_2))
                // Passing this Job to each launch makes the two collectors children of it rather
                // than of the scope's own job, and a3.d_2 receives the same job.
                val job = Job()
                val flows = arrayOf(secondArg as Flow<Any?>, thirdArg as Flow<Any?>)
                var index = 0
                while (index < 2) {
                    val flow = flows[index]
                    scope.launch(job, block = FlowCollectTask(flow, remaining, scope, combined, index, null) as suspend CoroutineScope.() -> Unit)
                    index++
                }
                val onClose = a3.d_2(job, 18)
                resumeLabel = 1
                if (scope.a(onClose, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Builds a task 17 instance over the StateFlow in fourthArg's nested c field and the l flow of
     * the store. It wraps that instance with w6.o_2.c and collects the result into a w6.k0_2 sink
     * on the scope. The body returns when that collection ends.
     */
    private fun collectDataUpdates(result: Result<Any?>): Any? {
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val scope = firstArg as w6.h2_2
                val state = (secondArg as w6.f2_2).c.c as StateFlow<Any?>
                val updates = (thirdArg as w6.a1_2).l
                val coordinator = fourthArg as p1.w1_2
                val merged = w6.o_2.c(o0_2(state, updates, null, coordinator))
                val sink = w6.k0_2(scope, 0)
                resumeLabel = 1
                if (call { merged.collect(sink) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Takes the holder's mutex, reads holder.b.h.Y() while holding it, unlocks, and then emits a
     * w6.c0_2 built from that snapshot. The emit happens after the unlock, so a collector that
     * suspends does not keep the mutex held.
     */
    private fun emitCurrentData(result: Result<Any?>): Any? {
        val collector: FlowCollector<Any?>
        val lock: Mutex
        val holder: w6.b1_2
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                collector = secondArg as FlowCollector<Any?>
                holder = (thirdArg as w6.a1_2).j
                lock = holder.a
                secondArg = holder
                fourthArg = lock
                firstArg = collector
                resumeLabel = 1
                if (call { lock.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                collector = firstArg as FlowCollector<Any?>
                lock = fourthArg as Mutex
                holder = secondArg as w6.b1_2
                // A failed lock throws here, before the try below, so no unlock runs for a lock
                // that was never acquired.
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The finally unlocks even when the read throws. In that case the exception leaves the
        // body and nothing is emitted.
        val snapshot = try {
            holder.b.h.Y()
        } finally {
            lock.unlock(null)
        }
        val update = w6.c0_2(snapshot, null)
        secondArg = null
        fourthArg = null
        firstArg = null
        resumeLabel = 2
        if (call { collector.emit(update) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Launches the s5.y_2 producer with a new rendezvous Channel and the block. It then pulls
     * items with the iterator and emits each one to the collector until hasNext reports false, and
     * at that point it cancels the producer. Label 1 resumes with the hasNext answer. Label 2
     * resumes after an emit and asks for the next item.
     */
    private fun relayChannel(result: Result<Any?>): Any? {
        val iterator: ChannelIterator<Any?>
        val producer: Job
        var hasNext: Any? = null
        // Is false only right after a resume at label 1, when hasNext already holds the answer, so
        // the loop does not ask the channel twice for the same item.
        var fetchNext = true
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val scope = thirdArg as CoroutineScope
                val channel = Channel<Any?>()
                producer = scope.launch(block = s5.y_2(channel, secondArg as (Any?, Any?) -> Any?, null) as suspend CoroutineScope.() -> Unit)
                iterator = channel.iterator()
            }
            1 -> {
                iterator = firstArg as ChannelIterator<Any?>
                producer = thirdArg as Job
                hasNext = result.getOrThrow()
                fetchNext = false
            }
            2 -> {
                iterator = firstArg as ChannelIterator<Any?>
                producer = thirdArg as Job
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            if (fetchNext) {
                // thirdArg held the scope until now. It is reused for the producer job, which
                // labels 1 and 2 read back.
                thirdArg = producer
                firstArg = iterator
                resumeLabel = 1
                hasNext = call { iterator.hasNext() }
                if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            fetchNext = true
            if (!(hasNext as Boolean)) {
                // producer.cancel(null) runs once the channel reports no more items, then the body
                // returns.
                producer.cancel(null)
                return Unit
            }
            // Called only after hasNext has returned true, as ChannelIterator requires.
            val item = iterator.next()
            val collector = fourthArg as FlowCollector<Any?>
            thirdArg = producer
            firstArg = iterator
            resumeLabel = 2
            if (call { collector.emit(item) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
    }

    /**
     * Awaits w8.g_2.a for the tracker and the work spec. It stores the resumed value, as an Int,
     * in the AtomicInteger, then calls cancel(true) on the ae.c_2 held in fourthArg. A failed
     * await throws before either step runs.
     */
    private fun updateStopReason(result: Result<Any?>): Any? {
        val reason: Any?
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val tracker = firstArg as org.chromium.net.b_2
                val workSpec = secondArg as t8.t_2
                resumeLabel = 1
                reason = w8.g_2.a(tracker, workSpec, this)
                if (reason === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> reason = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (thirdArg as AtomicInteger).set((reason as Number).toInt())
        (fourthArg as ae.c_2<*>).cancel(true)
        return Unit
    }

    /**
     * Hands the whole body to ConstraintTrackingWorker.a with this as its continuation and returns
     * that call's result directly. Label 1 returns the resumed value as the body's result, or
     * rethrows its failure.
     */
    private fun trackConstraints(result: Result<Any?>): Any? {
        return when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val worker = firstArg as ConstraintTrackingWorker
                val delegate = secondArg as l8.z_2
                val tracker = thirdArg as org.chromium.net.b_2
                val workSpec = fourthArg as t8.t_2
                resumeLabel = 1
                ConstraintTrackingWorker.a(worker, delegate, tracker, workSpec, this)
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Reads the first value of holidaysFlow as the Thai-holiday switch and writes it into uiState.
     * It then walks every day from the shared ObjectRef up to until, inclusive, and builds one
     * PublicHoliday for each day that has a name from the table, a Thai name while the switch is
     * on, or both. A copy of the list is published to appSettings.holidays.
     */
    private fun buildHolidayList(result: Result<Any?>): Any? {
        val vm = secondArg as HomeViewModel
        val uiState = vm.uiState
        val localResult: Any?
        val holidaysList: ArrayList<PublicHoliday>
        if (resumeLabel != 0) {
            if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            holidaysList = firstArg as ArrayList<PublicHoliday>
            localResult = result.getOrThrow()
        } else {
            result.getOrThrow()
            holidaysList = ArrayList()
            // The list is kept in firstArg because, after the suspension, label 1 reads it from
            // there.
            firstArg = holidaysList
            resumeLabel = 1
            localResult = call { (vm.holidaysFlow as Flow<Any?>).firstOrNull() }
            if (localResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val date = thirdArg as Ref.ObjectRef<LocalDate>
        val until = fourthArg as LocalDate
        // firstOrNull gives null for a flow that ends empty. That null is written to uiState as
        // false, and it also fails the == true check below.
        val showThaiHolidays = localResult as Boolean?
        while (true) {
            // The compareAndSet loop retries when another writer has changed uiState between the
            // read and the write. Only showThaiHolidays is replaced, and all other fields keep
            // their newest values.
            val cur = uiState.value
            if (uiState.compareAndSet(cur, cur.copy(showThaiHolidays = showThaiHolidays ?: false))) break
        }
        // date.element is advanced in place, so afterwards the caller's ObjectRef holds the day
        // after until. If it starts after until, the loop never runs and an empty list is
        // published.
        while (date.element <= until) {
            Timber.e(date.element.toString())
            // Days missing from this fixed table give null, so for those days only a Thai name can
            // produce an entry.
            val holidayName = when (date.element) {
                LocalDate.of(2025, 1,  1) -> "New Year's Day"
                LocalDate.of(2025, 1,  4) -> "\u101c\u103d\u1010\u103a\u101c\u1015\u103a\u101b\u1031\u1038\u1014\u1031\u1037"
                LocalDate.of(2025, 1, 29) -> "\u1010\u101b\u102f\u1010\u103a\u1014\u103e\u1005\u103a\u1006\u1014\u103a\u1038"
                LocalDate.of(2025, 2, 12) -> "\u1015\u103c\u100a\u103a\u1011\u1031\u102c\u1004\u103a\u1005\u102f\u1014\u1031\u1037"
                LocalDate.of(2025, 3,  2) -> "\u1010\u1031\u102c\u1004\u103a\u101e\u1030\u101c\u101a\u103a\u101e\u1019\u102c\u1038\u1014\u1031\u1037"
                LocalDate.of(2025, 3, 13) -> "\u1010\u1015\u1031\u102b\u1004\u103a\u1038\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037"
                LocalDate.of(2025, 3, 27) -> "\u1010\u1031\u102c\u103a\u101c\u103e\u1014\u103a\u101b\u1031\u1038\u1014\u1031\u1037"
                LocalDate.of(2025, 4, 13) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1000\u103c\u102d\u102f\u1014\u1031\u1037"
                LocalDate.of(2025, 4, 14) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1000\u103b\u1014\u1031\u1037"
                LocalDate.of(2025, 4, 15) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1000\u103c\u1010\u103a\u1014\u1031\u1037"
                LocalDate.of(2025, 4, 16) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1010\u1000\u103a\u1014\u1031\u1037"
                LocalDate.of(2025, 4, 17) -> "\u1014\u103e\u1005\u103a\u1006\u1014\u103a\u1038\u1010\u1005\u103a\u101b\u1000\u103a\u1014\u1031\u1037"
                LocalDate.of(2025, 4, 18),
                LocalDate.of(2025, 4, 19),
                LocalDate.of(2025, 4, 20),
                LocalDate.of(2025, 4, 21) -> "\u1014\u103e\u1005\u103a\u101e\u1005\u103a\u1000\u1030\u1038\u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a"
                LocalDate.of(2025, 5,  1) -> "\u1000\u1019\u1039\u1018\u102c\u1037\u1021\u101c\u102f\u1015\u103a\u101e\u1019\u102c\u1038\u1014\u1031\u1037"
                LocalDate.of(2025, 5, 11) -> "\u1000\u1006\u102f\u1014\u103a\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037"
                LocalDate.of(2025, 7,  9) -> "\u1013\u1019\u1039\u1019\u1005\u1000\u103c\u102c\u1014\u1031\u1037"
                LocalDate.of(2025, 7, 19) -> "\u1021\u102c\u1007\u102c\u1014\u100a\u103a\u1014\u1031\u1037"
                LocalDate.of(2025, 10, 5),
                LocalDate.of(2025, 10, 7) -> "\u101e\u102e\u1010\u1004\u103a\u1038\u1000\u103b\u103d\u1010\u103a\u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a"
                LocalDate.of(2025, 10, 6) -> "\u101e\u102e\u1010\u1004\u103a\u1038\u1000\u103b\u103d\u1010\u103a\u101c\u1015\u103c\u100a\u1037\u103a"
                LocalDate.of(2025, 11, 4) -> "\u1010\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u102f\u1014\u103a\u1038\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037"
                LocalDate.of(2025, 11, 14) -> "\u1021\u1019\u103b\u102d\u102f\u1038\u101e\u102c\u1038\u1014\u1031\u1037"
                LocalDate.of(2025, 12, 19) -> "\u1000\u101b\u1004\u103a\u1014\u103e\u1005\u103a\u101e\u1005\u103a\u1000\u1030\u1038\u1014\u1031\u1037"
                LocalDate.of(2025, 12, 25) -> "\u1001\u101b\u1005\u1039\u1005\u1019\u1010\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 1,  1) -> "New Year's Day"
                LocalDate.of(2026, 1,  2) -> "\u1014\u102d\u102f\u1004\u103a\u1004\u1036\u1010\u1000\u102c\u1014\u103e\u1005\u103a\u101e\u1005\u103a\u1000\u1030\u1038\u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a"
                LocalDate.of(2026, 1,  4) -> "\u101c\u103d\u1010\u103a\u101c\u1015\u103a\u101b\u1031\u1038\u1014\u1031\u1037"
                LocalDate.of(2026, 2, 12) -> "\u1015\u103c\u100a\u103a\u1011\u1031\u102c\u1004\u103a\u1005\u102f\u1014\u1031\u1037"
                LocalDate.of(2026, 2, 13) -> "\u1015\u103c\u100a\u103a\u1011\u1031\u102c\u1004\u103a\u1005\u102f\u1014\u1031\u1037 \u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a\u1019\u103b\u102c\u1038"
                LocalDate.of(2026, 1, 16),
                LocalDate.of(2026, 1, 17) -> "\u1010\u101b\u102f\u1010\u103a\u1014\u103e\u1005\u103a\u101e\u1005\u103a\u1000\u1030\u1038 \u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a\u1019\u103b\u102c\u1038"
                LocalDate.of(2026, 3,  2) -> "\u1010\u1031\u102c\u1004\u103a\u101e\u1030\u101c\u101a\u103a\u101e\u1019\u102c\u1038\u1014\u1031\u1037 ,\u1010\u1015\u1031\u102b\u1004\u103a\u1038\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 3, 27) -> "\u1016\u1000\u103a\u1006\u1005\u103a \u1010\u1031\u102c\u103a\u101c\u103e\u1014\u103a\u101b\u1031\u1038\u1014\u1031\u1037"
                LocalDate.of(2026, 4, 11),
                LocalDate.of(2026, 4, 12),
                LocalDate.of(2026, 4, 18),
                LocalDate.of(2026, 4, 19) -> "\u1014\u103e\u1005\u103a\u101e\u1005\u103a\u1000\u1030\u1038\u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a"
                LocalDate.of(2026, 4, 13) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1000\u103c\u102d\u102f\u1014\u1031\u1037"
                LocalDate.of(2026, 4, 14) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1000\u103b\u1014\u1031\u1037"
                LocalDate.of(2026, 4, 15) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1000\u103c\u1010\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 4, 16) -> "\u101e\u1004\u103a\u1039\u1000\u103c\u1014\u103a\u1021\u1010\u1000\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 4, 17) -> "\u1014\u103e\u1005\u103a\u1006\u1014\u103a\u1038\u1010\u1005\u103a\u101b\u1000\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 4, 30) -> "\u1000\u1006\u102f\u1014\u103a\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 5,  1) -> "\u1000\u1019\u1039\u1018\u102c\u1037\u1021\u101c\u102f\u1015\u103a\u101e\u1019\u102c\u1038\u1014\u1031\u1037"
                LocalDate.of(2026, 7, 19) -> "\u1021\u102c\u1007\u102c\u1014\u100a\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 7, 29) -> "\u1013\u1019\u1039\u1019\u1005\u1000\u103c\u102c\u1014\u1031\u1037 ,\u1040\u102b\u1006\u102d\u102f\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 10, 25),
                LocalDate.of(2026, 10, 27) -> "\u101e\u102e\u1010\u1004\u103a\u1038\u1000\u103b\u103d\u1010\u103a\u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a"
                LocalDate.of(2026, 10, 26) -> "\u101e\u102e\u1010\u1004\u103a\u1038\u1000\u103b\u103d\u1010\u103a\u101c\u1015\u103c\u100a\u1037\u103a"
                LocalDate.of(2026, 11, 23) -> "\u1010\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1010\u102d\u102f\u1004\u103a \u101b\u102f\u1036\u1038\u1015\u102d\u1010\u103a\u101b\u1000\u103a"
                LocalDate.of(2026, 11, 24) -> "\u1010\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u102f\u1014\u103a\u1038\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037"
                LocalDate.of(2026, 12,  4) -> "\u1021\u1019\u103b\u102d\u102f\u1038\u101e\u102c\u1038\u1014\u1031\u1037"
                LocalDate.of(2026, 12, 25) -> "\u1001\u101b\u1005\u1039\u1005\u1019\u1010\u103a\u1014\u1031\u1037"
                else -> null
            }
            // A name from the table gets a flag suffix and a newline. An empty result means the
            // day is skipped below, unless a Thai name is added.
            var HolidayName = if (!holidayName.isNullOrEmpty()) "$holidayName \uD83C\uDDF2\uD83C\uDDF2\n" else ""
            if (showThaiHolidays == true) {
                val thaiEvent = ThaiHolidays.holidayName(date.element)
                // The Thai name is combined with the text so far through r_2.k, together with its
                // own flag suffix.
                if (!thaiEvent.isNullOrEmpty()) HolidayName = r_2.k(HolidayName, thaiEvent, " \uD83C\uDDF9\uD83C\uDDED")
            }
            // Only days that end up with some text are added; a day with a name from the table is a
            // Myanmar holiday, one with only a Thai name a Thai one.
            if (HolidayName.length > 0) holidaysList.add(PublicHoliday(HolidayName, date.element, if (holidayName.isNullOrEmpty()) CountryCode.THAILAND else CountryCode.MYANMAR))
            date.element = date.element.plus(1L, ChronoUnit.DAYS)
        }
        Timber.tag("Holidays")
        Timber.e("holidaysList=" + holidaysList)
        // toList() stores a copy, so later changes to holidaysList do not reach the app container's
        // holidays, which the public-holidays list reads.
        vm.appSettings.holidays.value = holidaysList.toList()
        return Unit
    }

    /**
     * Returns at once, without calling the finish callback, when the animatable already holds the
     * target. Otherwise it animates with the spec currently in thirdArg's value, then calls the
     * callback in fourthArg's value, if there is one, with the final value.
     */
    private fun snapToTarget(result: Result<Any?>): Any? {
        val targetValue = firstArg
        val animatable = secondArg as y.c_2
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                if (targetValue == animatable.value) return Unit
                val spec = (thirdArg as p1.a1_2<Any?>).value as y.j_2
                resumeLabel = 1
                if (call { animatable.animateTo(targetValue, spec) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The callback is read only after the animation ends, so a callback replaced during the
        // animation is the one that runs.
        val onFinished = (fourthArg as p1.a1_2<Any?>).value as ((Any?) -> Any?)?
        onFinished?.invoke(animatable.value)
        return Unit
    }

    /**
     * Loops without end. Each pass runs a c0.n1_2 step through y.d_2.u with the shared reading.
     * After a step that leaves the reading at 0, the next pass first waits for the first change
     * from the snapshot flow that satisfies y.f0_2, and only then runs the step again.
     */
    private fun runPollingLoop(result: Result<Any?>): Any? {
        val reading: Ref.FloatRef
        val scope: CoroutineScope
        var skipWait: Boolean
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                scope = secondArg as CoroutineScope
                reading = Ref.FloatRef()
                // Starting at 1.0, together with skipWait set to true, sends the first pass
                // straight to a step.
                reading.element = 1.0f
                skipWait = true
            }
            1 -> {
                reading = firstArg as Ref.FloatRef
                scope = secondArg as CoroutineScope
                result.getOrThrow()
                skipWait = false
            }
            2 -> {
                reading = firstArg as Ref.FloatRef
                scope = secondArg as CoroutineScope
                result.getOrThrow()
                // A completed wait is not followed by another wait before the next step, even if
                // the reading is still 0.
                skipWait = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            // At zero, wait for the first snapshot change before polling again.
            if (!skipWait && reading.element == 0.0f) {
                val changes = p1.b_2.z(m0.a_2(scope, 25))
                val firstChange = y.f0_2(2, null)
                secondArg = scope
                firstArg = reading
                resumeLabel = 2
                if (call { (changes as Flow<Any?>).first(firstChange as suspend (Any?) -> Boolean) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Cleared so that the pass after a step checks the reading again.
            skipWait = false
            val step = c0.n1_2(thirdArg as p1.a1_2<Any?>, fourthArg as y.g0_2, reading, scope)
            secondArg = scope
            firstArg = reading
            resumeLabel = 1
            if (y.d_2.u(step, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
    }

    /**
     * Runs a q0_2 block over the four slots inside coroutineScope. Label 1 is left only by an
     * exception: either the block's own failure or the NoWhenBranchMatchedException below.
     */
    private fun awaitScopedWork(result: Result<Any?>): Any? {
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val scope = firstArg as c3.w0_2
                val block = q0_2(scope, secondArg as (Any?) -> Any?, thirdArg as y0.b_2, fourthArg as y0.i_2, null, 12)
                resumeLabel = 1
                if (call { coroutineScope(block as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw NoWhenBranchMatchedException()
    }
}

// The file's own markers. NULL_VALUE stands for a null value held as the latest value and
// DONE_VALUE marks it once the channel has closed (emitReceived); NO_VALUE as a sharing's initial
// value means there is none, so a reset clears the replay cache (handleSharingCommand).
private val NULL_VALUE = Any()
/**
 * Each marker is a distinct Any() compared only with ===, so a stored value matches one only if it
 * is that very object.
 */
private val DONE_VALUE = Any()
private val NO_VALUE = Any()
