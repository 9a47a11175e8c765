/*
 * Drives a usage calendar screen and a vow card from a streak repository and the app container's
 * settings. On creation it starts separate coroutines that load the first usage date, the total
 * used days and the current month. It also collects the container's two flows, each through a
 * StateUpdateCollector. Every result is merged into one MutableStateFlow with update, so each
 * coroutine changes only the fields it owns, whatever order they finish in. Month navigation goes
 * through loadMonth, and the expired-vow actions rewrite the stored vow and the reminder alarm
 * under one fixed id.
 */
package app.alarm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.BadgeVow
import app.badge.StreakRepository
import app.model.BadgeType
import app.container.AppContainer
import app.container.primaryFlow
import app.container.secondaryFlow
import app.util.toIsoString
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Date

class CalendarViewModel(
    val badeeDailyUsageRepository: StreakRepository,
    val settings: AppContainer,
    val alarmScheduler: PrimaryAlarmSchedulerImp
) : ViewModel() {

    /**
     * Months are kept 1-based: Calendar.MONTH counts from 0, hence the +1, which matches the
     * YearMonth arithmetic used by the navigation handlers.
     */
    @JvmField
    internal val state = MutableStateFlow(
        BadeeDailyUsageUiState(
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1,
            currentYear = Calendar.getInstance().get(Calendar.YEAR)
        )
    )
    val uiState = state.asStateFlow()
    private val isEnabled = mutableStateOf(false)
    init {
        settings.secondaryFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            BadgeVow(null, null, null)
        )
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        viewModelScope.launch {
            val budee =  badeeDailyUsageRepository.getFirstUsageDate()
            state.update { it.copy(firstUsage = budee) }

        }
        viewModelScope.launch {
            val data =  badeeDailyUsageRepository.getTotalUsedDays()
            state.update { it.copy(totalUsedDays = data) }
        }
        // loadMonth launches its own coroutine, so the first month may arrive before or after the
        // first-usage and total-days results. Each update copies only its own fields, so none
        // overwrites another.
        loadMonth(year, month)
        // Mode 0 keeps the data, then the vow card from its start and type; mode 1 the vow with
        // its reminder time.
        viewModelScope.launch { settings.primaryFlow.collect(StateUpdateCollector(this@CalendarViewModel, 0)) }
        viewModelScope.launch { settings.secondaryFlow.collect(StateUpdateCollector(this@CalendarViewModel, 1)) }
        viewModelScope.launch {
            val today = badeeDailyUsageRepository.dateFormat.format(Date())
            // The date is formatted with the repository's own dateFormat so it matches the stored
            // key. A null from isActive is read as false.
            isEnabled.value = badeeDailyUsageRepository.dao.isActive(today) ?: false
        }
    }

    /** Whether the user is pro: the app container's purchase state. */
    val isPro get() = settings.proState

    /** The month after the one shown. */
    fun onNextMonthClicked() {
        // YearMonth handles the year wrap: December 2024 plus one month gives loadMonth(2025, 1).
        val month = java.time.YearMonth.of(state.value.currentYear, state.value.currentMonth).plusMonths(1)
        loadMonth(month.year, month.monthValue)
    }

    /** The month before the one shown. */
    fun onPreviousMonthClicked() {
        // January 2025 minus one month gives loadMonth(2024, 12).
        val month = java.time.YearMonth.of(state.value.currentYear, state.value.currentMonth).minusMonths(1)
        loadMonth(month.year, month.monthValue)
    }

    /** A broken vow is given up: the stored vow is cleared and its reminder cancelled. */
    fun onExpiredVowCancel() {
        viewModelScope.launch {
            settings.scheduleAlarm(null, null, null)
            // This is the same id that onExpiredVowRestart schedules under, so it cancels that
            // reminder.
            alarmScheduler.cancelAlarmById(71430)
        }
    }

    /**
     * A broken vow starts again from today with the same type (as SuspendBody kind 12 does): the
     * reminder is the current time rounded to the nearest half hour, from tomorrow.
     */
    fun onExpiredVowRestart() {
        // With no vow type in state there is nothing to restart, so the method returns without
        // touching settings or alarms.
        val type = state.value.badeeVow?.type ?: return
        val now = LocalTime.now()
        // Rounding example: 09:50 gives 10:00, 09:20 gives 09:30 and 09:10 gives 09:00. At 23:50
        // the hour wraps through % 24, giving 00:00.
        val hour = if (now.minute >= 45) (now.hour + 1) % 24 else now.hour
        val time = LocalTime.of(hour, if (now.minute in 15..44) 30 else 0)
        viewModelScope.launch {
            settings.scheduleAlarm(type, LocalDate.now(), time)
            // The old reminder is cancelled before the new one is scheduled under the same id.
            alarmScheduler.cancelAlarmById(71430)
            // Today is stored as the vow start, but the first reminder is set for tomorrow at the
            // rounded time.
            alarmScheduler.scheduleBadeeAlarm(
                LocalDate.now().plusDays(1L).atTime(time), 71430,
                "\u1015\u102f\u1010\u102e\u1038\u1005\u102d\u1015\u103a\u1001\u103b\u102d\u1014\u103a",
                "\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b"
            )
        }
    }

    private fun scheduleDailyAlarm() {
        viewModelScope.launch {
            settings.scheduleAlarm(null, null, startTime = LocalTime.of(0, 0  ))
        }
    }

    /**
     * isLoading is raised and any earlier error is cleared before the fetch. Month and year change
     * only on success, so a failed load keeps the previous month's data and sets an error message.
     */
    fun loadMonth(year: Int, month: Int) {
        viewModelScope.launch {
            try {
                state.update { it.copy(isLoading = true, error = null) }

                val usage = badeeDailyUsageRepository.getMonthMap(year, month)

                state.update {
                    it.copy(
                        isLoading = false,
                        currentMonth = month,
                        currentYear = year,
                        currentMonthUsage = usage,

                        )
                }
            } catch (e: Exception) {
                state.update {
                    it.copy(
                        isLoading = false,
                        error = "Failed to load calendar data: ${e.message}"
                    )
                }
            }
        }
    }

    /**
     * The range is inclusive and has type.days days. For example, a 7-day type started on 1 March
     * ends on 7 March.
     */
    suspend fun loadUsageForRange(startDate: LocalDate?, type: BadgeType?) {
        val status: VowCardStatus
        if (startDate == null || type == null) {
            // Without a start date or type the card falls back to the default status, and the
            // previous streakResult is left as it was.
            status = DefaultCounterObject.DEFAULT
        } else {
            val endDate = startDate.plusDays((type.days - 1).toLong())

            val streakResult = badeeDailyUsageRepository.getStreakData(
                startDate.toIsoString(),
                endDate.toIsoString()
            )

            state.update { current ->
                current.copy(
                    streakResult = streakResult
                )
            }

            // Inactivity is checked first, so a broken streak shows as expired. A vow is completed
            // only when streakDays equals type.days exactly; any other count shows the active card
            // with the days passed.
            status = when {
                !streakResult.isActive ->
                    ExpiredState("${type.days}ရက်ဆက်တိုက် အဓိဋ္ဌာန် ပျက်သွားပါသည်။")

                streakResult.streakDays == type.days  ->
                    CompletedVowState("${type.days}ရက်ဆက်တိုက် အဓိဋ္ဌာန် အောင်မြင်ပါသည်။")

                else ->
                    ActiveVowState(
                        vowStartDate = startDate,
                        type,
                        daysPassed = streakResult.streakDays
                    )
            }
        }

        // The card status is written in a separate update after streakResult, so observers can
        // briefly see the new streak data alongside the old card.
        state.update {
            it.copy(
                vowCardStatus = status
            )
        }
    }

    companion object {
        /** loadUsageForRange as the lowered callers (StateUpdateCollector, DateRefreshContinuation) call it. */
        @JvmStatic
        suspend fun loadUsageForRange(viewModel: CalendarViewModel, startDate: LocalDate?, type: BadgeType?) =
            viewModel.loadUsageForRange(startDate, type)
    }
}
