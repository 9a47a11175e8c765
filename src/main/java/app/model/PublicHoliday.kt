/*
 * Holds a holiday's name, its local date and its country.
 */
package app.model

import app.country.CountryCode
import java.time.LocalDate

data class PublicHoliday(
    val name: String,
    val localDate: LocalDate,
    val country: CountryCode,
)
