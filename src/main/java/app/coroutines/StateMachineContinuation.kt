/*
 * Runs one of many unrelated coroutine bodies through a single suspend lambda, chosen by an
 * integer kind: animation and pointer-input steps, flow and channel forwarding, preferences reads
 * and edits, event saving and alarm scheduling, a subscription check and a backup restore. A call
 * to invoke has create build a fresh instance holding kind, receiver and argument, then runs its
 * invokeSuspend with a Unit result. Each instance keeps its own label and receiver across
 * suspensions. The restore path chains three bodies: kind 28 passes download states to
 * onDownloadState, which starts kind 27, which starts kind 26 for each day saveIfNew finds new.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import app.dispatch.s1_2
import app.dispatch.w1_2
import addevent.AddEventUiState
import addevent.AddEventViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.drive.ui.BackupViewModel
import app.drive.downloadFlow
import app.drive.ui.showRestoreToast
import app.database.queries.AppHelper
import app.state.DataState
import app.state.ErrorState
import kotlinx.coroutines.flow.update
import app.badge.ProtoUpdateLambda
import app.model.UserData
import com.dallavex.calendar2020.worker.CheckingProFromServerWorker
import com.obdenix.model.ApiResponse
import com.obdenix.model.CheckSubscriptionStatusRequest
import com.obdenix.model.CheckSubscriptionStatusResponse
import app.state.SuccessState
import data.Event
import data.EventDao_Impl
import app.calendar2.MemorableDayInsertAdapter
import data.Record
import data.RecordDao_Impl
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.edit
import record.RecordViewModel
import app.security.KeystoreCipher
import timber.log.Timber

/**
 * Message for a resume whose label matches no suspension point of the running kind; every branch
 * throws it from its else case.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend lambda whose body is selected by [kind]; [receiver] and [argument] hold the values it works on.
 */
