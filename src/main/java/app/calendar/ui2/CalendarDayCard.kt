/*
 * Builds the Compose content of one day's card as a function that takes a ColumnScope, a Composer
 * and an Int. All data and callbacks are fixed at construction, and invoke runs the stored content
 * lambda. That lambda lays out a moon-phase and day header, then a divider carrying the action
 * button, then a fixed-height scrolling list of holidays followed by events. moonPhaseSymbol picks
 * the header glyph from lunarMonth and lunarDay. List rows hand taps back through onEventClick and
 * onEventSelected, and the only state kept between compositions is the remembered scroll position.
 */
package app.calendar.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dallavex.calendar2020.R
import app.model.AdType
import app.model.CountryCode
import app.model.DayMarker
import app.model.PublicHoliday
import app.picker.toWesternNumerals
import app.util.formatPeriod
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Content of the day card.
 *
 * Displays (top → bottom):
 *  • Moon phase symbol and the first three characters of [dayLabel].
 *  • [headerText], "[eraYear]-ခု, [monthName]," and "[lunarDay] ရက်။".
 *  • A divider with an action button.
 *  • A scrollable list of public-holiday rows with country flag emoji and
 *    event rows with an icon per event type.
 *
 * @param [dayLabel] Day name; its first three characters are shown.
 * @param [lunarMonth] Moon period word used to pick the moon symbol.
 * @param [lunarDay] Day within the moon period, in Myanmar numerals.
 * @param [headerText] First header line.
 * @param [eraYear] Year shown on the second header line.
 * @param [monthName] Month shown on the second header line.
 * @param [onClick] Action button handler.
 * @param [holidays] Public holidays for this date.
 * @param [events] Events for this day.
 * @param [onEventClick] Holiday row tap handler.
 * @param [isThaiCalendar] True when Thai holidays are shown.
 * @param [onEventSelected] Invoked with the tapped event.
 * @param [today] Reference date for period-style event rendering.
 */
