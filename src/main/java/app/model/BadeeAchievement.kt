package app.model

import java.time.LocalDate
import java.util.ArrayList

/**
 * A badge you've earned, and when you got it.
 *
 * @property type  Which badge this is
 * @property dateList  Every date you earned this badge
 */
data class BadeeAchievement(
    val type: BadgeType,
    val dateList: ArrayList<LocalDate>
)
