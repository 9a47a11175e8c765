/*
 * Holds the screen state for the daily usage calendar: loading and error flags, the month and year
 * shown, per-day usage flags, the streak result, the vow card status and badge data. The
 * companion's copy builds a new state one field at a time from a bit mask. Each field comes either
 * from an existing state or from the matching argument, so a caller can replace only some fields.
 */
package app.alarm

import app.calendar2.BadeeDailyUsage
import app.security.StreakResult
import app.badge.BadgeData
import app.badge.BadgeVow

/**
 * currentMonth and currentYear are read from today's local date when the state is built, so
 * default states built on different days differ. currentMonthUsage defaults to empty, which the
 * screen reads as every day unused.
 */
data class BadeeDailyUsageUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val firstUsage: BadeeDailyUsage?=null,
    val currentMonth: Int = java.time.LocalDate.now().monthValue,
    val currentYear: Int = java.time.LocalDate.now().year,
    val totalUsedDays: Int = 0,
    val currentMonthUsage: Map<String, Boolean> = emptyMap(),
    val streakResult: StreakResult? = null,
     val vowCardStatus: VowCardStatus=DefaultCounterObject.DEFAULT,
    val badeeData: BadgeData?=null,
    val badeeVow: BadgeVow?=null
) {
    /**
     * Bit values run 1, 2, 4 up to 1024 in field order. For example, mask 33 (1 + 32) keeps
     * isLoading and totalUsedDays from state and takes the other nine fields from the arguments.
     * When bit 64 or bit 256 is clear, currentMonthUsage or vowCardStatus must be non-null, or the
     * !! throws.
     */
    companion object {
        /** copy as the lowered Java callers call it: each set bit of mask keeps that field, in declaration order. */
        @JvmStatic
        fun copy(
            state: BadeeDailyUsageUiState, isLoading: Boolean, error: String?, firstUsage: BadeeDailyUsage?, currentMonth: Int,
            currentYear: Int, totalUsedDays: Int, currentMonthUsage: Map<String, Boolean>?, streakResult: StreakResult?,
            vowCardStatus: VowCardStatus?, badeeData: BadgeData?, badeeVow: BadgeVow?, mask: Int
        ) = BadeeDailyUsageUiState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.error else error,
            if (mask and 4 != 0) state.firstUsage else firstUsage,
            if (mask and 8 != 0) state.currentMonth else currentMonth,
            if (mask and 16 != 0) state.currentYear else currentYear,
            if (mask and 32 != 0) state.totalUsedDays else totalUsedDays,
            if (mask and 64 != 0) state.currentMonthUsage else currentMonthUsage!!,
            if (mask and 128 != 0) state.streakResult else streakResult,
            if (mask and 256 != 0) state.vowCardStatus else vowCardStatus!!,
            if (mask and 512 != 0) state.badeeData else badeeData,
            if (mask and 1024 != 0) state.badeeVow else badeeVow
        )
    }
}

/** The usage state as the lowered usage card (CounterCardLambda) names it. */
typealias CalendarHeaderModel = BadeeDailyUsageUiState
