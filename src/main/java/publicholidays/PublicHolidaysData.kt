/*
 * Holds the holiday screen state: the holidays to show and two display flags.
 */
package publicholidays

import app.model.PublicHoliday

data class PublicHolidaysData(
    val allHolidays: List<PublicHoliday>, // Use the domain model
    val showThaiHolidays: Boolean,
    val showAppBarActions: Boolean
)
