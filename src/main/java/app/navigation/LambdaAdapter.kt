/*
 * Packs many unrelated one-argument callbacks into one Function1: kind picks a branch of invoke,
 * target is the object that branch works on, and p1 is the value passed at call time. Each branch
 * casts both values to the types it expects, so a wrong pairing of kind, target and argument fails
 * with a ClassCastException. Some branches act and return Unit, such as launching view model work,
 * writing Compose state or drawing. Others compute a Boolean, String, Float, back stack entry or
 * calendar month. Any kind outside 0 to 28 reaches the last branch.
 */
package app.navigation

import app.lambdas.k0_2
import android.graphics.drawable.Drawable
import android.media.SoundPool
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.callbacks.CompletionCallback
import coroutine.SuspendTask
import app.dispose.DisposeResult
import app.effects.EffectController
import app.effects.EffectSubject
import app.events.model.MemorableDayEvent
import app.events.ui.MemorableDayViewModel
import app.exchange.ExchangeRateRepository
import publicholidays.HolidayViewModel
import app.input.NodeEvent
import app.material.MaterialEffectSubject
import app.modifier.LocalConsumerNode
import app.selection.CursorHandleOwner
import app.selection.FlagTask
import app.slider.SliderChannel
import app.alarm.BadeeViewModel
import app.alarm.TallyCounterUiState
import com.google.firebase.firestore.QuerySnapshot
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth
import app.calendar.OutDateStyle
import com.kizitonwose.calendar.data.MonthData
import com.obdenix.model.ExchangeRateDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.core2.y_2
import s3.e_2
import s3.f_2
import s3.s_2
import s3.u_2
import timber.log.Timber
import kotlin.math.roundToInt

