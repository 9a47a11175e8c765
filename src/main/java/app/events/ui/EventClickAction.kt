/*
 * Click handler for one event row: a birthday note whose inputDate equals today runs
 * onBirthdayToday, and every other case, including any non-birthday note, passes the note at index
 * to onItemClickAction.
 */
package app.events.ui

import app.model.DayNote
import ej.AdType
import java.time.LocalDateTime

internal class EventClickAction(val events: List<DayNote>, val index: Int, val today: LocalDateTime?, val onBirthdayToday: () -> Unit, val onItemClickAction: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {

        if (events[index].type == AdType.BIRTHDAY) {

            val inputDate = events[index].inputDate
            if (today == inputDate) {
                onBirthdayToday.invoke()
            } else {
                onItemClickAction.invoke(events[index])
            }

        } else {
            onItemClickAction.invoke(events[index])
        }
    }
}
