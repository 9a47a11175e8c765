/*
 * Routes a single-argument function call to one of fifteen behaviours, selected by the kind fixed
 * at construction, and casts the bound receiver and the argument to the types that branch expects.
 * The branches cover: starting or cancelling work for pending session items, notifying channel
 * observers, launching view-model coroutines, formatting relative times, typed-key handling for an
 * editable text field, pairing placement coordinates, and updating paywall state. Some branches
 * return Unit and others return a computed value such as a string, a boolean or a month holder.
 */
package app.dispatch

import android.support.v4.media.session.a_2
import android.view.KeyCharacterMap
import androidx.lifecycle.x0_2
import app.background.BlogCoroutine
import app.background.DispatchFunction
import app.background.TextSearchState
import app.calendar.MonthHolder
import app.calendar.lambda.FlingDeltaMapper
import app.calendar.paging.MonthList
import calendar.ItemCoordinates
import app.calendar.support.PlacementHost
import calendar.PlacementState
import app.channels.ChannelRegistry
import app.concurrent.LaunchScope
import app.coroutines.ComposableBuilder
import app.geometry.LongBox
import app.gesture.CoroutineHost
import app.gesture.DispatchState
import app.gesture.local.ComposableEntry
import app.gesture.local.ComposableKey
import app.input.KeyHolder
import app.input.SuspendBodyKeys
import app.layout.PlacementCoordinates
import app.notification.NotificationViewModel
import timber.log.Timber
import app.registry.ActionRegistry
import app.session.Item
import app.text.save.LongPacking
import app.text.save.TextLayoutResult
import app.text.save.TextSearchResult
import app.textinput.KeyController
import app.ui.paywall.PaywallState
import app.ui.paywall.PaywallViewModel
import blog.BlogViewModel
import coroutine.dispatch.SuspendBody
import datastore2.DataStoreUtils
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A receiver or argument of the wrong type for the chosen kind fails with a ClassCastException at
 * the first cast in that branch.
 */