class LambdaAdapter(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes kind first and ignores the third argument, so the result matches the primary
     * constructor with the same target and kind.
     */
    constructor(kind: Int, target: Any?, unused: Any?) : this(target, kind)

    /**
     * Wraps a function from Int to CalendarMonth, so invoke (branch 22) returns only that month's
     * yearMonth.
     */
    constructor(function: Function1<Any?, Any?>) : this(function, 22)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as MemorableDayViewModel
            val event = p1 as MemorableDayEvent
            // Returns at once; the task runs in viewModelScope and is cancelled along with it when
            // the view model is cleared.
            viewModel.viewModelScope.launch { SuspendTask(viewModel, event, 25).invoke(this) }
            Unit
        }

        1 -> {
            val viewModel = target as HolidayViewModel
            val enabled = p1 as Boolean
            viewModel.viewModelScope.launch(block = FlagTask(viewModel, enabled, null, 4))
            Unit
        }

        2 -> {
            // Branches 2, 3, 6 and 10 only return a DisposeResult built from the target and a
            // fixed code; nothing else happens here.
            DisposeResult(target as EffectSubject, 9)
        }

        3 -> {
            DisposeResult(target as EffectController, 11)
        }

        4 -> {
            // A missing registry accepts every value (true). Because p1 is cast to non-null only
            // when a registry exists, a null value fails only in that case.
            val registry = target as SaveableStateRegistry?
            registry?.canBeSaved(p1 as Any) ?: true
        }

        5 -> {
            val channel = target as SliderChannel
            val delta = p1 as Float
            val owner = channel.owner
            // Turns a drag delta into whole steps. With stepSize 10, delta 26 gives 2.6, which
            // rounds to 3, so step 4 becomes 7 before coerceStep clamps it. A stepSize of 0 adds
            // no steps.
            val steps = (if (owner.stepSize() != 0) delta / owner.stepSize() else 0.0f).roundToInt()
            val step = owner.coerceStep(owner.currentStep() + steps)
            owner.stepState.intValue = step
            Unit
        }

        6 -> {
            DisposeResult(target as MaterialEffectSubject, 12)
        }

        7 -> {
            val receiver = target as SemanticsPropertyReceiver
            val node = p1 as ParentSemanticsNode
            node.b = true
            // Returns false after the layout node's semantics are invalidated, so they are
            // recomputed.
            node.a.invoke(receiver)
            node.requireLayoutNode().invalidateSemantics()
            false
        }

        8 -> {
            // Formats one element for a collection's string form. The collection itself prints as
            // a placeholder, which stops endless recursion, and null prints as null.
            if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
        }

        9 -> {
            // Formats one map entry as key=value. A key or value that is the map itself prints as
            // a placeholder, so a map that contains itself does not recurse.
            val map = target as AbstractMap<*, *>
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value
            (if (key === map) "(this Map)" else key.toString()) + "=" + (if (value !== map) value.toString() else "(this Map)")
        }

        10 -> {
            DisposeResult(target as SoundPool, 14)
        }

        11 -> {
            val viewModel = target as BadeeViewModel
            val enabled = p1 as Boolean
            // update may run the copy more than once if the state changes concurrently; mask 3
            // keeps the count and the maximum, so only the haptic flag is changed.
            viewModel.uiState.update { TallyCounterUiState.copy(it, 0, 0, enabled, 3) }
            Unit
        }

        12 -> {
            val owner = target as CursorHandleOwner
            val receiver = p1 as SemanticsPropertyReceiver
            // Publishes cursor handle info at the owner's current position, anchored at the middle
            // and marked visible.
            receiver[SelectionHandleInfoKey] = SelectionHandleInfo(Handle.Cursor, owner.position(), SelectionHandleAnchor.Middle, true)
            Unit
        }

        13 -> {
            val position = target as TextFieldScrollerPosition
            var delta = p1 as Float
            // Worked example: offset 90, maximum 100 and delta 30 give 120, so delta becomes 10
            // and offset 100. Delta -120 gives -30, so delta becomes -90 and offset 0.
            val newOffset = position.offset + delta
            // keeps the offset between 0 and the maximum and returns the part of the delta that was consumed
            if (newOffset > position.maximum) {
                delta = position.maximum - position.offset
            } else if (newOffset < 0.0f) {
                delta = -position.offset
            }
            position.offset = position.offset + delta
            delta
        }

        14 -> {
            (target as y_2).y(p1)
            Unit
        }

        15 -> {
            val recomposer = target as Recomposer
            val cause = p1 as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed", cause)
            // Reading runnerJob and changing the state under stateLock keeps both consistent with
            // other holders of that lock. With a runner job, the state becomes ShuttingDown, the
            // job is cancelled, workContinuation is cleared and the callback runs when the job
            // completes. With none, closeCause is set and the state goes straight to ShutDown.
            synchronized(recomposer.stateLock) {
                val runnerJob = recomposer.runnerJob
                if (runnerJob != null) {
                    recomposer._state.value = Recomposer.State.ShuttingDown
                    runnerJob.cancel(cancellation)
                    recomposer.workContinuation = null
                    runnerJob.invokeOnCompletion(CompletionCallback(20, recomposer, cause))
                } else {
                    recomposer.closeCause = cancellation
                    recomposer._state.value = Recomposer.State.ShutDown
                }
            }
            Unit
        }

        16 -> {
            (target as MutableFloatState).floatValue = p1 as Float
            Unit
        }

        17 -> {
            (target as MutableIntState).intValue = p1 as Int
            Unit
        }

        18 -> {
            (target as MutableLongState).longValue = p1 as Long
            Unit
        }

        19 -> {
            (target as MutableState<Any?>).value = p1
            Unit
        }

        20 -> {
            val readSet = target as MutableScatterSet<Any?>
            if (p1 is k0_2) {
                p1.i(4)
            }
            // The set ignores duplicates, so a value read repeatedly is recorded once.
            readSet.add(p1)
            Unit
        }

        21 -> {
            val resolver = target as FontFamilyResolverImpl
            val request = p1 as TypefaceRequest
            // Resolves the request with fontFamily removed and returns the resolved value, not the
            // state holder.
            resolver.resolve(request.copy(fontFamily = null)).value
        }

        22 -> {
            val result = (target as Function1<Any?, Any?>).invoke(p1 as Int)
            (result as CalendarMonth).yearMonth
        }

        23 -> {
            val state = target as CalendarState
            val offset = p1 as Int
            val startMonth = state.startMonth
            val firstDayOfWeek = state.firstDayOfWeek
            val outDateStyle = state.outDateStyle
            // Worked example: a 31-day month that starts on Wednesday, with Monday as first day,
            // gives inDays 2, 33 cells, remainder 5 and endOfRowDays 2, which fills five rows of
            // 35. Unless the style is EndOfRow, one more row adds 7, so out-dates total 9; with
            // EndOfRow they stay 2.
            val month = startMonth.plusMonths(offset.toLong())
            val firstDay = month.atDay(1)
            // days of the previous month shown before the first day of this month
            val inDays = (firstDay.dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7
            val inAndMonthDays = month.lengthOfMonth() + inDays
            val remainder = inAndMonthDays % 7
            val endOfRowDays = if (remainder != 0) {
                7 - remainder
            } else {
                0
            }
            // extra rows so the grid always has six weeks
            val endOfGridDays = if (outDateStyle != OutDateStyle.EndOfRow) (6 - (inAndMonthDays + endOfRowDays) / 7) * 7 else 0
            MonthData(month, inDays, endOfRowDays + endOfGridDays).calendarMonth
        }

        24 -> {
            val repository = target as ExchangeRateRepository
            val snapshot = p1 as QuerySnapshot
            val list = ArrayList<ExchangeRateDTO>()
            // Each document is logged, converted and given its document id, which overwrites any
            // id set by the conversion.
            for (document in snapshot) {
                Timber.tag(repository.TAG).d("${document.id} => ${document.data}")
                val dto = document.toObject(ExchangeRateDTO::class.java)
                dto.id = document.id
                list.add(dto)
            }
            // Lists of 0 or 1 items need no sort; the newest createdAt goes first.
            if (list.size > 1) {
                // Entries without createdAt compare as smallest, so they sort last.
                list.sortWith(compareByDescending<ExchangeRateDTO> { it.createdAt?.seconds }.thenByDescending { it.createdAt?.nanoseconds })
            }
            // The whole list replaces the previous value, so an empty snapshot publishes an empty
            // list.
            repository._exchangeRates.value = list
            Unit
        }

        25 -> {
            val navigator = target as Navigator<NavDestination>
            val backStackEntry = p1 as NavBackStackEntry
            val destination: NavDestination? = backStackEntry.destination
            if (destination == null) {
                null
            } else {
                // the arguments are read before navigating
                backStackEntry.arguments
                val navigatedToDestination = navigator.c(destination)
                // There are three outcomes. Null yields null. The same destination reuses the
                // entry unchanged. Any other destination gets a new entry from the navigator
                // state, with its default arguments merged into the original ones.
                when {
                    navigatedToDestination == null -> null
                    navigatedToDestination == destination -> backStackEntry
                    else -> navigator.state.createBackStackEntry(
                        navigatedToDestination,
                        navigatedToDestination.addInDefaultArgs(backStackEntry.arguments),
                    )
                }
            }
        }

        26 -> {
            val failedCommand = target as EditCommand
            val command = p1 as EditCommand
            // The failed command is found by identity and marked with " > "; all other commands
            // get three spaces so the lines align.
            val prefix = if (failedCommand === command) " > " else "   "
            // Text commands report only the text length, not the text itself. A class without a
            // simple name is shown as an anonymous EditCommand.
            val description = when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                is s_2 -> command.toString()
                is e_2 -> command.toString()
                is f_2 -> command.toString()
                is u_2 -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
            }
            prefix + description
        }

        27 -> {
            val drawable = target as Drawable
            val scope = p1 as DrawScope
            val canvas = scope.drawContext.canvas
            // Stretches the drawable over the whole draw area, truncating width and height to
            // whole pixels, then draws it on the platform canvas.
            drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
            Unit
        }

        // Releases the mutex with no owner; a kotlinx Mutex throws IllegalStateException if it is
        // not locked.
        28 -> {
            (target as Mutex).unlock(null)
            Unit
        }

        else -> {
            val node = target as LocalConsumerNode
            val event = p1 as NodeEvent
            // Any kind outside 0 to 28 lands here. The node's handler gets the event plus the
            // current value of a composition local read through the node.
            node.handler.invoke(event, node.currentValueOf(AndroidCompositionLocals_androidKt.b))
            Unit
        }
    }
}
