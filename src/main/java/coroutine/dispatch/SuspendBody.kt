/*
 * Runs thirty different suspend bodies through one SuspendLambda class, choosing the body by the
 * integer kind fixed at construction. invokeSuspend sends each resume to the resumingN method for
 * that kind. That method switches on label, sets label before every suspending call, and returns
 * COROUTINE_SUSPENDED when the call suspends. Locals that must survive a suspension are parked in
 * arg and extra. create copies a template instance into a fresh one for each start, so every run
 * has its own label and slots; invoke must therefore go through create and never run the template
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package coroutine.dispatch

import app.dispatch.s1_2
import app.background.k_2
import app.background.s0_2
import vc.FeatureAccess
import ads.InterstitialAdManager
import android.app.Activity
import android.content.BroadcastReceiver
import android.os.Build
import androidx.lifecycle.o0_2
import app.account.AccountViewModel
import b3.j0_2
import b3.m1_2
import app.calendar.lambda.s_2
import cf.j_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.dallavex.calendar2020.ui.MainActivity
import com.obdenix.model.ActivateSubscriptionRequest
import com.obdenix.model.ActivateSubscriptionResponse
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import app.badge.ProtoUpdateLambda
import app.badge.BadgeVow
import f.l
import app.notify.b0_2
import app.notify.q_2
import app.notify.x_2
import wi.Feature
import app.event.ui.wa_2
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import l1.g0_2
import l1.n_2
import lambdas.SuspendAction
import m8.e0_2
import m8.f0_2
import ml.v_2
import app.core.p_2
import app.core.r1_2
import app.core.x1_2
import app.core.z0_2
import app.core2.e1
import app.core2.i1_2
import app.core2.p1_2
import app.core2.u1_2
import app.core2.w0_2
import p8.d_2
import app.alarm.CalendarViewModel
import app.alarm.DailyUsageUiState
import app.coroutine.l0_2
import app.coroutine.m0_2
import app.coroutine.n0_2
import app.coroutine.t0_2
import app.coroutine.u0_2
import app.badge.DataStoreHolder
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.ui.paywall.ActivationUiState
import app.ui.paywall.ActivationViewModel
import app.database.queries.t_2
import u8.o_2
import app.calendar.support.h_2
import w6.h2_2
import y.a1_2

/**
 * Coroutine body that is resumed by the dispatch kind stored in [kind].
 */
class SuspendBody : SuspendLambda, Function2<Any?, Any?, Any?> {
	/** Resume point of the state machine. */
	@JvmField
	var label: Int = 0

	/** Selects which body [invokeSuspend] runs. */
	@JvmField
	val kind: Int

	/**
	 * Bound at construction and carried unchanged into every copy made by create. Each body casts
	 * it to the type it expects, for example the completer for kind 5 or the PendingResult for
	 * kind 25.
	 */
	@JvmField
	val captured: Any?

	@JvmField
	var arg: Any? = null

	/**
	 * A second bound value, and also scratch space: some bodies overwrite it across a suspension,
	 * as kind 12 does with the rounded time and kind 28 with its iterator. arg plays the same
	 * double role and usually holds the value passed to invoke.
	 */
	@JvmField
	var extra: Any? = null

	/**
	 * Used when only captured is bound, so extra and arg start as null. create uses it for kinds
	 * 12, 21 and 28, and fills arg afterwards for 21 and 28.
	 */
	constructor(kind: Int, captured: Any?, completion: Continuation<Any?>?) : super(2, completion) {
		this.kind = kind
		this.captured = captured
	}

	/**
	 * Sets all three slots. create uses it for kinds 1, 6, 7, 8, 11, 13, 17, 23, 24 and 26, which
	 * keep the template's own arg and ignore the value passed to invoke.
	 */
	constructor(arg: Any?, extra: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.arg = arg
		this.extra = extra
		this.captured = captured
	}

	/**
	 * Leaves arg null so that create can store the invoke value there afterwards. resuming1 also
	 * uses it to build a kind 0 body that has no completion.
	 */
	constructor(extra: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.extra = extra
		this.captured = captured
	}

	/**
	 * Typed entry for kind 29. The Job goes to extra and the block to captured, which matches the
	 * casts in resuming29 and in the else branch of createBody.
	 */
	constructor(scope: Job, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
		this.kind = 29
		this.extra = scope
		this.captured = block
	}

	/**
	 * Typed entry for kind 25. The block goes to extra and the PendingResult to captured, which
	 * resuming25 finishes once the block is done.
	 */
	constructor(block: (Any?, Any?) -> Any?, pendingResult: BroadcastReceiver.PendingResult, completion: Continuation<Any?>?) : super(2, completion) {
		this.kind = 25
		this.extra = block
		this.captured = pendingResult
	}

	/**
	 * Typed entry for kind 5. The block goes to extra and the completer to captured, which
	 * receives the block's outcome.
	 */
	constructor(block: (Any?, Any?) -> Any?, completer: g4.i_2, completion: Continuation<Any?>?) : super(2, completion) {
		this.kind = 5
		this.extra = block
		this.captured = completer
	}

