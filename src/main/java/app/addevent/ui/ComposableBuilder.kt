package app.addevent.ui

import androidx.lifecycle.ViewModel
import app.calendar2.EventDao2
import app.container.AppContainer
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import event.ActionHolder
import event.AdType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The add/edit screen's view model: the entry being edited. Saving it is the dispatch tasks'
 * work (app/dispatch/SuspendTask kind 20 inserts, app/coroutines/StateMachineContinuation kind 12
 * updates), which read eventDao and alarmScheduler.
 */
class ComposableBuilder @Inject constructor(
    val eventDao: EventDao2,
    val alarmScheduler: PrimaryAlarmSchedulerImp,
    appContainer: AppContainer,
) : ViewModel() {

    /** The pro state that the screen reads (app/event/ui/ScreenContentLambda): no ads for pro. */
    @JvmField
    val messageFlow: StateFlow<Boolean> = appContainer.proState

    /** Whether an interstitial is ready to show; the ad stand-in never fills one. */
    @JvmField
    val loadingFlow = MutableStateFlow(false)

    val addEventState = MutableStateFlow(
        AddEventState(
            null, "", "", AdType.NOTE, ActionHolder.NONE, false, false,
            LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES), emptyList(),
        )
    )

    /** AddEventCallbacks' name for addEventState. */
    val state: MutableStateFlow<AddEventState> get() = addEventState

    /** The kind of entry that the opening intent asked for (app/settings/SuspendTask kind 12). */
    suspend fun applyAndSaveNote(type: AdType) {
        state.value = state.value.copy(type = type)
    }

    /** The entry's date and time from epoch milliseconds, read in the device's zone. */
    fun setDateTime(millis: Long) {
        addEventState.value = addEventState.value.copy(
            inputDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
        )
    }

    /** What the date-time picker reports. */
    fun onDateSelected(millis: Long) = setDateTime(millis)
}

/** The screen callbacks' name for the view model. */
typealias AddEventViewModel = ComposableBuilder

/** app/settings/SuspendTask's name for the view model that holds the state. */
typealias AddEventStateHolder = ComposableBuilder
