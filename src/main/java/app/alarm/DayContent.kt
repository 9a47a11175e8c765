package app.alarm

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import com.kizitonwose.calendar.core.CalendarDay
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * The daily-usage calendar's day in the lowered form (app/navigation/ComposableLambda kind 2): the
 * day counts as used when currentMonthUsage marks its "yyyy-MM-dd" key, as DailyUsageContent reads it.
 */
fun DayContent(uiState: BadeeDailyUsageUiState, today: LocalDate, scope: BoxScope, day: CalendarDay, composer: Composer, changed: Int) {
    val key = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        .format(Date.from(day.date.atStartOfDay(ZoneId.systemDefault()).toInstant()))
    Compositions.run(composer as SlotComposer) { DayCell(day, today, uiState.currentMonthUsage[key] ?: false) }
}
