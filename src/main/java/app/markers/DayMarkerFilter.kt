package app.markers

import app.model.ActionHolder
import app.model.DayMarker
import java.time.LocalDate

/** Which saved notes, birthdays and anniversaries fall on a day, following each one's repeat. */
object DayMarkerFilter {

    /** The markers of [date], in their saved order. None falls before the day it was saved for. */
    fun markersOn(date: LocalDate, markers: List<DayMarker>): List<DayMarker> =
        markers.filter { occursOn(it, date) }

    private fun occursOn(marker: DayMarker, date: LocalDate): Boolean {
        val start = marker.inputDate.toLocalDate()
        if (date.isBefore(start)) return false
        return when (marker.repeatType) {
            ActionHolder.NONE -> date == start
            ActionHolder.DAILY -> true
            ActionHolder.WEEKLY -> date.dayOfWeek == start.dayOfWeek
            ActionHolder.MONTHLY -> date.dayOfMonth == start.dayOfMonth
            ActionHolder.YEARLY -> date.month == start.month && date.dayOfMonth == start.dayOfMonth
        }
    }
}