class CalendarDayCard(
    val dayLabel: String,
    val lunarMonth: String,
    val lunarDay: String,
    val headerText: String,
    val eraYear: String,
    val monthName: String,
    val onClick: () -> Unit,
    val holidays: List<PublicHoliday>,
    val events: List<DayMarker>,
    val onEventClick: () -> Unit,
    val isThaiCalendar: Boolean,
    val onEventSelected: Function1<DayMarker, Unit>,
    val today: LocalDate
) : Function3<ColumnScope, Composer, Int, Unit> {

    /** The card's lowered caller hands in the composer and changed flags; the content runs in that composition. */
    override fun invoke(
        arg1: ColumnScope,
        composer: Composer,
        changed: Int
    ) = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { content(arg1) }

    /**
     * Kept in a field so every invoke runs the same lambda; it reads only constructor values, so
     * different content needs a new instance.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top) {
                // The 80dp box stacks two children: the 48sp moon glyph in a 64dp box at the
                // top-left and the day label at the bottom-right, so the two can overlap inside
                // the box.
                Box(modifier = Modifier.size(80.dp)) {
                    Box(modifier = Modifier
                        .size(64.dp)
                        .align(Alignment.TopStart)) {
                        Text(
                            text = moonPhaseSymbol(),
                            fontSize = 48.sp)
                    }
                    // substring(0, 3) needs dayLabel to have at least three UTF-16 characters; a
                    // shorter label throws StringIndexOutOfBoundsException during composition.
                    Text(
                        text = dayLabel.substring(0, 3),
                        modifier = Modifier.align(Alignment.BottomEnd),
                        fontSize = MaterialTheme.typography.displayLarge.fontSize,
                        fontWeight = FontWeight.Bold)
                }
                // Centred vertically against the taller moon box beside it.
                Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                    Text(
                        text = headerText,
                        style = MaterialTheme.typography.bodyMedium)
                    val second =
                        "$eraYear-ခု, $monthName,"
                    // Ellipsis with maxLines 1 keeps the era-year and month line to one row, so a
                    // long month name is cut off instead of making the header taller.
                    Text(
                        text = second,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall)
                    val lunarDay =
                        "$lunarDay ရက်။"
                    Text(
                        text = lunarDay,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
            // Divider and button share one Box: the divider spans the full width at the centre,
            // and the button is pinned to the right end and drawn over the line because it comes
            // later.
            Box(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .align(Alignment.Center),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.secondaryContainer)
                // Each tap forwards to onClick; the icon has no content description.
                IconButton(
                    onClick = {
                        onClick.invoke()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp)) {
                    Icon(
                        painter = painterResource(R.drawable.baseline_edit_calendar_24),
                        contentDescription = null)
                }
            }
            // Fixed at 168dp with vertical scrolling, holidays first and then events, so rows
            // beyond that height scroll; rememberScrollState keeps the offset across
            // recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(168.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Every holiday row is tappable, but it calls onEventClick without saying which
                // holiday was tapped.
                holidays.forEach { holiday ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clickable(onClick = { onEventClick.invoke() }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically) {
                        // The weekend icon leads every holiday row whatever its country.
                        Icon(
                            modifier = Modifier.size(18.dp),
                            painter = painterResource(R.drawable.baseline_weekend_24),
                            contentDescription = null)
                        // This when has no else: a Thai holiday while isThaiCalendar is false, or
                        // a holiday of any other country, still produces a row, but that row holds
                        // only the icon.
                        when {
                            holiday.country == CountryCode.MYANMAR -> {
                                Text(
                                    text = "${holiday.name} 🇲🇲",
                                    style = MaterialTheme.typography.bodyMedium)
                            }
                            holiday.country == CountryCode.THAILAND && isThaiCalendar -> {
                                Text(
                                    text = "${holiday.name} 🇹🇭",
                                    style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                }
                // Tapping a row passes that DayMarker to onEventSelected; with SpaceBetween the
                // type-specific leading part sits at the start and the title at the far end.
                events.forEach { day ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clickable(onClick = { onEventSelected.invoke(day) }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically) {
                        // Only the date part is used for birthdays and anniversaries; the other
                        // types read the time part instead.
                        val period = day.inputDate.toLocalDate()
                        // The birthday and anniversary branches differ only in their icon; both
                        // pass the date part and today to formatPeriod.
                        when (day.type) {
                            AdType.BIRTHDAY -> {
                                Row {
                                    Icon(
                                        modifier = Modifier.size(18.dp),
                                        painter = painterResource(R.drawable.baseline_cake_24),
                                        contentDescription = null)
                                    Text(
                                        text = formatPeriod(period, today),
                                        modifier = Modifier.padding(start = 4.dp),
                                        style = MaterialTheme.typography.bodyMedium)
                                }
                            }
                            AdType.ANNIVERSARY -> {
                                Row {
                                    Icon(
                                        modifier = Modifier.size(18.dp),
                                        painter = painterResource(R.drawable.baseline_celebration_24),
                                        contentDescription = null)
                                    Text(
                                        text = formatPeriod(period, today),
                                        modifier = Modifier.padding(start = 4.dp),
                                        style = MaterialTheme.typography.bodyMedium)
                                }
                            }
                            else -> {
                                Row {
                                    Icon(
                                        modifier = Modifier.size(18.dp),
                                        painter = painterResource(R.drawable.baseline_edit_calendar_24),
                                        contentDescription = null)
                                    // "hh:mm a" is a 12-hour clock whose AM/PM marker comes from
                                    // the default locale, so 14:05 shows as 02:05 PM and 00:30 as
                                    // 12:30 AM in an English locale.
                                    Text(
                                        text = day.inputDate.toLocalTime().format(
                                            DateTimeFormatter.ofPattern("hh:mm a")).toString(),
                                        modifier = Modifier.padding(start = 4.dp),
                                        style = MaterialTheme.typography.bodyMedium)
                                }
                            }
                        }
                        Text(
                            text = day.title,
                            style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }

    /**
     * Maps the moon period word and day number to an emoji. Because the day is parsed lazily and
     * && short-circuits, the full-moon and new-moon words and any unknown word never parse
     * lunarDay. The other words parse it, and a value that doesn't convert to an integer throws
     * NumberFormatException.
     */
    private fun moonPhaseSymbol(): String {
        // Timber.tag applies only to the next log call, which is why it is set again before the
        // log in the else branch.
        Timber.tag("MoonPhase")
        Timber.d("Mp: $lunarMonth")
        val currentMonth = lunarMonth
        // Parsed only when the period word needs the day number.
        val currentDay by lazy { toWesternNumerals(lunarDay).toInt() }

        when {
            // Branches are tested in order; with a waxing or waning word, a day converting to 3
            // picks the first range, 8 the second and 12 the third, and days of 0 or below also
            // land in the first.
            currentMonth == "လဆန်း" && currentDay <= 5 -> {
                return "🌒"
            } // Waxing crescent
            currentMonth == "လဆန်း" && currentDay in 6..10 -> {
                return "🌓"
            } // First quarter
            // The ranged branches stop at 14, so a waxing or waning day of 15 or more matches none
            // of them and falls to the else branch.
            currentMonth == "လဆန်း" && currentDay in 11..14 -> {
                return "🌔"
            } // Waxing gibbous
            currentMonth == "လပြည့်" -> {
                return "🌕"
            } // Full moon
            currentMonth == "လဆုတ်" && currentDay <= 5 -> {
                return "🌖"
            } // Waning gibbous
            currentMonth == "လဆုတ်" && currentDay in 6..10 -> {
                return "🌗"
            } // Last quarter
            currentMonth == "လဆုတ်" && currentDay in 11..14 -> {
                return "🌘"
            } // Waning crescent
            currentMonth == "လကွယ်" -> {
                return "🌑"
            } // New moon
            else -> {
                // Unmatched words and out-of-range days are logged under the same tag and shown as
                // a globe.
                Timber.tag("MoonPhase")
                Timber.d(currentMonth)
                return "🌏"
            }
        }
    }
}
