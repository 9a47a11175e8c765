/*
 * Runs one of many suspend actions from a single function object, chosen by the integer lambda
 * fixed at construction. receiver and capture are the inputs fixed at that point, and the invoke
 * argument is a per-call input that several branches treat as the running CoroutineScope. Callers
 * build an instance through one of the constructors, which either take the branch number or fix
 * it, and then invoke it as a coroutine body. Branches share no state with each other, and each
 * casts its inputs to the types it expects, so wrong inputs fail only when invoked. Any number not
 * matched falls to the final branch, which collects interactions.
 */
package coroutine

import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import calendar.DateSelector
import app.settings.SuspendTask as SettingsTransform
import com.dallavex.calendar2020.R
import app.theme.BackgroundViewModel as ImageEditorViewModel
import app.calendar4.OnCalendarDaySelected as UiEvent
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import app.alarm2.UserSettings
import app.calendar2.MemorableDayDao
import app.db.query.DatabaseQueryTask
import java.time.YearMonth
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.runtime.withFrameNanos
import app.model.DayNote as Reminder
import app.model.ThemeMode
import app.events.ui.MemorableDayViewModel as DeleteReminderUseCase
import app.screenshot.ThemeViewModel as SettingsViewModel
import app.alarm2.DarkThemeConfig
import app.home.HomeViewModel as EventViewModel
import timber.log.Timber

/**
 * Several suspend blocks sharing one class; [lambda] selects the block, [receiver] and
 * [capture] hold the values it works on. Some blocks use the invoke argument instead of [receiver].
 */
