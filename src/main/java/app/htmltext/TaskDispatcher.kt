/*
 * Runs one of many small, unrelated actions chosen by an integer kind, so that a single
 * zero-argument function type can carry any of them. invoke switches on kind and casts first and
 * second to the types that branch expects, so a kind paired with operands of other types throws
 * ClassCastException when it runs. Kind 9 builds a kind-10 dispatcher that shares its Ref, which
 * passes the merged settings to the task it schedules. Most branches return Unit; kinds 4, 17, 21,
 * 24, 25 and the fallback return a value.
 */
package app.htmltext

import app.dispatch.p1_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.textclassifier.TextClassification
import androidx.lifecycle.o0_2
import androidx.lifecycle.x0_2
import app.event.ui.f2_2
import androidx.compose.material3.TimePickerState
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.text.save.t0_2
import app.work.scheduler.r_2
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import p0.m1_2
import app.core2.a1_2
import app.core2.f1
import app.core2.y_2
import app.core2.z0_2
import kotlinx.coroutines.Dispatchers
import okhttp3.internal.http2.Settings as b0_2
import qn.p_2
import qn.x_2
import r6.k_2
import s3.v_2
import v.i0_2
import timber.log.Timber

/**
 * kind picks the branch, and first and second are untyped operands read only by that branch; any
 * kind above 25 falls to the last branch.
 */
