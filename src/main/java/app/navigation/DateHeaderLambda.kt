package app.navigation

import app.alarm.CalendarHeaderModel
import app.alarm.DayCell
import app.calendar.CalendarDay
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * The daily-usage month's day cell as the lowered usage card (CounterCardLambda) hands it to the
 * month pager, called with the cell's scope, its day, the composer and the changed flags. The day
 * shows as used when the state's usage map holds it under the key DailyUsageContent reads;
 * date is today. Kind 2 is the only one.
 */
class DateHeaderLambda(val kind: Int, val model: CalendarHeaderModel, val date: LocalDate) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, day: Any?, composer: Any?, changed: Any?): Any? {
        day as CalendarDay
        val key = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(Date.from(day.date.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        DayCell(day, date, model.currentMonthUsage[key] ?: false)
        return Unit
    }
}