class DispatchAdapter(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String,
    flags: Int, @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                val controller = receiver as SessionController
                val table = controller.pending
                if (enabled) {
                    controller.onEnabled()
                    return Unit
                }
                // Items are only relaunched when a session is active, but the table is cleared and
                // onDisabled runs in every disabled case.
                if (controller.activeSession != null) {
                    val values = table.elements
                    val keys = table.metadata
                    var g = keys.size - 2
                    // Walk the metadata groups and visit every occupied slot
                    if (g >= 0) {
                        var gi = 0; while (true) {
                            var l1 = keys[gi]
                            if ((l1.inv() shl 7) and l1 and -9187201950435737472L != -9187201950435737472L) {
                                // Every group but the last visits 8 slots and the last visits 7;
                                // with g = 2, gi = 0 gives 8 - 0 = 8, while gi = 2 gives (0).inv()
                                // = -1, and -1 ushr 31 = 1, so 8 - 1 = 7.
                                val n = 8 - ((gi - g).inv() ushr 31)
                                var j = 0; while (j < n) {
                                    if ((l1 and 0xFF) < 128) {
                                        val item = values[(gi shl 3) + j] as Item
                                        controller.getCoroutineScope().launch(block = ItemCoroutine(controller, item, null, 0) as suspend CoroutineScope.() -> Unit)
                                    }
                                    l1 = l1 shr 8; j++
                                }
                                // Only the last group yields n != 8, so this ends the walk after
                                // the final group.
                                if (n != 8) break
                            }
                            if (gi == g) break; gi++
                        }
                    }
                }
                table.clear(); controller.onDisabled()
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val set = p1 as Set<Int>
                val controller = receiver as ChannelRegistry
                val lock: ReentrantLock = controller.lock
                // The observer list is copied while the lock is held, and observers are called
                // after it is released.
                lock.withLock { controller.observers.values.toList() }.forEach { entry ->
                    val trigger = entry.ids
                    val n = trigger.size
                    val changed: Set<*> = when {
                        n == 0 -> emptySet<Any?>()
                        // With a single id, the entry's prepared set is reused rather than
                        // building a new one.
                        n == 1 -> if (!set.contains(trigger[0])) emptySet<Any?>() else entry.singleSet
                        else -> buildSet {
                            var i = 0
                            // The names at the positions of ids present in the set are collected,
                            // because i advances in step with idx.
                            for (idx in 0 until n) { if (set.contains(trigger[idx])) add(entry.names[i]); i++ }
                        }
                    }
                    // An observer whose ids all missed the set is never called.
                    if (changed.isEmpty()) return@forEach else entry.observer.onChanged(changed)
                }
                return Unit
            }
            2 -> {
                val enabled = p1 as Boolean
                val _this = receiver as BlogViewModel
                x0_2.h(_this).launch(block = BlogCoroutine(_this, enabled, null, 2) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            3 -> {
                val time = p1 as LocalDateTime
                receiver as NotificationViewModel
                val now = LocalDateTime.now()
                // A time in the future gives a negative difference, which falls into the "now"
                // case.
                val seconds = Duration.between(time, now).seconds
                Timber.tag("Notification")
                Timber.d("dateDifference: $seconds")
                // Whole units are truncated, so 90 seconds gives "1m ago" and 7200 gives "2h ago";
                // from a full day onward the date is formatted instead.
                return when {
                    seconds <= 0 -> "now"
                    seconds < 60 -> "${seconds}s ago"
                    seconds < 3600 -> "${seconds / 60}m ago"
                    seconds < 86400 -> "${seconds / 3600}h ago"
                    else -> DataStoreUtils.formatDate(time)
                }
            }
            4 -> {
                val e = p1 as Throwable
                (receiver as LaunchScope).handleFailure(e)
                return Unit
            }
            5 -> {
                val event = (p1 as KeyHolder).nativeEvent
                val c = receiver as KeyController
                val search = c.selectionState
                val searchOpen = c.editable
                var appended: TextSearchResult? = null
                // Only key-down events whose character is not a control character can produce
                // typed text.
                if (event.action == 0 && !java.lang.Character.isISOControl(event.unicodeChar)) {
                    val i = c.deadKeys
                    val keyCode = event.unicodeChar
                    // A dead key is remembered and combined with the next character
                    val char: Int? = when {
                        (keyCode and Integer.MIN_VALUE) != 0 -> { i.pendingDeadChar = keyCode and Integer.MAX_VALUE; null }
                        else -> {
                            val accent = i.pendingDeadChar
                            if (accent == null) keyCode else {
                                i.pendingDeadChar = null
                                val combined = KeyCharacterMap.getDeadChar(accent, keyCode)
                                (combined.takeIf { it != 0 }) ?: keyCode
                            }
                        }
                    }
                    appended = char?.let { cp ->
                        TextSearchResult(StringBuilder().appendCodePoint(cp).toString(), 1)
                    }
                }
                if (appended != null) {
                    // A typed character is reported as unhandled when the field is not editable,
                    // and as handled once executed, with the cached search result dropped.
                    if (!searchOpen) return false
                    c.execute(a_2.I(appended)); search.cached = null; return true
                }
                // Events of any other type, or events with no key binding, are left unhandled.
                if (SuspendBodyKeys.eventType(event) != 2) return false
                val binding = c.keyMapping.map(event) ?: return false
                // A text-editing binding runs only when the field is editable; any other binding
                // always runs.
                if (!binding.editsText || searchOpen) {
                    // The consumed flag starts as true, is passed to the wrapped function, and its
                    // final value becomes the result.
                    val consumed = Ref.BooleanRef(); consumed.element = true
                    val wrapped = DispatchFunction(binding, c, consumed, 22)
                    val ps = c.value
                    val textState = TextSearchState(ps, c.offsetMapping, c.state.layoutResult(), search)
                    wrapped.invoke(textState)
                    // onValueChange is only called when the selection range or the text actually
                    // changed.
                    if (!LongPacking.rangesEqual(textState.selection, ps.selection) || textState.text != ps.text) {
                        c.onValueChange.invoke(TextLayoutResult.copyOf(ps, textState.text, textState.selection, 4))
                    }
                    // The history, when present, is marked dirty after any binding runs, even if
                    // nothing changed.
                    c.history?.let { it.dirty = true }
                    return consumed.element
                }
                return false
            }
            6 -> {
                val index = (p1 as Number).toInt()
                return (receiver as MonthList).get(index) as MonthHolder
            }
            7 -> { p1 as ItemCoordinates
                receiver as PlacementHost; return Unit }
            8 -> {
                val coordinates = p1 as PlacementCoordinates
                val _this = receiver as PlacementState
                // Each side stores its coordinates, and the listener fires only once both sides
                // are known, with the first coordinates always passed before the second.
                _this.first = coordinates
                val start = _this.second ?: return Unit
                _this.listener.invoke(ItemCoordinates(coordinates, start))
                return Unit
            }
            9 -> {
                val coordinates = p1 as PlacementCoordinates
                val _this = receiver as PlacementState
                _this.second = coordinates
                val start = _this.first ?: return Unit
                _this.listener.invoke(ItemCoordinates(start, coordinates))
                return Unit
            }
            10 -> {
                val delta = (p1 as Number).toFloat()
                return (receiver as FlingDeltaMapper).transform(delta)
            }
            11 -> {
                val delta = (p1 as Number).toFloat()
                return (receiver as FlingDeltaMapper).transform(delta)
            }
            12 -> {
                val s = p1 as String
                val _this = receiver as PaywallViewModel
                val state = _this.state
                // Compare-and-set is retried until no concurrent update slipped in between the
                // read and the write, so a newer state is never overwritten.
                while (true) {
                    val current = state.getValue()
                    val next = PaywallState.copyOf(current as PaywallState, false, s, 3)
                    if (state.compareAndSet(current, next)) return Unit
                }
            }
            13 -> {
                val packed = (p1 as LongBox).value
                val _this = receiver as CoroutineHost
                val entry = ComposableBuilder.lookup(_this, ComposableKey.key) as ComposableEntry?
                if (entry == null) return Unit
                val s = DispatchState(_this, packed)
                _this.getCoroutineScope().launch(block = SuspendBody(_this, entry, s, null, 26) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val registration = p1 as Function1<Any?, Unit>?
                val _this = receiver as ActionRegistry
                _this.callbacks.add(registration)
                return Unit
            }
        }
    }
}
