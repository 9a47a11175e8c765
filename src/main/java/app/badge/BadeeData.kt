/*
 * Holds an optional badge type, an optional start date and a list of achievements.
 */
package app.badge

import app.model.BadgeType
import java.time.LocalDate

data class BadeeData(
    val type: BadgeType?,
    val startDate: LocalDate?,
    val achievements: ArrayList<Any?>
)

typealias BadgeData = BadeeData
