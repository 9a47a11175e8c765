/*
 * Holds an optional badge type with an optional start date and time of day.
 */
package app.badge

import app.model.BadgeType
import java.time.LocalDate
import java.time.LocalTime

data class BadeeVow(
    val type: BadgeType?,
    val startDate: LocalDate?,
    val localTime: LocalTime?
)

typealias BadgeVow = BadeeVow
