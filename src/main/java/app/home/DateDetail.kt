/*
 * Immutable bundle of home-screen data for one day: Myanmar and English date text, astrological
 * text, holidays, day markers, and note, birthday and anniversary text and counts.
 */
package app.home

import app.model.DayMark
import app.model.DayMarker
import app.model.PublicHoliday

/**
 * Only showThaiHolidays has a default, which is false, so every other field must be passed when
 * this is constructed.
 */
data class DateDetail(
    val tharthanaYear: String,
    val mmLongDate: String,
    val engLongDate: String,
    val yet: String,
    val commemorationDay: String,
    val dayDecoration: DayMark?,
    val mmWeekDay: String,
    val nagarhle: String,
    val astroDay: String,
    val holidays: List<PublicHoliday>,
    val engWeekDay: String,
    val mmMonth: String,
    val mmYear: String,
    val mmMoonPhase: String,
    val dayNote: String,
    val birthdayEvent: String,
    val anniversaryEvent: String,
    val dayMarkers: List<DayMarker>,
    val noteCount: Int,
    val birthdayCount: Int,
    val anniversaryCount: Int,
    val showThaiHolidays: Boolean = false,
)
