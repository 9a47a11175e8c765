/*
 * Supplies a lazy column's content as a function object: for each year it groups holidays by month
 * in first-seen order, emits a sticky month header followed by one card per holiday, and ends with
 * a single ad item.
 */
package publicholidays

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import app.model.PublicHoliday
import java.time.Month
import java.util.LinkedHashMap

/**
 * The opt-in covers stickyHeader, which is an experimental Foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
class HolidayListContent(
    private val holidaysByYear: LinkedHashMap<Int, MutableList<PublicHoliday>>,
    private val convertEngDate2MM: (java.time.LocalDate)-> String,
    private val showThaiHolidays: Boolean,
    private val showAppBarActions: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        holidaysByYear.forEach { (year, thisYearHolidays) ->
            val groupedByMonth: LinkedHashMap<Month, MutableList<PublicHoliday>> = LinkedHashMap()
            for (holiday in thisYearHolidays) {
                val month = holiday.localDate.month // No conversion needed
                groupedByMonth.getOrPut(month) { mutableListOf() }.add(holiday)
            }
            // The Month enum name forms the header, so April 2025 reads "APRIL 2025".
            groupedByMonth.forEach { (month, monthHolidays) ->
                LazyColumn.stickyHeader {
                    Text(text = "$month $year")
                }
                LazyColumn.items(monthHolidays) { holiday ->
                    MonthHeader(listOf(holiday), convertEngDate2MM)
                }
            }
        }
        // The two flags map onto AdItemContent as showAds and hideAds.
        LazyColumn.item {
            AdItemContent(
                showAds = showThaiHolidays,
                hideAds = showAppBarActions
            )
        }
    }
}
