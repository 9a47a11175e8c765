package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.calendar.support.formatMyanmarDay
import app.calendar.support.formatMyanmarMonth
import app.calendar.support.toMyanmarDate
import app.model.CountryCode
import java.time.LocalDate
import org.koin.androidx.compose.koinViewModel
import publicholidays.HolidayScreen
import publicholidays.HolidayViewModel

/**
 * The public-holidays destination: the view model's holidays by month, the Thai ones only while
 * the Thai toggle is on (LambdaAdapter kind 1 stores it). Each card's Myanmar date is its month,
 * moon phase and day; the banner below the list shows to a user who is not pro. onSelectRegion is
 * not reached from this screen.
 */
@Composable
fun PublicHolidaysScreen(onSelectRegion: () -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<HolidayViewModel>()
    val data = viewModel.holidayStateFlow.collectAsState().value
    @Suppress("UNCHECKED_CAST")
    val onThaiToggle = remember(viewModel) { LambdaAdapter(viewModel, 1) as (Boolean) -> Unit }
    val shown = data.copy(allHolidays = data.allHolidays.filter { it.country != CountryCode.THAILAND || data.showThaiHolidays })
    // The list's two flags are the ad slot's: the banner shows to a user who is neither subscribed
    // nor pro.
    val subscribed = viewModel.adConfig.collectAsState(false).value == true
    val premium = viewModel.isPremium.collectAsState().value
    HolidayScreen(onBack, onThaiToggle, ::myanmarDateText, shown, !subscribed, premium)
}

private fun myanmarDateText(date: LocalDate): String {
    val myanmarDate = toMyanmarDate(date)
    return "${myanmarDate.formatMyanmarMonth()} ${myanmarDate.format("p")} ${date.formatMyanmarDay()}"
}
