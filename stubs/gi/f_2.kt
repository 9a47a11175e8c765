// The Calendar library's month-list item under its shrunk name gi.f_2 (LambdaHandler kind 10):
// the month at the item's index (getItem), its weeks in rows and each day in a box through
// dayContent, as the stand-in's HorizontalCalendar lays a month out. The height mode, placement
// callback and month container are kept; nothing is laid out here.
package gi

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.contentGroup
import com.kizitonwose.calendar.core.CalendarMonth

class f_2(
    private val getItem: (Any?) -> Any?,
    val heightMode: qg.h_2,
    val onItemPlaced: (Any?) -> Any?,
    private val dayContent: Function4<*, *, *, *, *>,
    val container: x1.c_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val month = getItem(index) as CalendarMonth
        val day = dayContent as (BoxScope, Any?, Any?, Any?) -> Any?
        for (week in month.weekDays) {
            Row { for (d in week) contentGroup(d.date) { Box { day(this, d, composer, 0) } } }
        }
        return Unit
    }
}
