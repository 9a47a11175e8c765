/*
 * SuspendTask runs one of many unrelated suspend actions, chosen by the integer kind, against a
 * single untyped receiver. invoke casts receiver to the type that kind expects, so a kind paired
 * with the wrong receiver fails with ClassCastException before any work is done. Most branches
 * return Unit, but a few pass a value back: kinds 5, 6, 10 and 21, plus kind 7 when its exception
 * is caught. Some branches run only until their work is done. Others suspend for as long as the
 * flow they collect stays open, and kind 2 never returns on its own.
 */
package app.dispatch

import app.dispatch.c_2
import app.dispatch.d2_2
import app.dispatch.h_2
import app.dispatch.l1_2
import app.dispatch.m0_2
import app.dispatch.o0_2
import app.dispatch.p1_2
import app.dispatch.q1_2
import app.dispatch.s1_2
import app.dispatch.v0_2
import addevent.AddEventUiState
import addevent.AddEventViewModel
import android.content.Context
import android.util.Log
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.edit
import app.badge.ProtoUpdateLambda
import app.drive.DriveHelper
import app.drive.ui.BackupViewModel
import app.calendar2.MemorableDayInsertAdapter
import app.container.secondaryFlow
import app.util.formatDateTime
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import c3.o3_2
import com.dallavex.calendar2020.ui.MainActivity
import com.obdenix.badee.BootReceiver
import event.Event
import event.EventRepositoryImpl
import app.event.ui.b5_2
import app.event.ui.t9
import app.event.ui.va_2
import java.time.LocalDateTime
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import timber.log.Timber

/**
 * index defaults to 0 and is read only by kinds 11 and 13, where it is the target item position.
 */
