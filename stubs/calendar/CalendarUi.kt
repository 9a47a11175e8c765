// The Calendar library's month pager under the readable name calendar.CalendarUi, as the lowered
// usage card (CounterCardLambda) calls it: monthPagerWithDefaults with the modifier, the state, the
// snap and scroll flags, content padding, height mode, the day content and the month header,
// shown through the stand-in's HorizontalCalendar. The day content and the header come as lowered
// composable lambdas (receiver, value, composer, changed).
package calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.kizitonwose.calendar.compose.HorizontalCalendar

object CalendarUi {
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun monthPagerWithDefaults(
        modifier: Modifier?, state: CalendarMonthState, snapToItems: Boolean, userScrollEnabled: Boolean,
        contentPadding: Any?, contentHeightMode: Any?, itemContent: Any, headerContent: Any?,
    ) = HorizontalCalendar(
        modifier ?: Modifier, state, snapToItems, userScrollEnabled,
        dayContent = { day -> (itemContent as (Any?, Any?, Any?, Any?) -> Any?)(this, day, currentComposer, 0) },
        monthHeader = headerContent?.let { header -> { month -> (header as (Any?, Any?, Any?, Any?) -> Any?)(this, month, currentComposer, 0) } },
    )
}
