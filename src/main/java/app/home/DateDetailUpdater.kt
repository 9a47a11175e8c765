/*
 * Rebuilds the view model's UI state from a MyanmarDate formatter, an AstroInfo, and the yet,
 * commemoration, decoration and holiday values fixed at construction. update() reads the current
 * state and copies it with the recomputed fields. It then publishes the result with compareAndSet.
 * Fields not named in the copy keep their earlier values.
 */
package app.home

import app.calendar.support.formatMyanmarMonth
import app.config.AppSettings
import app.mmcalendar.AstroInfo
import app.mmcalendar.MyanmarCalendar
import app.mmcalendar.MyanmarDate
import app.model.DayMark
import app.model.PublicHoliday

class DateDetailUpdater(
    private val viewModel: HomeViewModel,
    private val formatter: MyanmarDate,
    private val astroInfo: AstroInfo,
    private val yet: String,
    private val commemorationDay: String,
    private val dayDecoration: DayMark?,
    private val holidays: List<PublicHoliday>
) {
    suspend fun update() {
        // This is an optimistic retry loop: if another writer replaced the state after it was
        // read, compareAndSet fails and the copy is rebuilt from the newer state.
        while (true) {
            val currentState = viewModel.uiState.value

            AppSettings.getInstance()
            val newState = currentState.copy(

                tharthanaYear = formatter.format("S-s"),
                mmLongDate = formatter.format("y-k, ") + formatter.formatMyanmarMonth() + formatter.format("p"),
                engLongDate = "${viewModel.selectedDate.dayOfMonth}/${viewModel.selectedDate.monthValue}/${viewModel.selectedDate.year}",
                mmWeekDay = formatter.format("En"),
                engWeekDay = formatter.format(1, "E"),
                mmMonth = formatter.formatMyanmarMonth() + formatter.format("p"),
                mmYear = formatter.format("y"),
                mmMoonPhase = formatter.format("p"),
                nagarhle = "\u1014\u1002\u102b\u1038\u1001\u1031\u102b\u1004\u103a\u1038" +
                        MyanmarCalendar.formatNumber(2, arrayOf("West", "North", "East", "South")[this.astroInfo.directionIndex]) +
                        "\u101e\u102d\u102f\u1037\u101c\u103e\u100a\u103a\u1037",
                astroDay = this.astroInfo.getAstrologicalDay(),
                holidays = this.holidays,

                yet = this.yet,
                commemorationDay = this.commemorationDay,
                dayDecoration = this.dayDecoration
            )
            // The loop exits only once the state swap succeeds.
            if (viewModel.uiState.compareAndSet(currentState, newState)) break
        }
    }
}
