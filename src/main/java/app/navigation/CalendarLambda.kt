package app.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.calendar.MonthHolder
import calendar.CalendarMonthState
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The daily-usage month's header as the lowered usage card (CounterCardLambda) hands it to the
 * month pager, called with the column scope, the month, the composer and the changed flags: the
 * shown month between its < and > buttons, which run onPrevious or onNext and scroll the pager one
 * month from the shown one (as DailyUsageContent does), then the weekday names.
 */
class CalendarLambda(
    val scope: CoroutineScope,
    val onPrevious: () -> Unit,
    val state: CalendarMonthState,
    val onNext: () -> Unit,
    val month: MonthHolder,
    val daysOfWeek: List<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, shown: Any?, composer: Any?, changed: Any?): Any? {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = {
                onPrevious()
                scope.launch { state.animateScrollToMonth(month.yearMonth.minusMonths(1)) }
            }) { Text(text = "<") }
            Text(text = month.yearMonth.toString(), modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
            TextButton(onClick = {
                onNext()
                scope.launch { state.animateScrollToMonth(month.yearMonth.plusMonths(1)) }
            }) { Text(text = ">") }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            daysOfWeek.forEach { day ->
                Text(
                    text = (day as DayOfWeek).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )
            }
        }
        return Unit
    }
}