class StateMachineContinuation(
    val kind: Int,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Suspension point to resume at: 0 on the first run, then set to 1 or 2 just before a
     * suspending call so the next invokeSuspend takes the matching branch. Any other value reaches
     * the RESUME_BEFORE_INVOKE error.
     */
    var label = 0
    /**
     * Value the body works on. create copies it for most kinds and sets it from the first invoke
     * argument for kinds 13, 16, 17, 20, 21, 22, 24 and the fallback. Kind 12 stores its built
     * Event here across its suspension, and kind 13 sets it to null before suspending.
     */
    var receiver: Any? = null

    /**
     * Takes the receiver first and the kind last; the primary constructor has no receiver
     * parameter, so the receiver is assigned afterwards.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, argument, completion) {
        this.receiver = receiver
    }

    /**
     * Builds a kind 7 instance with the state as receiver and the interaction as argument; create
     * uses it to copy a kind 7 lambda.
     */
    constructor(
        state: j1.p8_2,
        interaction: a0.h_2,
        completion: Continuation<Any?>?,
    ) : this(7, interaction, completion) {
        receiver = state
    }

    /**
     * Runs one step of the body chosen by kind. Each branch first calls result.getOrThrow(), so a
     * failure delivered on resume is rethrown where the body suspended. It then sets label before
     * starting its suspending call. When that call returns COROUTINE_SUSPENDED the method returns
     * it and is called again later with the call's result. Branches that fall through end at the
     * shared return Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Animates the receiver's c value to 0.0f, passing the argument as the second
                    // parameter of animateTo; the branch finishes with Unit either directly or on
                    // resume at label 1.
                    val animatable = (receiver as i1.i_2).c as y.c_2
                    label = 1
                    if ((suspend { animatable.animateTo(0.0f, argument as y.j_2) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            1 -> {
                val owner = receiver as i3.c_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animation = owner.f
                        label = 1
                        // Passes 0.0f minus animation.b, the negation of the current b.
                        val outcome = (suspend { animation.b(0.0f - animation.b) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Reached only once the suspending call has finished, whether it returned directly
                // or resumed at label 1, so on success the runnable runs right after the flag is
                // set to false.
                owner.c.b.value = false
                (argument as Runnable).run()
            }

            2 -> {
                val animatable = receiver as y.c_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The argument's value picks the target: false animates to 1.0f under
                        // label 2, true animates to 0.9f under label 1. Both labels resume into
                        // the same branch, which only rethrows a failure.
                        if (!((argument as p1.a1_2<*>).value as Boolean)) {
                            label = 2
                            if ((suspend { animatable.animateTo(1.0f) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            label = 1
                            if ((suspend { animatable.animateTo(0.9f) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
            }

            3 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val state = receiver as j1.l
                    val animationSpec = argument as y.d1
                    label = 1
                    val selection = state.a
                    // Skips the move when selection.e() is 0 and j of the target value already
                    // equals j of d, or when it is 1 and matches j of e. In that case outcome is
                    // Unit and nothing suspends. Example: e() returns 0 and both j results are
                    // equal, so the first clause is false and so is the whole condition.
                    val outcome: Any? =
                        if ((selection.e() != 0 || j1.l.j(state.f.targetValue) != j1.l.j(state.d)) &&
                            (selection.e() != 1 || j1.l.j(state.f.targetValue) != j1.l.j(state.e))
                        ) {
                            // Chooses h(d) when selection.e() is 0 and h(e) for any other value,
                            // then runs j1.j_2 toward it inside state.g.mutate with
                            // s1_2.PreventUserInput.
                            val target = if (selection.e() == 0) state.h(state.d) else state.h(state.e)
                            (suspend { state.g.mutate(s1_2.PreventUserInput, j1.j_2(state, target, animationSpec, null, 0)) }).startCoroutineUninterceptedOrReturn(this)
                        } else {
                            Unit
                        }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            4 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val holder = receiver as j1.m3_2
                    val values = argument as j1.j3_2
                    // The argument's fields are copied into the holder before holder.b() is
                    // called, so that call sees the new values.
                    holder.a = values.a
                    holder.b = values.b
                    holder.c = values.d
                    holder.d = values.c
                    label = 1
                    if ((suspend { holder.b() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            5 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val holder = receiver as j1.m3_2
                    val interaction = argument as e0.j_2
                    label = 1
                    // Forwards the interaction to holder.a and finishes when that call does.
                    if ((suspend { holder.a(interaction) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            6 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Collects the receiver's interactions flow into a j1.j0_2 created from the
                    // target and 2.
                    val interactions = (receiver as e0.m).interactions
                    val target = argument as a2.x_2
                    label = 1
                    (suspend { interactions.collect(j1.j0_2(target, 2)) }).startCoroutineUninterceptedOrReturn(this)
                    return COROUTINE_SUSPENDED
                }
                1 -> {
                    result.getOrThrow()
                }
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            7 -> {
                val state = receiver as j1.p8_2
                // inProgress is set to true before the scope starts and back to false after the
                // scope returns normally.
                val inProgress = state.m
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        inProgress.value = true
                        val mutex = state.r
                        val scope = state.q
                        val interaction = argument as a0.h_2
                        label = 1
                        // coroutineScope returns only after w1_2 and every child it launches have
                        // finished, so the flag stays true for the whole run.
                        if ((suspend { coroutineScope(
                                w1_2(
                                    s1_2.UserInput,
                                    mutex,
                                    interaction,
                                    scope,
                                    null
                                ) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                inProgress.value = false
            }

            8 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val animatable = receiver as y.c_2
                    val animationSpec = argument as y.d1
                    label = 1
                    // Animates the receiver to 1.0f, passing the argument as the second parameter
                    // of animateTo.
                    if ((suspend { animatable.animateTo(1.0f, animationSpec) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            9 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val pointerScope = receiver as v2.x_2
                    val target = argument as l0.x_2
                    label = 1
                    // Hands the pointer scope and a new a1.i0_2 built from 1 and the target to
                    // c0.g3_2.b, and resumes at label 1 when it finishes.
                    if ((suspend { c0.g3_2.b(pointerScope, a1.i0_2(1, target, null)) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            10 -> {
                val focus = receiver as h2.t_2
                val target = argument as j1.wa_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The body suspends in target.c only when focus.b() is true. Otherwise it
                        // goes straight to the check below with label still 0.
                        if ((focus as h2.u_2).b()) {
                            label = 1
                            if ((suspend { target.c(s1_2.PreventUserInput) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Evaluated after any suspension, so both calls reflect the state once target.c
                // has finished: target.a() runs only if target.b() is true and focus.b() is now
                // false.
                if (target.b() && !(focus as h2.u_2).b()) {
                    target.a()
                }
            }

            11 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val source = receiver as m0.g_2
                    val target = argument as () -> Any?
                    label = 1
                    // Hands the source and the argument function to pl.f_2.i and finishes when
                    // that call does.
                    if ((suspend { pl.f_2.i(source, target) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            12 -> {
                // The view model comes from argument. create passes no receiver for this kind,
                // which leaves receiver free to hold the event across the database call.
                val viewModel = argument as AddEventViewModel
                val uiState = viewModel.addEventState
                val event: Event
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Alert at the same time one day earlier, e.g. an event at 10:00 on the
                        // 5th gives 10:00 on the 4th. This list is empty when isCheckedOneDayBefore
                        // is off.
                        val dayBeforeAlerts: List<LocalDateTime> =
                            if ((uiState.value as AddEventUiState).isCheckedOneDayBefore) {
                                listOf(
                                    (uiState.value as AddEventUiState).inputDateTime.minusDays(1L)
                                )
                            } else {
                                emptyList()
                            }
                        val onTimeAlerts: List<LocalDateTime> =
                            if ((uiState.value as AddEventUiState).isCheckedOnThisDay) {
                                listOf((uiState.value as AddEventUiState).inputDateTime)
                            } else {
                                emptyList()
                            }
                        // On-time alert first, then the day-before alert. With both boxes checked
                        // and inputDateTime at 10:00 on the 5th, the list is [10:00 on the 5th,
                        // 10:00 on the 4th]; with neither checked it is empty.
                        val alertDateTimeList = onTimeAlerts + dayBeforeAlerts
                        Timber.d("addEvent: alertDateTimeList: $alertDateTimeList")
                        val title = (uiState.value as AddEventUiState).title
                        val description = (uiState.value as AddEventUiState).note
                        val dateTime = (uiState.value as AddEventUiState).inputDateTime
                        val type = (uiState.value as AddEventUiState).type
                        val repeat = (uiState.value as AddEventUiState).repeatType
                        event = Event(title, description, dateTime, null, null, null, type, null, alertDateTimeList, repeat)
                        val id = (uiState.value as AddEventUiState).id
                        // The id from the UI state is copied onto the event, so schedule below
                        // gets the same id. A null id stays null on the event but becomes 0 for
                        // the database update.
                        event.id = id
                        val eventDao = viewModel.eventDao
                        val eventId = id ?: 0
                        // Converts dateTime to epoch seconds using the default zone's offset for
                        // LocalDateTime.now(), and passes the result to the update as a decimal
                        // string. Example: 10:00 at offset +02:00 becomes the instant 08:00 UTC.
                        val epochSeconds = dateTime.atZone(
                            ZoneId.of(TimeZone.getDefault().id).rules.getOffset(LocalDateTime.now())
                        ).toEpochSecond().toString()
                        // Stored before suspending because the local event is gone once the method
                        // returns; the label 1 branch reads it back.
                        receiver = event
                        label = 1
                        val dao = eventDao as EventDao_Impl
                        val outcome = (suspend { uf.m0_2.N(
                            dao.database, false, true, app.calendar2.UpdateMemorableDayFunction(
                                title,
                                description,
                                epochSeconds,
                                dao,
                                repeat,
                                alertDateTimeList,
                                eventId
                            )
                        ) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        event = receiver as Event
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Runs after the database update finishes, using the event built from the UI state
                // rather than a reloaded row.
                viewModel.alarmScheduler.schedule(event)
            }

            13 -> {
                // The worker comes from argument, and the UserData comes from receiver, which
                // create set from the first invoke argument.
                val worker = argument as CheckingProFromServerWorker
                val cryptoManager = worker.keystoreManager
                var response: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val purchase = receiver as UserData
                        val length = purchase.proCode.length
                        try {
                            // An empty proCode ends the check with Unit before any decrypt or
                            // network call.
                            if (length <= 0) {
                                return Unit
                            }
                            val purchaseToken = purchase.proCode
                            val encryptedUserId = purchase.userId
                            // The stored userId is decrypted and parsed as an Int. A decrypt
                            // failure or a non-numeric result throws, and the catch below ends the
                            // body with Unit.
                            val userId = cryptoManager.decrypt(encryptedUserId).toInt()
                            val request = CheckSubscriptionStatusRequest(purchaseToken, userId)
                            val apiService = worker.serverApiService
                            // The UserData is not needed after this point, so receiver is cleared
                            // before suspending.
                            receiver = null
                            label = 1
                            response = (suspend { apiService.checkSubscriptionStatus(request) }).startCoroutineUninterceptedOrReturn(this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                    // Resume after the API call: a failed call ends the body with Unit, and a
                    // delivered response goes on to handleSubscription.
                    1 -> {
                        try {
                            response = result.getOrThrow()
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                    // Resume after the preferences update started in handleSubscription; the body
                    // finishes here with Unit either way.
                    2 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            // A failed check is ignored; it runs again next time.
                        }
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Can suspend a second time: handleSubscription sets label 2 and returns
                // COROUTINE_SUSPENDED if the update does not finish at once.
                return handleSubscription(response, worker, cryptoManager)
            }

            14 -> {
                val storage = receiver as oe.b_2
                // Marks that an edit() callback is running on this thread.
                val editing = storage.b
                var preferences: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A call made from inside a running edit callback finds the flag already
                        // true and throws before the store is touched.
                        if (editing.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        // The flag is cleared on every way out: a throw while starting the edit, a
                        // failure delivered on resume, and normal completion below.
                        editing.set(true)
                        try {
                            val dataStore = storage.c
                            label = 1
                            // The argument function is applied to the mutable preferences inside
                            // dataStore.edit, and the value edit returns is what this body
                            // returns.
                            preferences = (suspend { dataStore.edit { (argument as (Any?) -> Any?)(it) } }).startCoroutineUninterceptedOrReturn(this)
                            if (preferences === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            preferences = result.getOrThrow()
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                editing.set(false)
                return preferences
            }

            15 -> {
                val preferences: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reads only the first preferences value from the store's data flow, then
                        // looks up the argument key in it.
                        val data = (receiver as oe.b_2).c.data
                        label = 1
                        preferences = (suspend { data.first() }).startCoroutineUninterceptedOrReturn(this)
                        if (preferences === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> preferences = result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                val current = preferences as w5.b_2?
                if (current != null) {
                    val value = current[argument as w5.e_2<Any?>]
                    if (value != null) {
                        return value
                    }
                }
                // Returned when the preferences are null or hold no value for the key, so callers
                // get -1L instead of null.
                return -1L
            }

            16 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Each value of the state flow is passed to producer.send, which can suspend
                    // the collector until the channel accepts the value.
                    val producer = receiver as ProducerScope<Any?>
                    val upstream = argument as StateFlow<Any?>
                    label = 1
                    (suspend { upstream.collect { producer.send(it) } }).startCoroutineUninterceptedOrReturn(this)
                    return COROUTINE_SUSPENDED
                }
                1 -> {
                    result.getOrThrow()
                }
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            17 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // The collector comes from the first invoke argument, and each value of the
                    // shared flow is passed to collector.emit.
                    val collector = receiver as FlowCollector<Any?>
                    val ref = kotlin.jvm.internal.Ref.BooleanRef()
                    val upstream = argument as SharedFlow<Any?>
                    label = 1
                    (suspend { upstream.collect { ref.element = true; collector.emit(it) } }).startCoroutineUninterceptedOrReturn(this)
                    return COROUTINE_SUSPENDED
                }
                1 -> {
                    result.getOrThrow()
                    // Collecting a shared flow never completes normally.
                    throw NoWhenBranchMatchedException()
                }
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            18 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val pointerScope = receiver as v2.x_2
                    val target = argument as a1.l1_2
                    label = 1
                    // Calls c0.f3_2.d with the pointer scope, two nulls, an a1.b1_2 built from the
                    // target and 2, and 7, and resumes at label 1 when it finishes.
                    if ((suspend { c0.f3_2.d(pointerScope, null, null, a1.b1_2(target, 2), 7) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Waits 1000 ms. If the coroutine is cancelled during the delay, the
                        // resume rethrows and the log and send below never happen.
                        if ((suspend { delay(1000L) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // After the wait the message is logged and p8.b_2(7) is offered to the channel
                // with trySend, which does not suspend and whose result is not checked.
                l8.a0_2.e().a(
                    p8.h_2.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (argument as SendChannel<Any?>).trySend(p8.b_2(7))
            }

            20 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val producer = receiver as ProducerScope<Any?>
                    val flow = argument as kotlinx.coroutines.flow.Flow<Any?>
                    label = 1
                    // What the channel flow's collectTo does: every value goes to the producer.
                    if ((suspend { flow.collect { producer.send(it) } }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            21 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Every value of the argument flow goes to the collector taken from the first
                    // invoke argument; the body ends when the flow completes.
                    val collector = receiver as FlowCollector<Any?>
                    val flow = argument as kotlinx.coroutines.flow.Flow<Any?>
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            22 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Emits the single value given as the first invoke argument to the collector
                    // held in argument.
                    val value = receiver
                    val collector = argument as FlowCollector<Any?>
                    label = 1
                    if ((suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            23 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val handler = (receiver as q3.m).e
                    val request = argument as q3.t_2
                    label = 1
                    // Returns the handler's result, or COROUTINE_SUSPENDED, directly instead of
                    // falling through to Unit, so the caller receives handler.a's value. On
                    // resume, label 1 returns the delivered value the same way.
                    return (suspend { handler.a(request) }).startCoroutineUninterceptedOrReturn(this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            24 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val producer = receiver as ProducerScope<Any?>
                    val tracker = argument as q8.b_2
                    // A new q8.a_2 listener is built from the tracker and the producer.
                    val listener = q8.a_2(tracker, producer)
                    val controller = tracker.a
                    // Held on controller.d, so the add, the first-listener setup and the first
                    // delivery happen together for every thread that uses the same lock.
                    synchronized(controller.d) {
                        // add returns false for a listener already in the set, and then nothing
                        // more happens inside the lock.
                        if ((controller.f as LinkedHashSet<Any?>).add(listener)) {
                            // Only the first listener, when the set grows from 0 to 1, causes
                            // controller.e to be set from controller.c(), logged and followed by
                            // controller.e(). Later listeners reuse the stored controller.e.
                            if ((controller.f as LinkedHashSet<Any?>).size == 1) {
                                controller.e = controller.c()
                                l8.a0_2.e().a(
                                    r8.f_2.a,
                                    controller.javaClass.simpleName + ": initial state = " + controller.e
                                )
                                controller.e()
                            }
                            // Every newly added listener receives the current controller.e at
                            // once, so it does not have to wait for a change.
                            listener.a(controller.e)
                        }
                    }
                    label = 1
                    // Suspends in awaitClose with oh.e_2 built from the same tracker and listener.
                    if ((suspend { producer.awaitClose(oh.e_2(7, argument as q8.b_2, listener)) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }

            25 -> {
                // Looks up a record by the string key through uf.m0_2.N. A null result, such as
                // for a missing key, leaves viewModel.record unchanged.
                val viewModel = receiver as RecordViewModel
                val found: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val key = argument as String
                        label = 1
                        val dao = repository.database.recordDao() as RecordDao_Impl
                        found = (suspend { uf.m0_2.N(dao.__db, true, false, data.RecordQuery(key, dao)) }).startCoroutineUninterceptedOrReturn(this)
                        if (found === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                val record = found as Record?
                if (record != null) {
                    viewModel.record.value = record
                }
            }

            26 -> {
                val viewModel = receiver as BackupViewModel
                // Two suspension points: label 1 after the insert and label 2 after reading the
                // event back. Label 2 is checked first, so its result skips the insert branch.
                val eventDao = viewModel.repository
                val savedEvent: Any?
                if (label == 2) {
                    savedEvent = result.getOrThrow()
                } else {
                    val insertedId: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val event = argument as Event
                            label = 1
                            val dao = eventDao as EventDao_Impl
                            insertedId = (suspend { uf.m0_2.N(dao.database, false, true) { MemorableDayInsertAdapter(dao).insertAndReturnId(it, event) } }).startCoroutineUninterceptedOrReturn(this)
                            if (insertedId === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> insertedId = result.getOrThrow()
                        else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                    }
                    // The inserted row id comes back as a Number and is narrowed to Int for
                    // getMemorableDayById, e.g. 42L becomes 42.
                    val id = (insertedId as Number).toLong().toInt()
                    val eventFlow = (eventDao as EventDao_Impl).getMemorableDayById(id)
                    label = 2
                    savedEvent = (suspend { eventFlow.first() }).startCoroutineUninterceptedOrReturn(this)
                    if (savedEvent === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reminders are scheduled from the row as read back, and only when that row was
                // found.
                val event = savedEvent as Event?
                if (event != null) {
                    viewModel.addEventNotificationManager.scheduleNoteReminders(event)
                }
            }

            27 -> {
                val viewModel = receiver as BackupViewModel
                val events: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val log = Timber.Forest
                        log.tag(viewModel.tag)
                        log.d("restore Success")
                        val parser = viewModel.db2CSV
                        val file = (argument as SuccessState).data as File
                        label = 1
                        events = (suspend { parser.readMemorableDays(file) }).startCoroutineUninterceptedOrReturn(this)
                        if (events === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> events = result.getOrThrow()
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Each restored day gets its own IO coroutine running saveIfNew. onSaved runs only
                // for days not already stored, and launches a kind 26 lambda on IO to insert the
                // day and schedule its reminders.
                for (event in events as List<Event>) {
                    val title = event.title
                    val description = event.note
                    val dateTime = event.inputDate
                    val onSaved = { viewModel.viewModelScope.launch(Dispatchers.IO, block = StateMachineContinuation(viewModel, event, null, 26) as suspend CoroutineScope.() -> Unit) }
                    val scope = viewModel.viewModelScope
                    scope.launch(Dispatchers.IO) { saveIfNew(viewModel, title, description, dateTime, onSaved) }
                }
                // Loading is cleared right after the launches, while the saves may still be
                // running.
                val uiState = viewModel.backupState
                // Retries until compareAndSet accepts a copy made from the value just read, so an
                // update made in between is not overwritten.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, value.copy(isLoading = false))) {
                        break
                    }
                }
            }

            28 -> {
                val context = argument as Context
                val viewModel = receiver as BackupViewModel
                val driveHelper = viewModel.driveHelper
                var error: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // A null drive throws here. The catch below records it, like every
                            // other failure in this body.
                            val drive = viewModel.drive!!
                            val fileId = driveHelper.findOrCreateFolder(drive)
                            val targetDrive = viewModel.drive!!
                            val filesDir = context.filesDir
                            // The flow is cold: nothing downloads until collectLatest below
                            // collects it, and onStart sets loading to true just before the first
                            // download step.
                            val downloadFlow = kotlinx.coroutines.flow.flow { downloadFlow(driveHelper, filesDir, targetDrive, fileId) }
                            val startedFlow = downloadFlow.onStart { viewModel.setLoading(true) }
                            label = 1
                            // collectLatest passes each download state to onDownloadState; the
                            // body suspends until the flow completes or fails.
                            if ((suspend { startedFlow.collectLatest { onDownloadState(viewModel, context, it) } }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // Resume after collection: a failure lands in error the same way as one thrown
                    // before suspending.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Errors from either step are logged and set as the error state. The caller sees a normal Unit.
                if (error != null) {
                    val log = Timber.Forest
                    log.tag(viewModel.tag)
                    log.d("Exception: " + error.message)
                    viewModel.backupState.update { it.copy(isLoading = false, hasError = true) }
                }
            }

            else -> when (label) {
                // Reached for kind 29 and for any other kind not handled above.
                // DataMigrationInitializer.getInitializer builds a function from the migration
                // list, and that function runs against the InitializerApi given as the first
                // invoke argument.
                0 -> {
                    result.getOrThrow()
                    val scope = receiver as InitializerApi<Any?>
                    val items = argument as List<DataMigration<Any?>>
                    label = 1
                    if ((suspend { DataMigrationInitializer.getInitializer(items)(scope) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
            }
        }
        return Unit
    }

    /**
     * Second half of kind 13, called with the API response after the first suspension. It ends
     * with Unit when the response is unsuccessful, has null data, or has a null or empty
     * expiresAt. Otherwise it encrypts expiresAt and stores it through userPreferences.updateData
     * with a ProtoUpdateLambda. label is set to 2 first, so a suspended update resumes in kind
     * 13's label 2 branch. It returns COROUTINE_SUSPENDED only in that case, and any exception,
     * including a failed cast of the response, gives Unit.
     */
    private fun handleSubscription(
        response: Any?,
        worker: CheckingProFromServerWorker,
        cryptoManager: KeystoreCipher,
    ): Any? {
        try {
            val apiResponse = response as ApiResponse<*>
            if (!apiResponse.success || apiResponse.data == null) {
                return Unit
            }
            val data = apiResponse.data as CheckSubscriptionStatusResponse
            val expiresAt = data.expiresAt
            if (expiresAt == null || expiresAt.length == 0) {
                return Unit
            }
            val preferencesRepository = worker.userPreferencesDataSource
            val storedExpiresAt = cryptoManager.encrypt(data.expiresAt ?: "")
            receiver = null
            label = 2
            val outcome = (suspend { preferencesRepository.userPreferences.updateData(ProtoUpdateLambda(storedExpiresAt, null, 6)) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome !== COROUTINE_SUSPENDED) {
                return Unit
            }
        } catch (e: Exception) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Builds a fresh instance with the same kind for each invocation. For kinds 13, 16, 17, 20,
     * 21, 22 and 24 the first invoke argument becomes the new receiver, and kind 12 gets no
     * receiver. Kind 7 and the other kinds from 0 to 28 copy this receiver. Any kind below 0 or
     * above 28 becomes kind 29 with value as receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (kind) {
            7 -> StateMachineContinuation(receiver as j1.p8_2, argument as a0.h_2, continuation)
            12 -> StateMachineContinuation(12, argument, continuation)
            13, 16, 17, 20, 21, 22, 24 -> StateMachineContinuation(kind, argument, continuation).also {
                it.receiver = value
            }
            in 0..28 -> StateMachineContinuation(receiver, argument, continuation, kind)
            else -> StateMachineContinuation(29, argument, continuation).also {
                it.receiver = value
            }
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Runs the new instance's first step with a Unit result. For kind 17 the step's return value
     * is discarded and COROUTINE_SUSPENDED is returned, since its shared-flow collection never
     * completes normally. Every other kind returns what invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as StateMachineContinuation
        if (kind == 17) {
            lambda.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }
}

/**
 * Runs onSaved for a restored day unless one with the same title, note and date is stored
 * already, so restoring the same backup twice adds nothing.
 */
private suspend fun saveIfNew(viewModel: BackupViewModel, title: String, note: String, date: LocalDateTime, onSaved: () -> Any?) {
    val dao = viewModel.repository as EventDao_Impl
    // Runs the EXISTS query through uf.m0_2.N. step() is true when a row comes back, and
    // getLong(0) is non-zero only for a match, so stored is true only then. Example: a day with
    // the same title and note but a different time binds a different epoch-seconds value and
    // counts as new.
    val stored = uf.m0_2.N(dao.database, true, false) { connection ->
        connection.prepare("SELECT EXISTS(SELECT 1 FROM memorable_day WHERE title = ? AND note = ? AND inputDate = ?)").use {
            it.bindText(1, title)
            it.bindText(2, note)
            it.bindLong(3, AppHelper.toEpochSeconds(date))
            it.step() && it.getLong(0) != 0L
        }
    }
    if (!stored) {
        onSaved()
    }
}

/**
 * One state of the restore download: a failure ends the loading, a downloaded file is restored
 * (kind 27) with a toast, anything else clears the error.
 */
private fun onDownloadState(viewModel: BackupViewModel, context: Context, state: DataState) {
    val uiState = viewModel.backupState
    if (state is ErrorState) {
        uiState.update { it.copy(isLoading = false, hasError = true) }
    } else if (state is SuccessState) {
        // The toast is launched on the Main dispatcher. Kind 27, which reads the file and restores
        // the days, is launched on the scope's own dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.Main) { showRestoreToast(context) }
        viewModel.viewModelScope.launch(block = StateMachineContinuation(viewModel, state, null, 27) as suspend CoroutineScope.() -> Unit)
    } else {
        uiState.update { it.copy(hasError = false) }
    }
}
