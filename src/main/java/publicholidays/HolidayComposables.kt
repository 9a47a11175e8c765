/*
 * Renders the public holiday screen: HolidayScreen builds a scaffold with a back button and an
 * optional switch, then hands the holidays to HolidayList. HolidayList groups them by year in
 * first-seen order and passes the groups to HolidayListContent, which fills the lazy column. Each
 * holiday becomes a MonthHeader card showing the month abbreviation, day of month, weekday and the
 * caller's converted date text.
 */
package publicholidays

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import app.model.PublicHoliday
import com.dallavex.calendar2020.R
import java.util.Calendar
import java.util.Date
import java.time.ZoneId

/**
 * Only the first element of list is read, so an empty list throws NoSuchElementException. Example:
 * 2025-04-13 gives Calendar.MONTH 3, so monthNames[3], day "13" and "SUN".
 */
@Composable
fun MonthHeader(list: List<PublicHoliday>,convertEngDate2MM: (java.time.LocalDate)-> String) {
    val cal = Calendar.getInstance()
    // The date is taken at start of day in the system zone, so the Calendar, also in the default
    // zone, reads back the same year, month and day.
    cal.time = Date.from(list.first().localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())

    val monthNames = stringArrayResource(R.array.eng_months_short)
    val monthNames2 = convertEngDate2MM(list.first().localDate)

    // Calendar.MONTH is zero-based (January is 0), so the array resource needs twelve entries in
    // calendar order.
    val month = monthNames[cal.get(Calendar.MONTH)]

    val day = cal.get(Calendar.DAY_OF_MONTH).toString()
    val dayName = when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "SUN"
        Calendar.MONDAY -> "MON"
        Calendar.TUESDAY -> "TUE"
        Calendar.WEDNESDAY -> "WED"
        Calendar.THURSDAY -> "THU"
        Calendar.FRIDAY -> "FRI"
        Calendar.SATURDAY -> "SAT"
        else -> "" // Handle unexpected values
    }


    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp)
    ) {
        Column {
            Text(text = month)
            Text(text = day)
            Text(text = dayName)
            Text(text = monthNames2)
        }
    }
}
@Composable
fun HolidayList(modifier: Modifier, holidays: List<PublicHoliday>,showThaiHolidays: Boolean, showAppBarActions: Boolean,convertEngDate2MM: (java.time.LocalDate)-> String
) {
    val listState = rememberLazyListState()
    // LinkedHashMap keeps years in the order they first appear; the input is not sorted here, so
    // display order follows the incoming list.
    val holidaysByYear = LinkedHashMap<Int, MutableList<PublicHoliday>>()
    holidays.forEach { holiday ->
        val year = holiday.localDate.year // No conversion needed
        holidaysByYear.getOrPut(year) { mutableListOf() }.add(holiday)
    }
    // The remember keys are compared by equality, so a map rebuilt with the same contents reuses
    // the existing content object instead of making a new one.
    LazyColumn(
        modifier = modifier
            .padding(start = 10.dp, end = 10.dp),
        state = listState,
        content = remember(holidaysByYear, convertEngDate2MM, showThaiHolidays, showAppBarActions) {
            HolidayListContent(
                holidaysByYear = holidaysByYear,
                convertEngDate2MM = convertEngDate2MM,
                showThaiHolidays = showThaiHolidays,
                showAppBarActions = showAppBarActions
            )
        }
    )
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HolidayScreen(
    onBackPress: () -> Unit,
    onThaiLanguageClick: (Boolean) -> Unit,convertEngDate2MM: (java.time.LocalDate)-> String,
    publicHolidaysData: PublicHolidaysData,
    showThaiHolidays: Boolean, showAppBarActions: Boolean
) {
    // The switch reads its visibility and checked state from publicHolidaysData, while the list
    // receives the separate showThaiHolidays and showAppBarActions parameters.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (publicHolidaysData.showAppBarActions) {
                        // The switch holds no state of its own; it flips only after the caller
                        // updates publicHolidaysData in response to onThaiLanguageClick.
                        Switch(
                            checked = publicHolidaysData.showThaiHolidays,
                            onCheckedChange = onThaiLanguageClick
                        )
                    }
                }
            )
        },
        content = { innerPadding ->
            HolidayList(
                modifier = Modifier.padding(innerPadding),
                holidays = publicHolidaysData.allHolidays,
                showThaiHolidays = showThaiHolidays,
                showAppBarActions = showAppBarActions,
                convertEngDate2MM = convertEngDate2MM
            )
        }
    )
}
