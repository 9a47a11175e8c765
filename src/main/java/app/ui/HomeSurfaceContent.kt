/*
 * Builds two local composable blocks, the month card and the day card, from the hoisted state it
 * receives, then places them according to the wide-layout flag. Both blocks read state objects
 * such as backgroundAlpha and selectedDate, so changes to those recompose the surface without new
 * parameters. Apart from handing states on, its own code writes only showDetails, setting it to
 * true when the day card is tapped.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.DateDetail
import app.home.HomeUiState
import app.home.HomeViewModel
import app.model.ColorRole
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.CoroutineScope
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The home's body (HomeContent's surface): the month card (MonthCardContent: the month header
 * with its arrows and the library's month grid) and the selected day's detail card in the layout
 * the settings chose (DayItemView for SECONDARY, DayDetailCardView otherwise) over the background
 * picture or gradient; tapping the day card opens the day sheet. Side by side on a wide window,
 * one above the other otherwise.
 */
@Composable
fun HomeSurfaceContent(
    isWideLayout: MutableState<Boolean>,
    homeUi: HomeUi,
    viewModel: HomeViewModel,
    dateDetail: DateDetail,
    uiState: HomeUiState,
    background: Bitmap?,
    showThaiHolidays: State<Boolean>,
    backgroundAlpha: State<Float>,
    showDetails: MutableState<Boolean>,
    pagerScale: MutableFloatState,
    visibleMonth: CalendarMonth,
    proFlag: State<Boolean>,
    adsFlag: State<Boolean>,
    activity: Activity?,
    scope: CoroutineScope,
    calendarState: CalendarState,
    showGoToDate: MutableState<Boolean>,
    context: Context,
    selectedDate: State<LocalDate?>,
    daysOfWeek: List<DayOfWeek>,
    onMemorableDays: () -> Unit,
    onDayNotes: () -> Unit,
) {
    // Kept as a local lambda so both layouts call the same card; MonthCardContent returns a
    // function of the card's column scope, which is applied to this.
    val monthCard = @Composable {
        Card(modifier = Modifier.padding(vertical = 4.dp)) {
            // Requires a non-null activity: the cast throws when the month card is composed with a
            // null one.
            MonthCardContent(
                pagerScale, visibleMonth, viewModel, proFlag, adsFlag, activity as Activity, scope, calendarState,
                showGoToDate, dateDetail, context, selectedDate, showThaiHolidays, daysOfWeek
            )(this)
        }
    }
    val dayCard = @Composable {
        val d = dateDetail
        // SECONDARY picks DayItemView, which takes no nagarhle or astroDay; every other palette
        // gets DayDetailCardView with those two fields.
        if (homeUi.palette == ColorRole.SECONDARY) {
            DayItemView(
                Modifier, d.tharthanaYear, d.mmLongDate, d.engLongDate, d.yet, d.mmWeekDay, d.holidays, d.dayNote,
                d.commemorationDay, d.dayDecoration, d.birthdayEvent, d.anniversaryEvent, background,
                d.showThaiHolidays, { showDetails.value = true }, backgroundAlpha.value, d.noteCount,
                d.anniversaryCount, d.birthdayCount, homeUi.bgType, homeUi.gradientType
            )
        } else {
            DayDetailCardView(
                Modifier, d.tharthanaYear, d.mmLongDate, d.engLongDate, d.yet, d.mmWeekDay, d.nagarhle, d.astroDay,
                d.dayDecoration, d.holidays, d.dayNote, d.commemorationDay, d.birthdayEvent, d.anniversaryEvent,
                background, d.showThaiHolidays, { showDetails.value = true }, backgroundAlpha.value, d.noteCount,
                d.anniversaryCount, d.birthdayCount, homeUi.bgType, homeUi.gradientType
            )
        }
    }
    // Wide: two equal halves via weight(1f), month on the left and only the day column scrolling.
    // Narrow: one scrolling column with the month above the day.
    if (isWideLayout.value) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) { monthCard() }
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) { dayCard() }
        }
    } else {
        // Each branch calls rememberScrollState at its own position, so switching layouts starts
        // the scroll again from the top.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            monthCard()
            dayCard()
        }
    }
}
