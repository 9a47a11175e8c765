package app.alarm

import app.calendar2.BadeeDailyUsage
import app.security.StreakResult
import app.badge.BadgeData
import app.badge.BadgeVow

/**
 * Month and year defaults read the system clock each time an instance is built without them.
 * Loading starts true.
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
)