public class TaskDispatcher(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    /**
     * Builds kind 11 with state as first and entry as second.
     */
    public constructor(state: k_2, entry: r6.i_2, flag: Boolean) : this(11, state, entry)
    /**
     * The order is swapped on purpose: branch 15 reads the text callback from first and the
     * context from second.
     */
    public constructor(context: Context, onText: (String) -> Any?) : this(15, onText, context)


    /**
     * Each call casts its operands again, so one dispatcher can run many times with the same
     * operands.
     */
    override fun invoke(): Any? {
        return when(kind){
            0 -> {
                (first as (Any?) -> Any?).invoke((second as vi.h_2).a)
                Unit
            }
            1 -> {
                // Launches a coroutine in the scope x0_2.h gives for the view model and returns at
                // once, without waiting for it.
                val viewModel = first as app.alarm.BadeeViewModel

                val state = second as a1_2<Any?>

                val action = c0.a1_2(state, 11)

                x0_2.h(viewModel).launch(block =
                    o0_2(viewModel, action, null, 9) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            2 -> {
                (first as (TimePickerState) -> Any?).invoke(second as TimePickerState)
                Unit
            }
            3 -> {
                val value = first as v_2

                val state = second as a1_2<Any?>

                // Writes value only when its b differs from the stored one by t0_2.c, or its c
                // differs, so an equal value leaves state untouched.
                if (!t0_2.c(value.b, (state.value as v_2).b) || value.c != (state.value as v_2).c) {
                    state.value = value
                }
                Unit
            }
            4 -> {
                // If holder is null, second is returned unchanged.
                val holder = first as m1_2?

                var result: Any? = second as m3.g_2?

                if (holder != null) {
                    val transforms = holder.c
                    // No transforms means holder.b is kept as it is; otherwise each transform runs
                    // in list order on a p0.t0_2 wrapped around holder.b, and its b is taken as
                    // the new value.
                    val updated = if (transforms.isEmpty()){
                        holder.b
                    }else{
                        val scope = p0.t0_2(holder.b).apply {
                            for (index in 0..transforms.lastIndex){
                                (transforms[index] as (p0.t0_2) -> Any?).invoke(this)
                            }
                        }
                        scope.b
                    }

                    // The new value is written back even when it is null, but a null value leaves
                    // second as the result.
                    holder.b = updated

                    if (updated != null) {
                        result = updated
                    }
                }

                result
            }
            5 -> {
                val set = first as i0_2

                val action = second as y_2

                val elements = set.b

                val metadata = set.a

                // The last metadata word is never walked: with 3 words only groups 0 and 1 are
                // visited, and with fewer than 2 words nothing is.
                val lastGroup = metadata.size - 2

                // Walk the metadata groups and hand every occupied slot's element to the action.
                if (lastGroup >= 0){
                    var group = 0

                    while (true){
                        val slots = metadata[group]

                        // A group that fails this test is skipped whole, without the per-slot
                        // loop.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L){
                            // Every group has 8 slots except the last, where (group -
                            // lastGroup).inv() ushr 31 is 1 and the count is 7.
                            for (slot in 0 until (8-(((group-lastGroup).inv() ushr 31))-1)+1){
                                // A control byte below 128 marks a filled slot; group 2, slot 3
                                // reads elements[19].
                                if (((slots shr (slot shl 3)) and 0xFFL) < 128L){
                                    action.z(elements[(group shl 3) + slot])
                                }
                            }

                            // The 7-slot count occurs only on the last group, so this ends the
                            // walk there.
                            if ((8-(((group-lastGroup).inv() ushr 31))-1)+1 != 8){
                                break
                            }
                        }

                        if (group == lastGroup){
                            break
                        }

                        group++
                    }
                }
                Unit
            }
            6 -> {
                val listener = first as jj.a_2

                val connectivityManager = second as ConnectivityManager

                // The listener set and the shared callback change together under one lock, so a
                // concurrent register cannot see the set empty while the callback is still
                // registered.
                synchronized(p8.g_2.b){
                    val callbacks = p8.g_2.c

                    callbacks.remove(listener)

                    // Only the caller that empties the set unregisters the shared callback and
                    // clears d and e, so other listeners keep it alive.
                    if (callbacks.isEmpty()){
                        l8.a0_2.e().a(p8.h_2.a, "NetworkRequestConstraintController unregister shared callback")

                        connectivityManager.unregisterNetworkCallback(p8.g_2.a)

                        p8.g_2.d = null

                        p8.g_2.e = false
                    }
                }
                Unit
            }
            7 -> {
                val controller = first as q8.b_2

                val listener = second as q8.a_2

                val tracker = controller.a

                synchronized(tracker.d){
                    // Stopping is gated on both conditions: removing an absent listener, or
                    // leaving others in the set, does nothing.
                    if ((tracker.f as LinkedHashSet<Any?>).remove(listener) && (tracker.f as LinkedHashSet<Any?>).isEmpty()){
                        tracker.f()
                    }
                }
                Unit
            }
            8 -> {
                val connection = first as p_2

                val stream = second as x_2

                try {
                    connection.a.b(stream)
                }catch (e: IOException){
                    // A failing listener is logged and its stream is closed with PROTOCOL_ERROR;
                    // an error from that close is swallowed, so the connection itself keeps
                    // running.
                    okhttp3.internal.platform.Platform.get().log("Http2Connection.Listener failure for " + connection.c, 4, e)

                    try {
                        stream.d(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e)
                    }catch (ignored: IOException){
                    }
                }
                Unit
            }
            9 -> {
                val reader = first as f2_2

                val settings = second as b0_2

                // Held in a Ref so that the kind-10 task built below reads the same merged
                // settings.
                val mergedRef = Ref.ObjectRef<b0_2>()

                val connection = reader.c as p_2

                var delta: Long

                val streams: Array<x_2>?

                synchronized(connection.w){
                    synchronized(connection){
                        val previous = connection.r

                        val merged = b0_2()

                        // Merging previous first and the new settings second lets each new value
                        // override the old one while unset values carry over.
                        merged.merge(previous)

                        merged.merge(settings)

                        mergedRef.element = merged

                        // For example, if the initial window size grows from 65535 to 70000, every open stream's e
                        // grows by 4465.
                        delta = merged.initialWindowSize.toLong() - previous.initialWindowSize

                        // Streams are copied out only when the window changed and some exist, so
                        // the later adjustment runs outside the connection lock.
                        if (delta != 0L && connection.b.isNotEmpty()){
                            streams = connection.b.values.toTypedArray()
                        }else{
                            streams = null
                        }

                        connection.r = mergedRef.element as b0_2

                        // Queues kind 10 on connection.j under the name connection.c plus "
                        // onSettings".
                        connection.j.execute(connection.c + " onSettings") { TaskDispatcher(10, connection, mergedRef).invoke() }
                    }

                    try {
                        // The merged settings go to the writer while its lock is still held; a
                        // write failure fails the whole connection with PROTOCOL_ERROR.
                        connection.w.f(mergedRef.element as b0_2)
                    }catch (e1: IOException){
                        connection.f(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e1)
                    }
                }

                // Adjust every open stream by the change and wake waiting writers when it grew.
                if (streams != null){
                    for (stream in streams){
                        synchronized(stream){
                            stream.e += delta

                            if (delta > 0L){
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            10 -> {
                val connection = first as p_2

                val settingsRef = second as Ref.ObjectRef<*>

                // Hands the connection and the settings stored by kind 9 to connection.a.
                connection.a.a(connection, settingsRef.element as b0_2)
                Unit
            }
            11 -> {
                val navigatorState = first as k_2

                val entry = second as r6.i_2

                val lock = navigatorState.a

                synchronized(lock){
                    val backStack = navigatorState.b as MutableStateFlow<Any?>

                    val entries = backStack.value as Iterable<*>

                    val remaining = ArrayList<Any?>()

                    // Keeps only the entries before the first one equal to entry; with [A, B, C]
                    // and entry B the back stack becomes [A], and an absent entry keeps every
                    // item.
                    for (item in entries){
                        if ((item as r6.i_2) == entry){
                            break
                        }

                        remaining.add(item)
                    }

                    backStack.value = remaining
                }
                Unit
            }
            12 -> {
                val viewModel = first as app.drive.ui.BackupViewModel

                val context = second as Context

                // Nothing happens when ed.b_2.w returns null for the context.
                if (ed.b_2.w(context) != null){
                    viewModel.setLoading(true)

                    // With no drive, a toast coroutine is launched on Main and loading is cleared
                    // at once; otherwise the IO coroutine is launched and loading is not reset
                    // here.
                    if (viewModel.drive == null){
                        Timber.tag(viewModel.tag)

                        Timber.d("Drive is null")

                        x0_2.h(viewModel).launch(Dispatchers.Main, block = app.drive.ui.BackupToastLambda(context, null, 3) as suspend CoroutineScope.() -> Unit)

                        viewModel.setLoading(false)
                    }else{
                        x0_2.h(viewModel).launch(Dispatchers.IO, block = app.coroutines.StateMachineContinuation(viewModel, context, null, 28) as suspend CoroutineScope.() -> Unit)
                    }
                }
                Unit
            }
            13 -> {
                val navigator = first as s6.m

                val entry = second as r6.i_2

                // Passes false as the second argument of e.
                navigator.e(entry, false)
                Unit
            }
            14 -> {
                val callback = first as (Any?, Any?) -> Any?

                val context = second as Context

                // Both arguments are built fresh on each call; the second wraps the context.
                callback.invoke(app.navigation.ScreenSerializerFactory(27), app.logo.CalendarActionRunner(context, 11))
                Unit
            }
            15 -> {
                val context = second as Context

                val onText = first as (String) -> Any?

                val clipboard = x4.a_2.getSystemService(context, ClipboardManager::class.java)

                val clip: ClipData? = clipboard?.primaryClip

                // Only the first clip item is read and coerced to text; a missing clipboard
                // service or an empty clip gives "".
                val text = (if (clip != null && clip.itemCount > 0){
                    clip.getItemAt(0).coerceToText(context).toString()
                }else{
                    ""
                })

                // Empty text, including text from a missing clip, never reaches the callback.
                if (text.isNotEmpty()){
                    onText.invoke(text)
                }
                Unit
            }
            16 -> {
                val ref = first as Ref.ObjectRef<Any?>

                val provider = second as () -> Any?

                ref.element = provider.invoke()
                Unit
            }
            17 -> {
                // The value built from the provider result passed through density.b0 is returned,
                // not Unit.
                val density = first as w0.d_2

                val provider = second as () -> Any?

                b4.j_2(p9.a_2.H(density.b0(provider.invoke() as z2.y_2)))
            }
            18 -> {
                val owner = first as s0.d_2

                val event = second as s0.g_2

                // Hands the event to the function stored in owner.d.
                owner.d.invoke(event)
                Unit
            }
            19 -> {
                app.service.CompatHelper.sendClassificationIntent(first as Context, second as TextClassification)
                Unit
            }
            20 -> {
                val workManager = first as r_2

                val id = second as UUID

                val database = workManager.c

                // The task for workManager and id runs through database.q before m8.h_2.b receives
                // workManager's b, c and e.
                val task = le.f_2(10, workManager, id)

                database.q(p1_2(task, 14))

                m8.h_2.b(workManager.b, workManager.c, workManager.e)
                Unit
            }
            21 -> {
                // The descriptor of the sealed class serializer in second (serial name first): the
                // serializer builds it once and hands it out through its descriptor.
                first as String
                (second as KSerializer<*>).descriptor
            }
            22 -> {
                (first as SendChannel<Any?>).trySend(second)
                Unit
            }
            23 -> {
                val counter = first as z0_2

                val items = second as Array<*>

                val intState = counter as f1

                // Advances the index and wraps it, so with 3 items index 2 goes to 0; an empty
                // array divides by zero and throws ArithmeticException.
                intState.k((intState.j() + 1) % items.size)
                Unit
            }
            24 -> {
                // Returns whatever z8.y_2.b yields for the flag reference.
                z8.y_2.b(first as z8.y_2, second as Ref.BooleanRef)
            }
            25 -> {
                // The descriptor of the enum serializer in first: the one it was given, else an
                // enum descriptor under the serial name in second with one element per value. The
                // serializer builds it once and hands it out through its descriptor.
                second as String
                (first as KSerializer<*>).descriptor
            }
            else -> {
                // The descriptor of the object serializer in second (serial name first, kind
                // OBJECT, the object's annotations), as the serializer itself builds it.
                first as String
                (second as KSerializer<*>).descriptor
            }
        }
    }

}