class SuspendTask(
    private val receiver: Any?,
    private val capture: Any?,
    private val lambda: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, for branches that read only capture and the invoke argument.
     */
    constructor(lambda: Int, capture: Any?) : this(null, capture, lambda)

    /** The form the view models launch it in; the continuation is the coroutine's own. */
    constructor(receiver: Any?, capture: Any?, continuation: Continuation<*>?, lambda: Int) : this(receiver, capture, lambda)

    /**
     * Fixes branch 3: the block runs with the classifier, or the result is null when the
     * classifier is null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 3)

    /**
     * Fixes branch 10, with the state as receiver and the interaction as capture.
     */
    constructor(state: c0.c0_2, interaction: a0.h_2) : this(state, interaction, 10)

    /**
     * Fixes branch 28; here the block goes into receiver and its argument into capture.
     */
    constructor(block: suspend (h7.n_2) -> Any?, value: h7.n_2) : this(block, value, 28)

    /**
     * Most branches return Unit; branches 3, 11, 22 and 26 to 28 return what their block or
     * receive() yields, and branch 15 returns only by being cancelled.
     */
    override suspend fun invoke(argument: Any?): Any? = when (lambda) {
        0 -> {
            (receiver as e0.m).emit(capture as e0.h_2)
            Unit
        }
        1 -> {
            (receiver as e0.m).emit(capture as e0.i_2)
            Unit
        }
        2 -> {
            (receiver as Job?)?.join()
            // The join runs first, so the block starts only after the previous job finishes; a
            // null receiver skips the wait.
            withContext(a0.s0_2.a, a0.n0_2(3, capture as a0.q1_2, null) as suspend CoroutineScope.() -> Any?)
            Unit
        }
        3 -> {
            val classifier = receiver as TextClassifier?
            if (classifier != null) {
                (capture as suspend (TextClassifier) -> Any?).invoke(classifier)
            } else {
                null
            }
        }
        4 -> {
            val value = (receiver as p1.p2_2<*>).value as LocalDate?
            if (value != null) {
                // YearMonth.from drops the day, so every date in a month scrolls to that same
                // month; both range bounds are inclusive.
                val month: YearMonth = YearMonth.from(value)
                val calendarState = capture as qg.f_2
                // A month outside the calendar's range is ignored.
                if (month >= calendarState.startMonth && month <= calendarState.endMonth) {
                    calendarState.scrollToMonth(month)
                }
            }
            Unit
        }
        5 -> {
            (receiver as DateSelector).select(capture as LocalDate)
            Unit
        }
        6 -> {
            val target = receiver as b1.q0_2
            val bounds = capture as b1.z_2
            val left = bounds.a
            val top = bounds.b
            val right = bounds.c
            val bottom = bounds.d
            // All four fields are assigned before target.b() is called, so that call runs with the
            // new values.
            target.a = left
            target.b = top
            target.c = right
            target.d = bottom
            target.b()
            Unit
        }
        7 -> {
            (receiver as b1.q0_2).a(capture as e0.j_2)
            Unit
        }
        8 -> {
            (receiver as y.c_2).animateTo(1.0f, capture as y.v1_2)
            Unit
        }
        9 -> {
            (receiver as b7.a_2).a.o0(capture as Uri)
            Unit
        }
        10 -> {
            val state = receiver as c0.c0_2
            val mutex = state.c
            val dragScope = state.b
            val priority = a0.s1_2.UserInput
            // coroutineScope returns only after the block and any children it launches complete,
            // so branch 10 ends with them; the priority passed is UserInput.
            coroutineScope(
                a0.w1_2(priority, mutex, capture as a0.h_2, dragScope, null) as suspend CoroutineScope.() -> Any?
            )
            Unit
        }
        11 -> {
            // The job is launched in the caller's scope, which the invoke argument supplies.
            val job = (argument as CoroutineScope).launch(
                block = c0.p1_2(2, null, 0) as suspend CoroutineScope.() -> Unit
            )
            // The launched job lives only while receive() is awaited; finally cancels it whether
            // receive() returns or throws.
            try {
                (capture as ReceiveChannel<Any?>).receive() as c0.o1_2
            } finally {
                job.cancel()
            }
        }
        12 -> {
            val scope = argument as CoroutineScope
            val state = capture as c0.v1_2
            try {
                // Runs until the scope is cancelled; a receive on a closed channel throws, which
                // also leaves the loop through finally.
                while (scope.coroutineContext.isActive) {
                    // Each event is handled with two values read from state.e, passed together
                    // with state.b to c0.v1_2.a.
                    val event = state.f.receive() as c0.o1_2
                    val first = state.e.V(c0.m1_2.a)
                    val second = state.e.V(c0.m1_2.b)
                    c0.v1_2.a(state, state.b, event, first, second)
                }
            } finally {
                // state.g is cleared on every exit, normal, cancelled or failed.
                state.g = null
            }
            Unit
        }
        13 -> {
            (receiver as c0.t2_2).f(a0.s1_2.UserInput, capture as suspend (Any?) -> Unit)
            Unit
        }
        14 -> {
            (receiver as Job).join()
            (capture as c0.z1_2).e()
            Unit
        }
        15 -> {
            val scope = argument as c3.l2_2
            val request = capture as c3.w0_2
            // The continuation is never resumed here, so this branch stays suspended until
            // cancelled and then ends by throwing CancellationException.
            suspendCancellableCoroutine<Nothing> { continuation ->
                val inputService = request.b
                val platformService = inputService.a
                // b() is called on the platform service before the new session is stored.
                platformService.b()
                val session = s3.b0_2(inputService, platformService)
                inputService.b.set(session)
                // Cancelling undoes the session set up above, unless another one has replaced it.
                continuation.invokeOnCancellation { inputService.b.compareAndSet(session, null) }
            }
        }
        16 -> {
            val recomposer = receiver as p1.v1_2
            val view = capture as View
            try {
                // Suspends until the recomposer's state flow reports ShutDown; finally also runs
                // when this wait is cancelled.
                recomposer._state.first { it == androidx.compose.runtime.Recomposer.State.ShutDown }
            } finally {
                // Clear the view's composition context only if it still points at this recomposer.
                if (view.getTag(R.id.androidx_compose_ui_view_composition_context) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            Unit
        }
        // Collecting a MutableStateFlow does not complete, so this branch runs until cancelled,
        // writing each value, which must be a Float, to scaleFactor.
        17 -> (receiver as MutableStateFlow<Any?>).collect { (capture as c3.p2_2).scaleFactor = it as Float }
        18 -> {
            (receiver as EventViewModel).updateChannel.send(capture as UiEvent)
            Unit
        }
        19 -> {
            val repository = (receiver as SettingsViewModel).appSettings
            val mode = capture as ThemeMode
            // The mapping uses ordinal positions: 0 follows the system, 1 is light, 2 is dark, and
            // any other ordinal throws; reordering ThemeMode's constants changes the result.
            val config = when (mode.ordinal) {
                0 -> DarkThemeConfig.DARK_THEME_CONFIG_FOLLOW_SYSTEM
                1 -> DarkThemeConfig.DARK_THEME_CONFIG_LIGHT
                2 -> DarkThemeConfig.DARK_THEME_CONFIG_DARK
                else -> throw NoWhenBranchMatchedException()
            }
            // The settings transform is built as branch 25 carrying the chosen config and is
            // applied through updateData.
            repository.userPreferences.updateData(SettingsTransform(25, null, config) as suspend (UserSettings) -> UserSettings)
            Unit
        }
        20 -> {
            val viewModel = capture as ImageEditorViewModel
            // The timestamp makes names from separate milliseconds distinct.
            val fileName = "origin_${System.currentTimeMillis()}"
            val imageUri = viewModel.originalUri
            // Without a current image nothing is saved and originalUri stays null.
            viewModel.originalUri = if (imageUri == null) {
                null
            } else {
                // The copy's result replaces originalUri, so later reads see the copied image
                // rather than the source.
                viewModel.calendarThemeRepository.copyImageFromUri(imageUri, fileName)
            }
            val logger = Timber.Forest
            // The tag is set just before the log call.
            logger.tag("fileSave")
            logger.d("originImgUri: " + viewModel.originalUri + " :)")
            Unit
        }
        21 -> {
            val scope = argument as CoroutineScope
            val popup = capture as f4.x_2
            while (scope.isActive) {
                if (coroutineContext[c3.l1_2.d] != null) {
                    throw ClassCastException()
                }
                // withFrameNanos suspends until the next frame, so the check below runs at most
                // once per frame.
                withFrameNanos { }
                // Reposition the popup when its anchor moved on screen since the last frame.
                val location = popup.s
                // The array is reused and overwritten in place by getLocationOnScreen, so the old
                // coordinates are saved first.
                val oldX = location[0]
                val oldY = location[1]
                popup.d.getLocationOnScreen(location)
                if (oldX != location[0] || oldY != location[1]) {
                    popup.g()
                }
            }
            Unit
        }
        22 -> {
            // The block runs only when the scope's context carries the f7.g0_2.b element.
            if ((argument as CoroutineScope).coroutineContext[f7.g0_2.b] == null) {
                throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
            (capture as suspend () -> Any?).invoke()
        }
        23 -> {
            val onFinished = capture as () -> Any?
            try {
                (receiver as f7.w0_2).d()
            } finally {
                // onFinished runs whether d() returns or throws.
                onFinished()
            }
            Unit
        }
        24 -> {
            val intent = receiver as Intent
            try {
                // A missing extras bundle, parameters bundle, class name or widget id throws
                // IllegalArgumentException, which the catch below logs instead of propagating.
                val extras: Bundle = intent.extras
                    ?: throw IllegalArgumentException("The intent must have action parameters extras.")
                val bundle: BaseBundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                    ?: throw IllegalArgumentException("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters")
                val parameters = a.a_2.H().a
                for (key in bundle.keySet()) {
                    val parameterKey = e6.a_2(key)
                    val value = bundle.get(key)
                    parameters.get(parameterKey)
                    // A null value removes that key from the parameters; any other value is stored
                    // under it.
                    if (value == null) {
                        parameters.remove(parameterKey)
                        continue
                    }
                    parameters.put(parameterKey, value)
                }
                // The checked state is copied only when the extra is present.
                if (extras.containsKey("android.widget.extra.CHECKED")) {
                    val checkedKey = g6.d_2.a
                    val checked = extras.getBoolean("android.widget.extra.CHECKED")
                    parameters.get(checkedKey)
                    parameters.put(checkedKey, checked)
                }
                val className = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                    ?: throw IllegalArgumentException("The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass")
                if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                    throw IllegalArgumentException("To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId")
                }
                extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")
                val callbackClass = Class.forName(className)
                // A class not assignable to g6.a_2 throws IllegalStateException, which the catch
                // below logs as well.
                if (!g6.a_2::class.java.isAssignableFrom(callbackClass)) {
                    throw IllegalStateException("Provided class must implement ActionCallback.")
                }
                val callback = callbackClass.getDeclaredConstructor().newInstance()
                if (callback == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.glance.appwidget.action.ActionCallback")
                }
                throw ClassCastException()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
            }
            Unit
        }
        25 -> {
            val reminder = capture as Reminder
            val useCase = receiver as DeleteReminderUseCase
            // The database call for the reminder's id runs first, then one cancelAlarm per alert
            // time; an empty list cancels no alarms.
            uf.m0_2.N((useCase.repository as MemorableDayDao).database, false, true, DatabaseQueryTask(reminder.id, 7))
            for (time in reminder.alertDateTimeList) {
                useCase.alarmScheduler.cancelAlarm(time as LocalDateTime, reminder.id)
            }
            Unit
        }
        // Branches 26 to 28 forward capture to the block stored in receiver.
        26 -> (receiver as suspend (h7.z_2) -> Any?).invoke(capture as h7.z_2)
        // The element is read when invoke runs, so an assignment to it made before that point is
        // what the block gets.
        27 -> (receiver as suspend (Any?) -> Any?).invoke((capture as Ref.ObjectRef<*>).element)
        28 -> (receiver as suspend (h7.n_2) -> Any?).invoke(capture as h7.n_2)
        else -> {
            val scope = argument as CoroutineScope
            val source = capture as i1.a_2
            (source.a as e0.m).interactions.collect(a1.s0_2(2, source, scope))
        }
    }
}
