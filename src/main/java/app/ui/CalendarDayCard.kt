/*
 * Draws one calendar day as a card whose text, colors and counts all arrive already formatted
 * through the constructor. Content stacks three layers in a Box: a full-size background (a cached
 * image or a holiday icon), an optional day mark pinned to the top end, and a translucent
 * two-column Row on top. The left column holds the day number, the weekday name, a clickable row
 * with a crossfading label, the weekday label and the lunar date. The right column holds the
 * holiday chips, the note rows and the solar date. One onClick callback serves both the left label
 * row and the right holiday and notes block.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallavex.calendar2020.R
import app.model.BackgroundMode
import app.model.DayMark
import app.model.PublicHoliday
import app.model.CountryCode
import app.model.FestivalInfo
import app.model.HolidayTag
import app.notify.IconResolver

/**
 * Holds the preformatted values for one calendar day and draws them as a two-column card in
 * Content. An empty commemoration, note or extraNote string hides its row, a null holidayInfo or
 * dayMark draws nothing in its place, and a zero count skips that row's "+n" chip.
 */
class CalendarDayCard(
    private val dayKind: BackgroundMode,
    private val icon: Bitmap?,
    private val holidayInfo: FestivalInfo?,
    val dayMark: DayMark?,
    private val backgroundColor: Color,
    private val dayNumber: String,
    private val weekdayName: String,
    private val onClick: () -> Unit,
    private val weekdayLabel: String,
    private val lunarDate: String,
    private val yetLabel: String,
    private val colorValue: Color,
    private val solarDate: String,
    private val extraNote: String,
    private val holidays: List<PublicHoliday>,
    private val commemoration: String,
    private val editNote: String,
    private val celebrationNote: String,
    private val birthdayNote: String,
    private val showThaiFlag: Boolean,
    private val editIconRes: Int,
    private val celebrationIconRes: Int,
    private val cakeIconRes: Int
) {
    /**
     * Builds the whole card on every recomposition straight from the constructor values, with no
     * state of its own. Which pieces appear depends only on dayKind, on null checks, on empty
     * strings, on zero counts and on each holiday's country code.
     */
    @Composable
    public fun Content(cardScope: ColumnScope) {
        // Box children are drawn in order, so the background comes first, the day mark next, and
        // the text Row last, on top of both. matchParentSize does not take part in sizing the Box,
        // so the Row alone decides how big the card is and the background stretches to fit it.
        Box {
            // Only the IMAGE mode uses the icon bitmap. In every other mode the bitmap is ignored
            // and the background comes from holidayInfo instead.
            if (dayKind == BackgroundMode.IMAGE) {
                CachedImageView(Modifier.matchParentSize(), icon)
            }else{
                // With a non-image mode and a null holidayInfo, no background layer is drawn, and
                // the translucent Row shows whatever lies behind the card.
                holidayInfo?.let {
                    IconResolver.Icon(Modifier.matchParentSize(), it)
                }
            }
            dayMark?.let {
                // The first mark kind keeps the image's own size, the other one is drawn at a fixed size
                if (it.type.ordinal == 0) {
                    Image(
                        painter = painterResource(it.icon),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopEnd)
                    )
                } else {
                    // 200 by 124 dp is applied before align, so the image is scaled into that box
                    // and placed in the top-end corner whatever its own pixel size.
                    Image(
                        painter = painterResource(it.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(200.dp, 124.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
            // The background uses the theme background color at 10% alpha, so the image or icon
            // layer behind it stays visible through the text area.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.1f))
                    .fillMaxWidth()
            ) {
                // Both columns have weight 1f, so they split the width left over after the 1 dp
                // divider evenly. For example, a 361 dp card gives each column 180 dp.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The padding before background leaves a 4 dp margin outside the colored
                    // strip. The padding after it puts space between the strip's edge and the
                    // text, so fillMaxWidth fills the column minus 8 dp.
                    Text(
                        dayNumber,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 2.dp, end = 4.dp)
                            .fillMaxWidth()
                            .background(backgroundColor)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // This uses the same strip layout as the day number but allows two lines, so a
                    // long weekday name wraps once before it is cut off with an ellipsis.
                    Text(
                        weekdayName,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 2.dp, end = 4.dp)
                            .fillMaxWidth()
                            .background(backgroundColor)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // animateContentSize comes first, so a wider or narrower yetLabel resizes the
                    // rounded strip smoothly. clip comes before background so the color gets the 4
                    // dp corners. clickable comes after the padding, so only the area inside that
                    // padding responds to taps.
                    Row(
                        modifier = Modifier
                            .animateContentSize()
                            .padding(top = 2.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(backgroundColor)
                            .padding(start = 8.dp, end = 8.dp, bottom = 2.dp)
                            .clickable { onClick() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // AnimatedContent keys on the yetLabel string, so a crossfade runs only
                        // when the text actually changes. Its text takes colorValue, while the
                        // text beside it keeps the theme color.
                        AnimatedContent(
                            targetState = yetLabel,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = "yet change"
                        ) { label ->
                            Text(text = label, color = colorValue)
                        }
                        // This is a fixed string that does not depend on any constructor value.
                        // IntrinsicSize.Max sizes it to its widest natural width, so it is not
                        // squeezed when the animated label grows.
                        Text(
                            "\u101b\u1000\u103a",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .width(IntrinsicSize.Max),
                            fontFamily = FontFamily.SansSerif,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = MaterialTheme.typography.bodyMedium.fontSize
                            )
                        )
                    }
                    // The weekday label crossfades on a change in the same way as the label above.
                    // Its background sits directly on the text with no padding.
                    AnimatedContent(
                        targetState = weekdayLabel,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "mm_weekday change"
                    ) { label ->
                        Text(text = label, modifier = Modifier.background(backgroundColor))
                    }
                    // The style keeps bodyLarge's attributes but takes bodyMedium's font size, so
                    // the lunar date matches the other lines in size and stands out only by its
                    // bold weight.
                    Text(
                        lunarDate,
                        modifier = Modifier
                            .padding(top = 2.dp, bottom = 4.dp)
                            .background(backgroundColor)
                            .padding(horizontal = 8.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = MaterialTheme.typography.bodyMedium.fontSize
                        )
                    )
                }
                // The divider has a fixed 152 dp height and does not follow the height of the
                // columns. A taller column makes the divider end short, and a shorter one makes
                // the Row grow to 152 dp.
                VerticalDivider(
                    modifier = Modifier
                        .height(152.dp)
                        .width(1.dp)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                )
                // Arrangement.Center keeps the right column's content centered vertically when it
                // is shorter than the Row, for example when a day has no holidays or notes.
                Column(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The chips and note rows share one clickable wrapper, so tapping anywhere in
                    // this block calls the same onClick as the label row on the left.
                    Column(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { onClick() },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Holidays are shown in list order, with one chip for each holiday that
                        // passes the country check.
                        holidays.forEach {
                            val name = it.name
                            // Myanmar holidays are always shown with a flag suffix. Thai holidays
                            // are shown only when showThaiFlag is set, and any other country is
                            // skipped. For example, a Myanmar holiday plus a Thai holiday with
                            // showThaiFlag false gives a single chip.
                            if (it.country == CountryCode.MYANMAR) {
                                AdaptiveChipLabel(color = backgroundColor, holidayType = HolidayTag.HOLIDAY, text = "$name 🇲🇲")
                            } else if (it.country == CountryCode.THAILAND) {
                                if (showThaiFlag) {
                                    AdaptiveChipLabel(color = backgroundColor, holidayType = HolidayTag.HOLIDAY, text = "$name 🇹🇭")
                                }
                            }
                        }
                        // The commemoration uses the COMMEMORATION_DAY tag where the holidays use
                        // HOLIDAY, so the two can be styled apart by AdaptiveChipLabel.
                        if (commemoration.isNotEmpty()) {
                            AdaptiveChipLabel(
                                color = backgroundColor,
                                holidayType = HolidayTag.COMMEMORATION_DAY,
                                text = commemoration
                            )
                        }
                        // The note rows share one layout of an 18 dp icon, the note text and an
                        // optional chip, spaced 4 dp apart. They differ only in the icon, the text
                        // and the count they read.
                        if (editNote.isNotEmpty()) {
                            Row(
                                Modifier
                                    .background(backgroundColor)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.baseline_edit_calendar_24),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                                // With basicMarquee and maxLines 1, a note too long for the row
                                // scrolls sideways instead of wrapping or being cut off.
                                Text(
                                    editNote,
                                    modifier = Modifier.basicMarquee(),
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                // A count of 0 means no further entries, so no chip is drawn.
                                if (editIconRes != 0) {
                                    ChipText(editIconRes)
                                }
                            }
                        }
                        // This row is drawn only when celebrationNote is not empty. Its chip is
                        // then skipped when celebrationIconRes is 0.
                        if (celebrationNote.isNotEmpty()) {
                            Row(
                                Modifier
                                    .background(backgroundColor)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.baseline_celebration_24),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                                Text(
                                    celebrationNote,
                                    modifier = Modifier.basicMarquee(),
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                if (celebrationIconRes != 0) {
                                    ChipText(celebrationIconRes)
                                }
                            }
                        }
                        // This row is drawn only when birthdayNote is not empty. Its chip is then
                        // skipped when cakeIconRes is 0.
                        if (birthdayNote.isNotEmpty()) {
                            Row(
                                Modifier
                                    .background(backgroundColor)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.baseline_cake_24),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                                Text(
                                    birthdayNote,
                                    modifier = Modifier.basicMarquee(),
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                if (cakeIconRes != 0) {
                                    ChipText(cakeIconRes)
                                }
                            }
                        }
                    }
                    // This is a fixed separator between the holiday and notes block and the solar
                    // date. It is drawn even when the block above it is empty.
                    Text("∼◆∽", style = MaterialTheme.typography.bodyMedium)
                    // The solar date is limited to one line with an ellipsis, so a long value
                    // cannot push the rows below it out of place.
                    Text(
                        solarDate,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .background(backgroundColor)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // This is a second fixed separator, drawn unconditionally above the optional
                    // extra note.
                    Text("*****", modifier = Modifier, style = MaterialTheme.typography.bodyMedium)
                    // The extra note is the only text in the column without a line limit, so a
                    // long value wraps and makes the card taller.
                    if (extraNote.isNotEmpty()) {
                        Text(
                            text = extraNote,
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .background(backgroundColor)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