class SuspendTask(
    val kind: Int,
    val receiver: Any,
    private val index: Int = 0
) : background.SuspendBlock {
    /**
     * Takes its arguments in a different order and stores state as the receiver, so state must
     * suit whichever kind is passed.
     */
    constructor(state: c0.o2_2, index: Int, kind: Int) : this(kind, state, index)

    /**
     * Fixes kind at 4, which runs the stored suspend lambda and throws away its result.
     */
    constructor(block: suspend () -> Any?) : this(4, block)

    /**
     * Any kind not matched below, including negatives and values above 28, falls to the else
     * branch and is cast to w6.f2_2.
     */
    override suspend fun invoke(scope: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = receiver as o0_2
                // Three separate counters are handed to the collector, so their values last across
                // every emission of the interaction flow.
                val first = kotlin.jvm.internal.Ref.IntRef()
                val second = kotlin.jvm.internal.Ref.IntRef()
                val third = kotlin.jvm.internal.Ref.IntRef()
                (node.a as e0.m).interactions.collect(m0_2(first, second, third, node, 0))
                Unit
            }
            1 -> {
                pl.f_2.i(receiver as v0_2, null)
                Unit
            }
            2 -> {
                val node = receiver as l1_2
                // Waits for a signal, then runs the pending update on the next frame.
                while (true) {
                    // The loop has no exit, so only cancellation or an exception thrown inside it
                    // ends this branch.
                    node.k?.e()
                    if (node.f != null) {
                        // The empty frame callback is used only to suspend until the next frame
                        // starts, so the pending work runs once per frame and not once per signal.
                        withFrameNanos { }
                        node.f?.let { (it as d2_2).d() }
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            3 -> {
                val node = receiver as q1_2
                // collectLatest cancels the block still running for an older snapshot value when a
                // newer value arrives, so only the latest value's work finishes.
                snapshotFlow(p1_2(node, 0)).collectLatest(h_2(2, node, null) as suspend (Any?) -> Unit)
                Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as suspend () -> Any?).invoke()
                Unit
            }
            5 -> (receiver as b7.a_2).a.O()
            6 -> {
                val channel = (receiver as c0.v1_2).f as Channel<Any?>
                // coroutineScope returns only after every child started inside it has finished,
                // and its result becomes this branch's result.
                coroutineScope(c_2(11, channel, null))
            }
            7 -> {
                val service = receiver as f6.e_2
                try {
                    f6.e_2.a(service)
                    Unit
                } catch (e: ClosedSendChannelException) {
                    // Only ClosedSendChannelException is caught and logged; any other exception reaches the caller.
                    Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
            }
            8 -> {
                val context = receiver as Context
                val manager = f6.c_2(context)
                val packageName = context.packageName
                // Class names of the widget providers that belong to this app.
                val providerClassNames = manager.b.installedProviders
                    .filter { it.provider.packageName == packageName }
                    .map { it.provider.className }
                    .toSet()
                // The set holds class names only, so providers from other packages cannot add
                // entries even when their class names match.
                manager.c.value.a(f6.b_2(providerClassNames, null, 0))
                Unit
            }
            9 -> {
                (receiver as f7.w0_2).g()
                Unit
            }
            // The result of the awaited value is returned unchanged, and a failure inside it is
            // rethrown here.
            10 -> (receiver as Deferred<*>).await()
            11 -> {
                (receiver as i0.d0_2).scrollToItem(index)
                Unit
            }
            12 -> {
                val holder = (receiver as ii.n_2).a
                (holder.b as yi.s_2).a.edit(ji.e_2(2, null, 6))
                Unit
            }
            13 -> {
                val state = receiver as j0.w_2
                val position = state.d
                // The running animation is stopped only when the current item or offset differs
                // from (index, 0). For example, with index 5, a state already at item 5 with
                // offset 0 keeps its animator.
                if (position.b.j() != index || position.c.j() != 0) {
                    val animator = state.m_2
                    animator.d()
                    animator.b = null
                }
                // The position is set even when it already matches, and the cleared field and the
                // optional callback below run every time.
                position.a(index, 0)
                position.e = null
                state.j?.k()
                Unit
            }
            14 -> {
                val sheet = receiver as j1.g1
                if (sheet.d) {
                    sheet.c.d(1)
                }
                val anchored = sheet.c
                val spec = sheet.f
                // The target is picked from anchored.d when anchored.a.e() is 0 and from
                // anchored.e otherwise, and is then passed through anchored.h.
                val target = anchored.h(if (anchored.a.e() == 0) anchored.d else anchored.e)
                // The move runs under the PreventUserInput priority, so user input cannot take
                // over the change while it is running.
                anchored.g.mutate(s1_2.PreventUserInput, j1.j_2(anchored, target, spec, null, 1))
                Unit
            }
            15 -> {
                (receiver as b5_2).e.animateTo(0.0f)
                Unit
            }
            16 -> {
                val ref = kotlin.jvm.internal.Ref.IntRef()
                val state = receiver as t9
                (state.a as e0.m).interactions.collect(a1.s0_2(3, ref, state))
                Unit
            }
            17 -> {
                (receiver as va_2).invoke()
                Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val animationState = (receiver as y0.h_2).c as AnimationState<Float, AnimationVector1D>
                // The value springs back to 0 with stiffness 400 and stops once it is within 0.5
                // of the target.
                animationState.animateTo(
                    0.0f,
                    spring(stiffness = 400.0f, visibilityThreshold = 0.5f),
                    true
                )
                Unit
            }
            19 -> {
                val subscriptionRepository = (receiver as MainActivity).subscriptionRepository
                subscriptionRepository.billingManager.checkSubscriptions(subscriptionRepository.proStatusHandler)
                Unit
            }
            20 -> {
                val viewModel = receiver as AddEventViewModel
                val repository = viewModel.eventDao
                val state = viewModel.addEventState
                // Each field below is read again from state.value, not from one captured snapshot.
                val dayBeforeAlerts = if ((state.value as AddEventUiState).isCheckedOneDayBefore) {
                    listOf((state.value as AddEventUiState).inputDateTime.minusDays(1L))
                } else {
                    emptyList<LocalDateTime>()
                }
                val onTimeAlerts = if ((state.value as AddEventUiState).isCheckedOnThisDay) {
                    listOf((state.value as AddEventUiState).inputDateTime)
                } else {
                    emptyList<LocalDateTime>()
                }
                // On-time alerts are listed before day-before alerts. With both boxes checked and
                // an input time of 09:00, the list is [09:00 that day, 09:00 one day earlier].
                // With neither box checked the list is empty and the event is still saved.
                val alertDateTimeList = onTimeAlerts + dayBeforeAlerts
                Timber.d("addEvent: alertDateTimeList: $alertDateTimeList")
                val event = Event(
                    (state.value as AddEventUiState).title,
                    (state.value as AddEventUiState).note,
                    (state.value as AddEventUiState).inputDateTime,
                    null,
                    null,
                    null,
                    (state.value as AddEventUiState).type,
                    null,
                    alertDateTimeList,
                    (state.value as AddEventUiState).repeatType
                )
                val repositoryImpl = repository as EventRepositoryImpl
                // The insert returns the new row id as a Number. It is turned into a Long here and
                // later into an Int for the read back.
                val id = (uf.m0_2.N(repositoryImpl.database, false, true) { MemorableDayInsertAdapter(repositoryImpl).insertAndReturnId(it, event) } as Number).toLong()
                val tree = Timber.Forest
                tree.tag("AddEventVM")
                tree.e("id: $id")
                // The reminders are scheduled only when the event read back after the insert is
                // non-null.
                val savedEvent = repositoryImpl.getMemorableDayById(id.toInt()).first() as Event?
                if (savedEvent != null) {
                    viewModel.alarmScheduler.schedule(savedEvent)
                }
                Unit
            }
            21 -> {
                // Only the first emission of the data flow is taken. A null value gives an empty
                // map, so callers always get a map back.
                val preferences = (receiver as oe.b_2).c.data.first() as w5.b_2?
                preferences?.asMap() ?: emptyMap<Any?, Any?>()
            }
            22 -> {
                val bootReceiver = receiver as BootReceiver
                val badeeDataStore = bootReceiver.badeeDataStore
                // The stored vow as it is now: the settings flow never ends, and the receiver's
                // pending broadcast finishes only when this returns.
                badeeDataStore.secondaryFlow.take(1).collect(o3_2(bootReceiver.alarmScheduler, 3))
                Unit
            }
            23 -> {
                (receiver as Flow<*>).collect()
                Unit
            }
            24 -> {
                val effect = receiver as y0.f_2
                // This branch returns only after the block and every child it starts have
                // finished.
                coroutineScope(aj.m(21, effect, null) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            25 -> {
                val node = receiver as p0.q0_2
                // A fresh object is made on each call and handed to the collector, so nothing is
                // carried from one run to the next.
                val interactions = v.d0_2()
                (node.a as e0.m).interactions.collect(a1.s0_2(8, interactions, node))
                Unit
            }
            26 -> {
                (receiver as q3.m).b()
                Unit
            }
            27 -> {
                val viewModel = receiver as BackupViewModel
                val driveHelper = viewModel.driveHelper
                val state = viewModel.backupState
                // setLoading(true) is called before the try, so an exception there escapes without
                // the loading flag being reset.
                viewModel.setLoading(true)
                try {
                    // When drive is null no folder is looked up, and fileId stays null.
                    val fileId = viewModel.drive?.let { driveHelper.findOrCreateFolder(it) }
                    val drive = viewModel.drive
                    // lastBackupTime is empty when there is no drive, no folder, or no latest file
                    // time, and it can be non-empty only when drive and fileId are both non-null.
                    // So fileId!! is reached only with a non-null fileId.
                    val lastBackupTime = if (drive != null && fileId != null) {
                        DriveHelper.latestFileTime(drive, fileId)?.let { formatDateTime(it) } ?: ""
                    } else {
                        ""
                    }
                    // Each attempt builds the copy from a fresh read of state.value and repeats
                    // until the compareAndSet succeeds.
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, value.copy(lastBackupTime = lastBackupTime, backupFileId = if (lastBackupTime.isEmpty()) "" else fileId!!))) break
                    }
                    val tree = Timber.Forest
                    tree.tag("backup")
                    tree.d("Last Backup Time: $lastBackupTime")
                    // The stored preference is updated only after the in-memory state, so a
                    // failure here still leaves the new backup time in state while the catch runs.
                    viewModel.preferences.userPreferences.updateData(ProtoUpdateLambda(lastBackupTime, null, 2))
                    viewModel.setLoading(false)
                } catch (e: Exception) {
                    // A UserRecoverableAuthIOException is kept in the state and isSignedIn stays
                    // unchanged. Any other exception sets isSignedIn to false and logs only its
                    // message.
                    if (e is UserRecoverableAuthIOException) {
                        // Storing the exception in the state leaves isSignedIn and the backup
                        // fields as they were.
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value, value.copy(userRecoverableAuthIOException = e))) break
                        }
                    } else {
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value, value.copy(isSignedIn = false))) break
                        }
                        val tree = Timber.Forest
                        tree.tag("BackupActivity")
                        tree.d("Exception: ${e.message}")
                    }
                    // Both failure paths clear the loading flag, matching the success path.
                    viewModel.setLoading(false)
                }
                Unit
            }
            28 -> {
                val node = receiver as v2.i0_2
                // invoke runs with node.c as its receiver, so members of node.c are in scope
                // inside the call.
                with(node.c) { node.invoke() }
                Unit
            }
            else -> {
                val model = receiver as w6.f2_2
                // A new block is created on each call with the model captured, and it is handed to
                // model.d.I with the argument 1.
                model.d.I(1, b1.i_2(11, model, null))
                Unit
            }
        }
    }
}