	/**
	 * Called by coroutine start and by invoke. It delegates to createBody and only narrows the
	 * types to fit the SuspendLambda signature.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		createBody(value, completion as Continuation<Any?>) as Continuation<Unit>

	/**
	 * Builds a fresh instance of the same kind, so the receiver stays a reusable template with
	 * label 0. Kinds whose body reads arg as an input, such as a scope, event or collector, get
	 * value stored in arg. Kinds built with the four-slot constructor keep the template's arg and
	 * drop value. Example: a kind 2 template invoked with event e yields a new body with arg = e,
	 * the same extra and captured, and label 0.
	 */
	private fun createBody(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
		when (kind) {
			0 -> {
				val body = SuspendBody(extra, captured, completion, 0)
				body.arg = value
				return body
			}

			1 -> return SuspendBody(arg, extra, captured, completion, 1)
			2 -> {
				val body = SuspendBody(extra, captured, completion, 2)
				body.arg = value
				return body
			}

			3 -> {
				val body = SuspendBody(extra, captured, completion, 3)
				body.arg = value
				return body
			}

			4 -> return SuspendBody(extra, captured, completion, 4)
			5 -> {
				// The typed constructors set kind themselves, so these casts must match what that
				// constructor stored. A wrong type here throws ClassCastException before the body
				// runs.
				val body = SuspendBody(extra as (Any?, Any?) -> Any?, captured as g4.i_2, completion)
				body.arg = value
				return body
			}

			6 -> return SuspendBody(arg, extra, captured, completion, 6)
			7 -> return SuspendBody(arg, extra, captured, completion, 7)
			8 -> return SuspendBody(arg, extra, captured, completion, 8)
			9 -> return SuspendBody(extra, captured, completion, 9)
			10 -> {
				val body = SuspendBody(extra, captured, completion, 10)
				body.arg = value
				return body
			}

			11 -> return SuspendBody(arg, extra, captured, completion, 11)
			12 -> return SuspendBody(12, captured, completion)
			13 -> return SuspendBody(arg, extra, captured, completion, 13)
			14 -> {
				val body = SuspendBody(extra, captured, completion, 14)
				body.arg = value
				return body
			}

			15 -> {
				val body = SuspendBody(extra, captured, completion, 15)
				body.arg = value
				return body
			}

			16 -> {
				val body = SuspendBody(extra, captured, completion, 16)
				body.arg = value
				return body
			}

			17 -> return SuspendBody(arg, extra, captured, completion, 17)
			18 -> {
				val body = SuspendBody(extra, captured, completion, 18)
				body.arg = value
				return body
			}

			19 -> {
				val body = SuspendBody(extra, captured, completion, 19)
				body.arg = value
				return body
			}

			20 -> return SuspendBody(extra, captured, completion, 20)
			21 -> {
				val body = SuspendBody(21, captured, completion)
				body.arg = value
				return body
			}

			22 -> {
				val body = SuspendBody(extra, captured, completion, 22)
				body.arg = value
				return body
			}

			23 -> return SuspendBody(arg, extra, captured, completion, 23)
			24 -> return SuspendBody(arg, extra, captured, completion, 24)
			25 -> {
				val body = SuspendBody(extra as (Any?, Any?) -> Any?, captured as BroadcastReceiver.PendingResult, completion)
				body.arg = value
				return body
			}

			26 -> return SuspendBody(arg, extra, captured, completion, 26)
			27 -> return SuspendBody(extra, captured, completion, 27)
			28 -> {
				val body = SuspendBody(28, captured, completion)
				body.arg = value
				return body
			}

			else -> {
				// Every kind outside 0 to 28 is rebuilt as kind 29. extra must hold a Job and
				// captured a two-argument block, or these casts throw.
				val body = SuspendBody(extra as Job, captured as (Any?, Any?) -> Any?, completion)
				body.arg = value
				return body
			}
		}
	}

	/**
	 * Starts a fresh copy at once on the calling thread with a Unit result. The copy's first step
	 * therefore runs before invoke returns, and the return value is either the body's result or
	 * COROUTINE_SUSPENDED.
	 */
	override fun invoke(value: Any?, completion: Any?): Any? =
		(create(value, completion as Continuation<*>) as SuspendBody).invokeSuspend(Result.success(Unit))

	/**
	 * kind never changes, so every resume of one instance reaches the same resumingN. That method
	 * reads label to find where to continue.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
		0 -> resuming0(result)
		1 -> resuming1(result)
		2 -> resuming2(result)
		3 -> resuming3(result)
		4 -> resuming4(result)
		5 -> resuming5(result)
		6 -> resuming6(result)
		7 -> resuming7(result)
		8 -> resuming8(result)
		9 -> resuming9(result)
		10 -> resuming10(result)
		11 -> resuming11(result)
		12 -> resuming12(result)
		13 -> resuming13(result)
		14 -> resuming14(result)
		15 -> resuming15(result)
		16 -> resuming16(result)
		17 -> resuming17(result)
		18 -> resuming18(result)
		19 -> resuming19(result)
		20 -> resuming20(result)
		21 -> resuming21(result)
		22 -> resuming22(result)
		23 -> resuming23(result)
		24 -> resuming24(result)
		25 -> resuming25(result)
		26 -> resuming26(result)
		27 -> resuming27(result)
		28 -> resuming28(result)
		else -> resuming29(result)
	}

	/**
	 * Runs one statement through the connection in arg, using the SQL text from extra and a
	 * statement block that wraps the binding from captured. The connection call's return value, or
	 * the value it later resumes with, is the body's result.
	 */
	private fun resuming0(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				result.getOrThrow()
				val connection: q_2 = arg as f7.j0_2
				val sql = extra as String
				val binding = captured as b0_2
				val statementBlock = k7.b_2(binding)
				// label is set before the call, so a call that suspends resumes into the label 1
				// branch below. Every body follows this same pattern.
				label = 1
				return connection.b(sql, statementBlock, this)
			}

			1 -> {
				// The resumed value is returned as the body's result. A failure delivered on
				// resume is rethrown by getOrThrow.
				result.getOrThrow()
				return result.getOrThrow()
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
	}

	/**
	 * Hands a kind 0 body to the database's s call with true, and returns whatever s returns. If
	 * the database invokes that body, the value it passes becomes arg, which kind 0 reads as its
	 * connection.
	 */
	private fun resuming1(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				result.getOrThrow()
				val database = arg as x_2
				// No completion is given here. The body acts only as a template that s starts
				// through invoke or create.
				val body = SuspendBody(extra, captured, null, 0)
				label = 1
				return database.s(true, body, this)
			}

			1 -> {
				result.getOrThrow()
				return result.getOrThrow()
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
	}

	/**
	 * Calls the three-argument block in extra with the node from captured's o field, the event
	 * from arg and this continuation. The block's result is dropped and Unit is returned.
	 */
	private fun resuming2(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val event = arg as g0_2
				val block = extra as (Any?, Any?, Any?) -> Any?
				val node = (captured as s_2).o as n_2
				label = 1
				if (block.invoke(node, event, this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Works like kind 2, but arg is a pair. Its second element is passed to the block as an extra
	 * argument between the event and the continuation.
	 */
	private fun resuming3(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				// Example: arg = Pair(event, 5) calls the block as (node, event, 5, continuation).
				val pair = arg as Pair<*, *>
				val event = pair.first as g0_2
				val value = pair.second
				val block = extra as (Any?, Any?, Any?, Any?) -> Any?
				val node = (captured as s_2).o as n_2
				label = 1
				if (block.invoke(node, event, value, this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Calls l(null, true) on the flow, then c(PreventUserInput) on state, and keeps any throw from
	 * either as failure. Afterwards the flow may be collected with collectLatest using block l(1,
	 * state, null). Label 1 follows the state call, label 2 the normal collection, and label 3 the
	 * collection done after a failure.
	 */
	private fun resuming4(result: Result<Any?>): Any? {
		val flow = extra as z0_2
		val state = captured as wa_2
		val suspended = COROUTINE_SUSPENDED
		var failure: Throwable? = null
		when (label) {
			0 -> {
				result.getOrThrow()
				try {
					val mutableFlow = flow as r1_2
					mutableFlow.l(null, true)
					label = 1
					// Runs inside the try, so a synchronous throw from c and one delivered later
					// on resume at label 1 end up in failure the same way.
					if ((suspend { state.c(s1_2.PreventUserInput) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
				} catch (e: Throwable) {
					failure = e
				}
			}

			1 -> try {
				result.getOrThrow()
			} catch (e: Throwable) {
				failure = e
			}

			2 -> {
				result.getOrThrow()
				return Unit
			}

			3 -> {
				// The parked failure is rethrown after the cleanup collection finishes. If the
				// collection itself failed, getOrThrow throws that error first.
				val error = arg as Throwable
				result.getOrThrow()
				throw error
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		if (failure != null) {
			// On failure, the collectLatest cleanup runs only when state.b() is true. The failure is parked
			// in arg so label 3 can rethrow the original error after the cleanup resumes.
			if (state.b()) {
				val block = l(1, state, null)
				arg = failure
				label = 3
				if ((suspend { (flow as Flow<Any?>).collectLatest(block as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
			}
			throw failure
		}
		// With no failure, collection still happens only when state.b() is true. Otherwise the
		// body ends right after the two calls.
		if (!state.b()) return Unit
		val block = l(1, state, null)
		label = 2
		if ((suspend { (flow as Flow<Any?>).collectLatest(block as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
		return Unit
	}

	/**
	 * Reports the block's outcome to the completer in captured. A normal value goes to
	 * completer.a, a CancellationException marks the completer cancelled, and any other Throwable
	 * goes to completer.b. The same mapping also guards the call to completer.a itself.
	 */
	private fun resuming5(result: Result<Any?>): Any? {
		val completer = captured as g4.i_2
		val suspended = COROUTINE_SUSPENDED

		// Marks the completer as cancelled and releases its references once the future is cancelled.
		fun cancelCompleter() {
			completer.d = true
			val future = completer.b
			// d is set to true in every case, but a, b and c are cleared only when cancel(true) on
			// the future's b returns true.
			if (future != null && future.b.cancel(true)) {
				completer.a = null
				completer.b = null
				completer.c = null
			}
		}

		val value: Any?
		when (label) {
			0 -> {
				result.getOrThrow()
				val scope = arg as CoroutineScope
				try {
					val block = extra as (Any?, Any?) -> Any?
					label = 1
					value = block.invoke(scope, this)
					if (value === suspended) return suspended
				} catch (e: CancellationException) {
					cancelCompleter()
					return Unit
				} catch (e: Throwable) {
					completer.b(e)
					return Unit
				}
			}

			1 -> try {
				result.getOrThrow()
				// getOrThrow rethrows a failure delivered on resume, so it reaches the same catch
				// mapping as a throw at label 0.
				value = result.getOrThrow()
			} catch (e: CancellationException) {
				cancelCompleter()
				return Unit
			} catch (e: Throwable) {
				completer.b(e)
				return Unit
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		try {
			completer.a(value)
		} catch (e: CancellationException) {
			cancelCompleter()
		} catch (e: Throwable) {
			completer.b(e)
		}
		return Unit
	}

	/**
	 * Brings bounds into view. A queued request is added only when the provider yields bounds for
	 * which scrollingLogic.x0(bounds, i) is false. In that case the body suspends until the
	 * request resumes its continuation. Null bounds, or bounds that x0 accepts, finish at once
	 * with Unit.
	 */
	private fun resuming6(result: Result<Any?>): Any? {
		val node = arg as m0.g_2
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val scrollingLogic = node.a
				val boundsProvider = m0.e_2(node, extra as m1_2, captured as j0_2)
				// label 1 is set before it is known whether anything will suspend. The label 1
				// branch only checks the result, so falling through is harmless.
				label = 1
				val bounds = boundsProvider.invoke() as i2.c_2?
				val outcome: Any?
				if (bounds != null && !scrollingLogic.x0(bounds, scrollingLogic.i)) {
					// suspendCancellableCoroutine hands over this continuation. It is resumed by
					// whoever completes the request, or at once when the bounds have gone.
					var pending = (suspend { suspendCancellableCoroutine<Unit> { continuation ->
					val request = c0.y_2(boundsProvider, continuation)
					val queue = scrollingLogic.e
					val requests = queue.b as r1.e_2<*>
					val currentBounds = boundsProvider.invoke() as i2.c_2?
					if (currentBounds == null) {
						continuation.resumeWith(Result.success(Unit))
					} else {
						// The cancellation handler is registered before the request is placed, and
						// it is given the queue and the request.
						continuation.invokeOnCancellation(a0.z_2(8, queue, request) as (Throwable?) -> Unit)
						// Walks the queued requests from the newest (index c - 1) down to the
						// oldest. If the new bounds' intersection with a request's bounds equals
						// the new bounds, the new request is inserted just after it and the walk
						// stops. If the intersection differs from that request's bounds, that
						// request and every newer one are cancelled with the interrupt message.
						// Example: with three queued requests and a match at index 1, the new
						// request lands at index 2.
						val range = 0 until requests.c
						val first = range.first
						var index = range.last
						var inserted = false
						if (first <= index) {
							while (true) {
								val otherBounds = (requests.a[index] as c0.y_2).a.invoke() as i2.c_2?
								if (otherBounds != null) {
									val intersection = currentBounds.e(otherBounds)
									if (intersection == currentBounds) {
										requests.a(index + 1, request)
										inserted = true
										break
									}
									if (intersection != otherBounds) {
										val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
										var i = requests.c - 1
										if (i >= index) {
											while (true) {
												(requests.a[i] as c0.y_2).b.cancel(cause)
												if (i == index) break
												i--
											}
										}
									}
								}
								if (index == first) break
								index--
							}
						}
						// When no queued request matched, the new request goes to the front of the
						// queue.
						if (!inserted) requests.a(0, request)
						// y0 is started only while the flag j is false, so a run already in
						// progress is not started again.
						if (!scrollingLogic.j) scrollingLogic.y0()
					}
					} }).startCoroutineUninterceptedOrReturn(this)
					// Any non-suspended return is turned into Unit, so only COROUTINE_SUSPENDED is
					// told apart below.
					if (pending !== COROUTINE_SUSPENDED) pending = Unit
					outcome = pending
				} else {
					outcome = Unit
				}
				if (outcome === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Starts a worker for the work spec held by the wrapper in arg. It may first run a foreground
	 * step, then logs, calls startWork, and passes the returned future to f0_2.a. The result of
	 * f0_2.a is the body's result.
	 */
	private fun resuming7(result: Result<Any?>): Any? {
		val worker = extra as l8.z_2
		val workerWrapper = arg as e0_2
		var workSpec: t_2 = workerWrapper.a
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val context = workerWrapper.b
				val foregroundUpdater = captured as o_2
				val taskExecutor = workerWrapper.e
				label = 1
				var outcome: Any? = Unit
				// Only expedited specs on SDK versions below 31 run block o0_2 first, on a
				// dispatcher built from the task executor's d. In every other case nothing
				// suspends and control falls through to start the work.
				if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
					val executor = taskExecutor.d
					val dispatcher = executor.asCoroutineDispatcher()
					val spec: t_2
					val block = o0_2(worker, workSpec.also { spec = it }, foregroundUpdater, context, null, 15)
					workSpec = spec
					val value = (suspend { withContext(dispatcher, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
					if (value === suspended) outcome = value
				}
				if (outcome === suspended) return suspended
			}

			1 -> result.getOrThrow()
			2 -> {
				result.getOrThrow()
				return result.getOrThrow()
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		// Reached directly from label 0 and also after resuming at label 1, so when a foreground
		// step runs, it finishes before startWork is called.
		l8.a0_2.e().a(f0_2.a, "Starting work for " + workSpec.id)
		val future = worker.startWork()
		label = 2
		return f0_2.a(future, worker, this)
	}

	/**
	 * Collects the activity's shared home state with collectLatest. Each value goes to a
	 * SuspendAction built from extra and captured with mode 2, and a still-running action is
	 * cancelled when a newer value arrives.
	 */
	private fun resuming8(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val activity = arg as MainActivity
				val state = activity.homeViewModel.sharedState
				val block = SuspendAction(extra, captured, null, 2)
				label = 1
				if ((suspend { state.collectLatest(block as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Reads the first value of purchaseStatus, then the first value of subscriptionStatus, and
	 * then decides whether to show the interstitial ad on the activity in captured.
	 */
	private fun resuming9(result: Result<Any?>): Any? {
		val activity = captured as Activity
		val manager = extra as InterstitialAdManager
		val suspended = COROUTINE_SUSPENDED
		val first: Boolean?
		val second: Boolean?
		when (label) {
			0, 1 -> {
				val firstResult: Any?
				if (label == 0) {
					result.getOrThrow()
					label = 1
					firstResult = (suspend { manager.purchaseStatus.first() }).startCoroutineUninterceptedOrReturn(this)
					if (firstResult === suspended) return suspended
				} else {
					result.getOrThrow()
					firstResult = result.getOrThrow()
				}
				// The first status is parked in arg so that the label 2 branch can restore it
				// after the second read suspends.
				first = firstResult as Boolean?
				arg = first
				label = 2
				val secondResult = (suspend { manager.subscriptionStatus.first() }).startCoroutineUninterceptedOrReturn(this)
				if (secondResult === suspended) return suspended
				second = secondResult as Boolean?
			}

			2 -> {
				first = arg as Boolean?
				result.getOrThrow()
				second = result.getOrThrow() as Boolean?
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		// When both statuses are null, the ad is shown whenever it is ready. Otherwise
		// FeatureAccess.shouldShow decides for the ADS feature, and the ad must still be ready.
		if (first == null && second == null) {
			if (manager.interstitialAd.isReady()) {
				manager.interstitialAd.showAd(activity)
			}
		} else {
			if (FeatureAccess.shouldShow(first!!, second!!, Feature.ADS)) {
				if (manager.interstitialAd.isReady()) {
					manager.interstitialAd.showAd(activity)
				}
			}
		}
		return Unit
	}

	/**
	 * Sends the VolumeSettingsChange in captured to the channel in extra. The send suspends when
	 * the channel has no room and resumes at label 1, where a failure is caught the same way as a
	 * synchronous one.
	 */
	@OptIn(InternalCoroutinesApi::class)
	private fun resuming10(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		var failure: Throwable? = null
		when (label) {
			0 -> {
				result.getOrThrow()
				val volumeChannel = extra as SendChannel<Any?>
				val change = captured as VolumeSettingsChange
				try {
					label = 1
					if ((suspend { volumeChannel.send(change) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
				} catch (e: Throwable) {
					failure = e
				}
			}

			1 -> try {
				result.getOrThrow()
			} catch (e: Throwable) {
				failure = e
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		// A throw from the send is caught, not rethrown. It reaches the caller only through the
		// returned ChannelResult: success with Unit, or closed with the failure as its cause.
		return if (failure == null) ChannelResult.success(Unit) else ChannelResult.closed<Unit>(failure)
	}

	/**
	 * Edits the preferences of the holder in arg. A SuspendAction built from extra and captured
	 * with mode 3 is used as the edit transform, and the result of edit is the body's result.
	 */
	private fun resuming11(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				result.getOrThrow()
				val dataStore = (arg as DataStoreHolder).dataStore
				val transform = SuspendAction(extra, captured, null, 3)
				label = 1
				return (suspend { dataStore.edit(transform as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(this)
			}

			1 -> {
				result.getOrThrow()
				return result.getOrThrow()
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
	}

	/**
	 * Picks a time rounded to the half hour and schedules the vow alarm in the repository when a
	 * vow type is present. It then sets a local alarm for tomorrow at that time.
	 */
	private fun resuming12(result: Result<Any?>): Any? {
		val viewModel = captured as CalendarViewModel
		val suspended = COROUTINE_SUSPENDED
		val time: LocalTime
		val date: LocalDate
		when (label) {
			0 -> {
				result.getOrThrow()
				date = LocalDate.now()
				val now = LocalTime.now()
				val minute = now.minute
				var hour = now.hour
				// Round the current time to the nearest half hour.
				var roundedMinute = 0
				// Example: 10:14 gives 10:00, 10:15 to 10:44 give 10:30, and 10:45 gives 11:00.
				// 23:50 gives 00:00 because the hour wraps through % 24.
				if (minute >= 15 && minute < 45) {
					roundedMinute = 30
				}
				if (minute >= 45) {
					hour++
					hour %= 24
				}
				time = LocalTime.of(hour, roundedMinute)
				// The repository call happens only when the UI state holds a vow whose type is not
				// null. Without one, control still falls through to the alarm code below.
				val reminder = (viewModel.uiState.value as DailyUsageUiState).badeeVow
				if (reminder != null) {
					val entry = reminder.type
					if (entry != null) {
						val repository = viewModel.settings
						// date and time are parked in arg and extra so that label 1 can restore
						// them after scheduleAlarm suspends.
						arg = date
						extra = time
						label = 1
						if ((suspend { repository.scheduleAlarm(entry, date, time) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
					}
				}
			}

			1 -> {
				time = extra as LocalTime
				date = arg as LocalDate
				result.getOrThrow()
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		// The alarm is for tomorrow at the rounded time, and any alarm with the same id is
		// cancelled first. Example: at 10:20 on the 5th, the alarm is set for 10:30 on the 6th.
		val dateTime = date.plusDays(1L).atTime(time)
		val scheduler = viewModel.alarmScheduler
		scheduler.cancelAlarmById(71430)
		scheduler.scheduleBadeeAlarm(
			dateTime, 71430,
			"\u1015\u102f\u1010\u102e\u1038\u1005\u102d\u1015\u103a\u1001\u103b\u102d\u1014\u103a",
			"\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b"
		)
		return Unit
	}

	/**
	 * Schedules the selected vow's alarm in the repository at the given time. It then sets the
	 * local alarm for the first day after startDate that is not before today.
	 */
	private fun resuming13(result: Result<Any?>): Any? {
		val time = captured as LocalTime
		val viewModel = extra as CalendarViewModel
		val selection = arg as BadgeVow?
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				// A null selection ends the body without scheduling anything.
				if (selection == null) return Unit
				val repository = viewModel.settings
				label = 1
				if ((suspend { repository.scheduleAlarm(selection.type, selection.startDate, time) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		var date = selection!!.startDate
		if (date != null) {
			// Example: with startDate three days ago, the loop steps to two days ago, then
			// yesterday, then today, and stops at today. With startDate today, it gives tomorrow.
			// With a future startDate, it gives the next day.
			do {
				date = date!!.plusDays(1L)
			} while (date.isBefore(LocalDate.now()))
			val dateTime = date.atTime(time)
			val scheduler = viewModel.alarmScheduler
			scheduler.cancelAlarmById(71430)
			scheduler.scheduleBadeeAlarm(
				dateTime, 71430,
				"\u1015\u102f\u1010\u102e\u1038\u1005\u102d\u1015\u103a\u1001\u103b\u102d\u1014\u103a",
				"\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b"
			)
		}
		return Unit
	}

	/**
	 * Calls the u1_2 block in extra with the scope from arg, the holder from captured and this
	 * continuation. The block's result is dropped.
	 */
	private fun resuming14(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				result.getOrThrow()
				val scope = arg as CoroutineScope
				val block = extra as u1_2
				val holder = captured as w0_2
				label = 1
				if (block.invoke(scope, holder, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Feeds the flow in captured into the channel in arg. Labels 1 and 2 record which path
	 * suspended, and both are resumed in the same way.
	 */
	private fun resuming15(result: Result<Any?>): Any? {
		val flow = captured as Flow<Any?>
		val context = extra as CoroutineContext
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val channel = arg as p1_2
				// With a context equal to EmptyCoroutineContext, the flow is collected in place. Any
				// other context runs the collection through withContext in that context.
				if (context == EmptyCoroutineContext) {
					val collector = k6.a_2(channel, 2)
					label = 1
					// k6.a_2(channel, 2) wraps the channel as the collector. If collection
					// completes without suspending, the body returns Unit straight away.
					if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) !== suspended) return Unit
				} else {
					val block = k6.b_2(flow, channel, null, 2)
					label = 2
					if ((suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) !== suspended) return Unit
				}
				return suspended
			}

			1, 2 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Produces constraint states for the network request taken from extra. It launches an i1.h_2
	 * job in the producer scope and registers a network callback. It then suspends in m8.t_2.i
	 * with a close action that runs the unregister step.
	 */
	private fun resuming16(result: Result<Any?>): Any? {
		val tracker = captured as d_2
		val connectivityManager = tracker.connectivityManager
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val scope = arg as ProducerScope<Any?>
				val request = (extra as l8.f_2).a()
				// With no request to watch, the producer channel is closed at once and the body
				// ends.
				if (request == null) {
					val producer = scope as SendChannel<Any?>
					producer.close(null)
				} else {
					val job = scope.launch(block = i1.h_2(tracker, scope, null, 19) as suspend CoroutineScope.() -> Unit)
					val onConstraintState = jj.a_2(21, job, scope)
					val unregister: () -> Any?
					if (Build.VERSION.SDK_INT >= 30) {
						unregister = p8.g_2.a(connectivityManager, request, onConstraintState)
					} else {
						val callback = ef.e_2(onConstraintState)
						val registered = kotlin.jvm.internal.Ref.BooleanRef()
						try {
							l8.a0_2.e().a(p8.h_2.a, "NetworkRequestConstraintController register callback")
							connectivityManager.registerNetworkCallback(request, callback)
							registered.element = true
						} catch (e: RuntimeException) {
							// Only an exception whose class name ends in TooManyRequestsException
							// is absorbed: it is logged, p8.b_2(7) is reported, and registered
							// stays false. Any other RuntimeException propagates.
							if (!e.javaClass.name.endsWith("TooManyRequestsException", false)) {
								throw e
							}
							l8.a0_2.e().b(p8.h_2.a, "NetworkRequestConstraintController couldn't register callback", e)
							onConstraintState.invoke(p8.b_2(7))
						}
						// The unregister action receives the registered flag together with the
						// manager and the callback.
						unregister = c0.z_2(registered, connectivityManager, callback, 15)
					}
					// Wraps the unregister action so that it runs when the producer closes.
					val onClose = nh.p_2(10, unregister)
					label = 1
					if (m8.t_2.i(scope, onClose, this) === suspended) return suspended
				}
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Collects the flow that arg's m returns for the work spec in extra. The collector is an s0_2
	 * built from captured and the same spec.
	 */
	private fun resuming17(result: Result<Any?>): Any? {
		val workSpec = extra as t_2
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val flow = (arg as org.chromium.net.b_2).m(workSpec)
				val collector = s0_2(9, captured as p8.f_2, workSpec)
				label = 1
				if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Turns the flow in captured into a channel owned by the scope in arg and re-emits everything
	 * from it into the collector in extra. emitAll consumes the channel, so the channel is
	 * cancelled when emitting stops.
	 */
	private fun resuming18(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val scope = arg as CoroutineScope
				val collector = extra as FlowCollector<Any?>
				val channel = (captured as Flow<Any?>).produceIn(scope)
				label = 1
				if ((suspend { collector.emitAll(channel) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Calls the p_2 block in extra with the scope from arg, the collector from captured and this
	 * continuation.
	 */
	private fun resuming19(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val scope = arg as CoroutineScope
				val block = extra as p_2
				val collector = captured as FlowCollector<Any?>
				label = 1
				if (block.invoke(scope, collector, this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * After sign-in, turns a boolean setting on, then stores the account's email and then its
	 * display name in user preferences, in that order. arg keeps the account across the first two
	 * suspensions.
	 */
	private fun resuming20(result: Result<Any?>): Any? {
		val userRepository = (captured as AccountViewModel).repository
		val suspended = COROUTINE_SUSPENDED
		val account: GoogleSignInAccount
		when (label) {
			0, 1 -> {
				if (label == 0) {
					result.getOrThrow()
					// Task.result throws when the task failed or is not complete. That ends the
					// body before any setting changes.
					account = (extra as Task<*>).result as GoogleSignInAccount
					arg = account
					label = 1
					if ((suspend { userRepository.updateBooleanSetting(true) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
				} else {
					account = arg as GoogleSignInAccount
					result.getOrThrow()
				}
				val profileValue = account.email
				arg = account
				label = 2
				if ((suspend { userRepository.userPreferences.updateData(ProtoUpdateLambda(profileValue, null, 1)) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
			}

			2 -> {
				account = arg as GoogleSignInAccount
				result.getOrThrow()
			}

			3 -> {
				result.getOrThrow()
				return Unit
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		// A null display name is stored as an empty string, while the email is passed on as is.
		// arg is cleared because the account is not needed after this call.
		val profileValue = account.displayName ?: ""
		arg = null
		label = 3
		if ((suspend { userRepository.userPreferences.updateData(ProtoUpdateLambda(profileValue, null, 8)) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
		return Unit
	}

	/**
	 * Emits a DataStore's data to the collector in arg. It first reads the current state in the
	 * store's scope context and emits its value when it is a Data state. It then collects the flow
	 * of cached states built below.
	 */
	private fun resuming21(result: Result<Any?>): Any? {
		val store = captured as s5.b0_2<*>
		val suspended = COROUTINE_SUSPENDED
		var state: t0_2
		val collector: FlowCollector<Any?>
		when (label) {
			0, 1 -> {
				val read: Any?
				if (label == 0) {
					result.getOrThrow()
					collector = arg as FlowCollector<Any?>
					arg = collector
					label = 1
					read = (suspend { withContext(store.c.coroutineContext, s5.n_2(store, null, 2) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
					if (read === suspended) return suspended
				} else {
					collector = arg as FlowCollector<Any?>
					result.getOrThrow()
					read = result.getOrThrow()
				}
				state = read as t0_2
				// For a Data state, the value is emitted before any update is collected. A u0_2
				// state is reported as a bug, an n0_2 state rethrows its b, and an l0_2 state ends
				// the body without emitting.
				if (state is s5.d_2) {
					val current = state
					val value = current.b
					arg = collector
					// The emitted state is kept in extra because stateBlock needs it after the
					// emit resumes.
					extra = current
					label = 2
					if ((suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
				} else {
					if (state is u0_2) {
						throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
					}
					if (state is n0_2) {
						throw state.b
					}
					if (state is l0_2) {
						return Unit
					}
				}
			}

			2 -> {
				state = extra as s5.d_2
				collector = arg as FlowCollector<Any?>
				result.getOrThrow()
			}

			3 -> {
				result.getOrThrow()
				return Unit
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		val updates = store.h.b as r1_2
		val readBlock = s5.n_2(store, null, 0)
		// The cached states from here on: readBlock counts a collector on start, the flow ends at
		// the Final state (startBlock), states not newer than the first read are skipped
		// (stateBlock), and completionBlock uncounts the collector.
		val updatesFlow = (updates as Flow<Any?>).onStart(readBlock as suspend FlowCollector<Any?>.() -> Unit)
		val startBlock = ji.e_2(2, null, 3)
		val notFinalFlow = updatesFlow.takeWhile(startBlock as suspend (Any?) -> Boolean)
		val stateBlock = aj.m(15, state, null)
		val filteredFlow = notFinalFlow.dropWhile(stateBlock as suspend (Any?) -> Boolean)
		// A ReadException state rethrows its error and a Data state gives its value. Any other
		// state here is a DataStore bug.
		val valueFlow = filteredFlow.map {
			when (it) {
				is n0_2 -> throw it.b
				is s5.d_2 -> it.b
				else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
			}
		}
		val completionBlock = s5.o_2(store, null)
		val dataFlow = valueFlow.onCompletion(completionBlock as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
		arg = null
		extra = null
		label = 3
		// A collector of type x1_2 makes the body throw its a instead of collecting. label 3 is
		// already set at that point.
		if (collector is x1_2) {
			throw collector.a
		}
		if ((suspend { dataFlow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
		return Unit
	}

	/**
	 * Sends an update message to the store's actor and waits for the answer. The message carries
	 * the transform in captured, a fresh CompletableDeferred, the current cached state and the
	 * caller's context. The awaited value is the body's result.
	 */
	private fun resuming22(result: Result<Any?>): Any? {
		val store = extra as s5.b0_2<*>
		when (label) {
			0 -> {
				result.getOrThrow()
				val scope = arg as CoroutineScope
				val deferred = CompletableDeferred<Any?>()
				val currentState = store.h.u()
				val message = m0_2(captured as (Any?, Any?) -> Any?, deferred, currentState, scope.coroutineContext)
				val actor = store.l
				val sent = (actor.d as SendChannel<Any?>).trySend(message)
				// A closed channel rethrows its close cause, or ClosedSendChannelException when it
				// closed normally. Any other unsuccessful send throws IllegalStateException.
				if (sent.isClosed) {
					val cause = sent.exceptionOrNull()
					throw cause ?: ClosedSendChannelException("Channel was closed normally")
				}
				if (!sent.isSuccess) {
					throw IllegalStateException("Check failed.")
				}
				// The counter grows by one for each message. The consumer coroutine is launched
				// only by the send that finds the counter at 0.
				if (((actor.e as l2.c_2).b as AtomicInteger).getAndIncrement() == 0) {
					(actor.b as CoroutineScope).launch(block = s5.y_2(2, actor, null) as suspend CoroutineScope.() -> Unit)
				}
				label = 1
				return (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(this)
			}

			1 -> {
				result.getOrThrow()
				return result.getOrThrow()
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
	}

	/**
	 * Animates the animatable in arg toward the value from captured's j, passing the
	 * second-to-last entry as the other argument. Example: with entries [a, b, c], b is passed.
	 */
	private fun resuming23(result: Result<Any?>): Any? {
		val entries: p1.p2_2<*> = extra as p1.a1_2<*>
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				// With one entry or none, nothing happens and the body returns Unit.
				if ((entries.value as List<*>).size > 1) {
					val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as r6.i_2
					val animatable = arg as a1_2
					val target = (captured as e1).j()
					label = 1
					if (animatable.C(target, previous, this) === suspended) return suspended
				}
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	/**
	 * Activates the subscription code from the UI state. It marks loading, reads the current user,
	 * posts the request on Dispatchers.IO, then updates the UI state, runs the success callback in
	 * extra and saves the subscription. Failures after loading starts clear loading and call the
	 * failure callback in captured.
	 */
	private fun resuming24(result: Result<Any?>): Any? {
		val onFailure = captured as () -> Any?
		val viewModel = arg as ActivationViewModel
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> result.getOrThrow()
			// Labels 1 to 3 check their resumed result inside the try below, so a failure
			// delivered on resume reaches the same catch as a synchronous one.
			1, 2, 3 -> {}
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		try {
			if (label == 3) {
				result.getOrThrow()
				return Unit
			}
			val response: Any?
			if (label == 2) {
				result.getOrThrow()
				response = result.getOrThrow()
			} else {
				val user: Any?
				if (label == 1) {
					result.getOrThrow()
					user = result.getOrThrow()
				} else {
					// A code that is not exactly 8 characters long only calls the failure
					// callback, without touching loading.
					if ((viewModel.uiState.value as ActivationUiState).code.length != 8) {
						onFailure.invoke()
						return Unit
					}
					ActivationViewModel.setLoading(viewModel, true)
					val currentUser = viewModel.userRepository.currentUser
					label = 1
					user = (suspend { currentUser.first() }).startCoroutineUninterceptedOrReturn(this)
					if (user === suspended) return suspended
				}
				if (user == null) {
					return Unit
				}
				val request = ActivateSubscriptionRequest((viewModel.uiState.value as ActivationUiState).code)
				val ioDispatcher = Dispatchers.IO
				val block = s5.y_2(viewModel, request, null, 3)
				label = 2
				response = (suspend { withContext(ioDispatcher, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
				if (response === suspended) return suspended
			}
			val activation = response as ActivateSubscriptionResponse
			if (!activation.success) {
				ActivationViewModel.setLoading(viewModel, false)
				onFailure.invoke()
				return Unit
			}
			val proUser = activation.user
			if (proUser == null) {
				ActivationViewModel.setLoading(viewModel, false)
				onFailure.invoke()
				return Unit
			}
			ActivationViewModel.setLoading(viewModel, false)
			val uiState = viewModel.uiState
			var value: Any?
			do {
				value = uiState.value
			} while (!uiState.compareAndSet(value, ActivationUiState.copyOf(value as ActivationUiState, false, true, null, 5)))
			(extra as () -> Any?).invoke()
			val subscriptionStore = viewModel.subscriptionStore
			val subscriptionExpiry = proUser.subscriptionExpiry
			// A null expiry is saved as an empty string, and the user id is saved in its string
			// form.
			val expiry = subscriptionExpiry ?: ""
			val userId = proUser.id.toString()
			label = 3
			if ((suspend { subscriptionStore.saveSubscription(expiry, userId) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
				return Unit
			}
			return suspended
		} catch (e: Exception) {
			// Only Exception is caught. java.util.concurrent.CancellationException is an
			// Exception, so cancellation of a suspended call also ends up here.
			ActivationViewModel.setLoading(viewModel, false)
			onFailure.invoke()
			return Unit
		}
	}

	/**
	 * Runs the block in extra with the scope from arg. The PendingResult in captured is finished
	 * after the block returns, and also when the block throws, either synchronously or on resume.
	 */
	private fun resuming25(result: Result<Any?>): Any? {
		val pendingResult = captured as BroadcastReceiver.PendingResult
		val scope = arg as CoroutineScope
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				try {
					val block = extra as (Any?, Any?) -> Any?
					arg = null
					label = 1
					if (block.invoke(scope, this) === suspended) return suspended
				} catch (e: Throwable) {
					pendingResult.finish()
					throw e
				}
			}

			1 -> try {
				result.getOrThrow()
			} catch (e: Throwable) {
				pendingResult.finish()
				throw e
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		pendingResult.finish()
		return Unit
	}

	/**
	 * Runs the optional hook c of the v0.e_2 in arg, then calls target.a with the request in
	 * captured. Only Unit is returned, never the target's value.
	 */
	private fun resuming26(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				val onStart = (arg as v0.e_2).c
				if (onStart != null) {
					label = 1
					if (onStart.invoke(this) === suspended) return suspended
				}
			}

			1 -> result.getOrThrow()
			2 -> {
				result.getOrThrow()
				return Unit
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		// Reached both directly and after the hook resumes at label 1, so the hook, when present,
		// finishes before the target call.
		val target = extra as w0.e_2
		val request = captured as v0.d_2
		label = 2
		if (target.a(request, this) !== suspended) {
			return Unit
		}
		return suspended
	}

	/**
	 * Runs holder.d, then target.a(holder), then holder.e; each hook is skipped when it is null.
	 * If d or the target throws, e still runs and the original error is rethrown afterwards. A
	 * throw from e itself takes the place of that error.
	 */
	private fun resuming27(result: Result<Any?>): Any? {
		val holder = extra as h_2
		val suspended = COROUTINE_SUSPENDED
		// label is copied first because the steps below change label before the later checks that
		// need the resume point.
		val resumedFrom = label
		var failure: Throwable? = null
		when (resumedFrom) {
			0, 1, 2 -> {
				if (resumedFrom == 0) result.getOrThrow()
				try {
					if (resumedFrom == 0) {
						val onStart = holder.d
						if (onStart != null) {
							label = 1
							if (onStart.invoke(this) === suspended) return suspended
						}
					} else {
						// Labels 1 and 2 check the resumed result inside the try, so a failed hook
						// or target call is treated like a synchronous throw.
						result.getOrThrow()
					}
					// Resuming at label 2 means target.a has already finished, so it is not called
					// again.
					if (resumedFrom != 2) {
						val target = captured as w0.e_2
						label = 2
						if (target.a(holder, this) === suspended) return suspended
					}
				} catch (e: Throwable) {
					failure = e
				}
			}

			3 -> {
				result.getOrThrow()
				return Unit
			}

			4 -> {
				val error = arg as Throwable
				result.getOrThrow()
				throw error
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		// arg parks the failure so that label 4 can rethrow it after e resumes.
		if (failure != null) {
			val onEnd = holder.e
			if (onEnd != null) {
				arg = failure
				label = 4
				if (onEnd.invoke(this) === suspended) return suspended
			}
			throw failure
		}
		val onEnd = holder.e ?: return Unit
		label = 3
		if (onEnd.invoke(this) === suspended) return suspended
		return Unit
	}

	/**
	 * Loads a list through the loader in source.b and starts the Job in source.e. It then emits
	 * the items to the collector in arg one at a time. The iterator and collector are kept in
	 * extra and arg so that each emit can suspend and resume at the next item.
	 */
	private fun resuming28(result: Result<Any?>): Any? {
		val source = captured as j_2
		val suspended = COROUTINE_SUSPENDED
		val iterator: Iterator<*>
		val collector: FlowCollector<Any?>
		when (label) {
			0 -> {
				result.getOrThrow()
				collector = arg as FlowCollector<Any?>
				val loader = source.b as k_2
				arg = collector
				label = 1
				val loaded = loader.j(this)
				if (loaded === suspended) return suspended
				val items = loaded as List<*>
				(source.e as Job).start()
				// The job is started only after the list has loaded, on both the direct path and
				// the resumed path.
				iterator = items.iterator()
			}

			1 -> {
				collector = arg as FlowCollector<Any?>
				result.getOrThrow()
				val items = result.getOrThrow() as List<*>
				(source.e as Job).start()
				iterator = items.iterator()
			}

			2 -> {
				iterator = extra as Iterator<*>
				collector = arg as FlowCollector<Any?>
				result.getOrThrow()
			}

			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		while (iterator.hasNext()) {
			// Each item is cast to v_2, so an item of another type throws partway through the
			// stream.
			val item = iterator.next() as v_2
			arg = collector
			extra = iterator
			label = 2
			if ((suspend { collector.emit(item) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
		}
		return Unit
	}

	/**
	 * Registers a completion handler on the Job in extra, built from the scope in arg, and then
	 * runs the block in captured with that scope.
	 */
	private fun resuming29(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.getOrThrow()
				// The handler is registered before the block runs. A Job that has already
				// completed invokes it at once.
				val scope = arg as h2_2
				(extra as Job).invokeOnCompletion(b3.a_2(scope, 29) as (Throwable?) -> Unit)
				// The block's result is dropped, and the body returns Unit once it finishes.
				val block = captured as (Any?, Any?) -> Any?
				label = 1
				if (block.invoke(scope, this) === suspended) return suspended
			}

			1 -> result.getOrThrow()
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}
}
