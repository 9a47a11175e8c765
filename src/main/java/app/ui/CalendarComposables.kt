/*
 * Builds the calendar home screen in Compose: the scaffold, the month header, the cells of the
 * month grid, the day detail cards, the weekday header, small holiday chips and a go-to-date
 * dialog. HomeScreen turns HomeViewModel's LiveData, flows and states into Compose state, creates
 * a calendar state spanning 1000 months back and 576 months ahead, and passes it all to
 * CalendarScreenContent for the top bar and to HomeContent for the body. The cells only report
 * taps, double taps, long presses and note-menu choices through callbacks, so every change of data
 * goes back through the caller. The show* functions take a composer and change flags and run the
 * matching composable inside Compositions.run, after converting nullable modifiers, packed colour
 * longs and Function0 callbacks. The JvmName annotation sets the JVM class that holds these
 * top-level functions to CalendarComposables.
 */
@file:JvmName("CalendarComposables")

package app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.model.BackgroundMode as BackgroundType
import app.model.DayMark as DayInfo
import app.model.DayNote
import app.model.PublicHoliday as Holiday
import app.model.AdType as DayNoteType
import app.model.FestivalInfo as HighlightType
import app.model.HolidayTag as HolidayType
import app.ui.calendar.rememberFirstMostVisibleMonth
import app.ui.components.ChevronIconButton
import app.home.HomeViewModel
import app.home.HomeUiState
import app.core2.a1_2
import app.ui.util.holidayColor
import app.util.GlobalState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.kizitonwose.calendar.compose.rememberCalendarState
import app.calendar.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.dallavex.calendar2020.R
import timber.log.Timber
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import app.background.BackgroundSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows a centre-cropped image in the given modifier's bounds, using the supplied bitmap when
 * there is one and the bundled calendarbg drawable otherwise.
 */
@Composable
fun CachedImageView(modifier: Modifier, bitmap: Bitmap?) {
    // The context is read here because the fallback below needs its resources to decode the
    // drawable.
    val context = LocalContext.current
    // imageRequest is null exactly when bitmap is null, and that null is what selects the fallback
    // in the model expression.
    val imageRequest = if (bitmap == null) {
        null
    } else {
        // A Coil ImageRequest whose data is the in-memory bitmap, so AsyncImage draws it without
        // loading anything.
        ImageRequest.Builder(LocalContext.current).data(bitmap).build()
    }
    // Without a custom bitmap the bundled calendar background is shown
    AsyncImage(
        model = imageRequest ?: BitmapFactory.decodeResource(context.resources, R.drawable.calendarbg),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Header row with previous and next chevrons around a two-line title: the Gregorian month with a
 * dropdown arrow, and mmMonthRange beneath it. The chevrons only call goToPrevious and goToNext,
 * so moving the calendar is left to the caller, and the title changes only when the caller passes
 * a new month or range.
 */
@Composable
fun MonthDisplayView(
    mmMonthRange: String,
    modifier: Modifier,
    month: YearMonth,
    onEngLogDateClick: () -> Unit,
    goToPrevious: () -> Unit,
    goToNext: () -> Unit,
) {
    // SpaceAround keeps the two chevrons toward the edges with the title column centred between
    // them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Calls goToPrevious when pressed; the label string is passed as the button's description
        // text.
        ChevronIconButton(ImageVector.vectorResource(R.drawable.round_chevron_left_24), "Previous", goToPrevious)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box {
                // The month text and the arrow sit in one clickable row, so a tap on either calls
                // onEngLogDateClick.
                Row(modifier = Modifier.clickable { onEngLogDateClick() }) {
                    // The month text crossfades whenever month changes; YearMonth.toString yields
                    // the ISO form, so March shows as year-03, for example 2024-03.
                    AnimatedContent(
                        targetState = month,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "mm_weekday change"
                    ) { targetMonth ->
                        Text(text = targetMonth.toString())
                    }
                    // The arrow is only a visual hint; the click is handled by the enclosing row.
                    Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = "Eng Date Picker")
                }
            }
            // The second line sits apart from the clickable row, so tapping the range text does
            // nothing.
            Row {
                // mmMonthRange is animated on its own, so it fades even when only the range text
                // changes and month stays the same.
                AnimatedContent(
                    targetState = mmMonthRange,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "mm_weekday change"
                ) { targetRange ->
                    Text(text = targetRange)
                }
            }
        }
        // Calls goToNext when pressed, mirroring the left chevron.
        ChevronIconButton(ImageVector.vectorResource(R.drawable.round_chevron_right_24), "Next", goToNext)
    }
}

/**
 * Full-width card whose size changes animate, holding CalendarDayCard content. It derives the card
 * background from opacity and a text colour from pPro, then hands them with all the other values
 * to CalendarDayCard and renders its Content inside the card's column scope.
 */
@Composable
fun DayDetailCardView(
    modifier: Modifier,
    hMeanings: String,
    hText1: String,
    hText2: String,
    mList: String,
    mPoy: String,
    mNan: String,
    mNats: String,
    dayInfo: DayInfo? = null,
    pPro: List<Holiday>,
    sText1: String,
    sText2: String,
    sText3: String,
    sText4: String,
    bitmap: Bitmap?,
    isPreviewKey: Boolean,
    onClick: () -> Unit,
    opacity: Float,
    selectedDay: Int,
    selectedMonth: Int,
    selectedYear: Int,
    backgroundMode: BackgroundType,
    gradientColor: HighlightType?
) {
    // opacity becomes the alpha of the theme background, so 0 leaves the card
    // see-through and 1 makes it opaque.
    val cardBackgroundColor = MaterialTheme.colorScheme.background.copy(alpha = opacity)
    // holidayColor derives one colour from the pPro list; it is passed on as the holiday text
    // colour argument.
    val holidayTextColor = holidayColor(pPro)
    // animateContentSize lets the card grow or shrink smoothly when the inner content changes
    // height, for example when a selected day has more lines to show.
    Card(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        shape = MaterialTheme.shapes.small
    ) {
        // The arguments are positional and follow CalendarDayCard's parameter order, not this
        // function's. Two swapped String or Int arguments would still compile.
        CalendarDayCard(
            backgroundMode, bitmap, gradientColor, dayInfo, cardBackgroundColor, hMeanings, hText1, onClick,
            mPoy, hText2, mList, holidayTextColor, mNan, mNats, pPro,
            sText2, sText1, sText4, sText3, isPreviewKey, selectedDay, selectedMonth,
            selectedYear
        ).Content(this)
    }
}

/**
 * Same card frame as DayDetailCardView but filled by HolidayCard, with a different set of texts
 * (pList instead of mNan, mNats and sText4), and with both colours handed over as Long values
 * taken from Color.value.
 */
@Composable
fun DayItemView(
    modifier: Modifier,
    hMeanings: String,
    hText1: String,
    hText2: String,
    mList: String,
    mPoy: String,
    pPro: List<Holiday>,
    pList: String,
    sText1: String,
    dayInfo: DayInfo? = null,
    sText2: String,
    sText3: String,
    bitmap: Bitmap?,
    isPreviewKey: Boolean,
    onClick: () -> Unit,
    opacity: Float,
    selectedDay: Int,
    selectedMonth: Int,
    selectedYear: Int,
    backgroundMode: BackgroundType,
    gradientColor: HighlightType?
) {
    // opacity is used as the background alpha, the same way as in DayDetailCardView.
    val cardBackgroundColor = MaterialTheme.colorScheme.background.copy(alpha = opacity)
    // Computed from pPro as in DayDetailCardView, then passed below as value.toLong() rather than
    // as a Color.
    val holidayTextColor = holidayColor(pPro)
    // The card shape and animated sizing match DayDetailCardView, so the two cards look alike when
    // shown in turn.
    Card(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        shape = MaterialTheme.shapes.small
    ) {
        // The arguments are positional and follow HolidayCard's parameter order. Swapping
        // same-typed values such as the pads or the labels compiles silently.
        HolidayCard(
            backgroundMode, bitmap, gradientColor, dayInfo, cardBackgroundColor.value.toLong(), hMeanings, hText1, mList,
            onClick, mPoy, holidayTextColor.value.toLong(), hText2, pPro, sText1, isPreviewKey, pList,
            sText3, sText2, selectedDay, selectedMonth, selectedYear
        ).invoke(this, currentComposer as p1.o_2, 0)
    }
}

/**
 * One cell of the month grid. Its fill, border and fade come from the day position, isToday and
 * isInMonth. Note-type icons go top left, the day number top right, moon indicators in the centre,
 * holiday chips bottom left and mmDay bottom right. A long press opens a menu of menuOptions at
 * the press point.
 */
@Composable
fun MonthDayCellView(
    day: CalendarDay,
    isToday: Boolean,
    isInMonth: Boolean,
    isNewMoon: Boolean,
    isFullMoon: Boolean,
    isPublicHoliday: Boolean,
    hasSabbath: Boolean,
    hasOtherHoliday: Boolean,
    mmDay: String,
    aspectRatio: Float,
    onDateClick: (CalendarDay) -> Unit,
    onDateDoubleClick: (CalendarDay) -> Unit,
    onDateLongClick: (CalendarDay) -> Unit,
    notes: List<app.model.DayMarker>,
    menuOptions: List<DayNoteType> = listOf(DayNoteType.NOTE, DayNoteType.BIRTHDAY, DayNoteType.ANNIVERSARY),
    onAddBirthday: (CalendarDay) -> Unit,
    onAddAnniversary: (CalendarDay) -> Unit,
    onTakeNote: (CalendarDay) -> Unit,
) {
    // The long-press point is kept in dp so it can be fed straight into DropdownMenu's offset.
    var pressOffset by remember { mutableStateOf(DpOffset.Zero) }
    // Measured height of the cell, refreshed on every layout pass, and used to shift the menu from
    // the cell's bottom edge to the press point.
    var itemHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // A var because it is swapped for the stronger outline colour when the cell is today.
    var borderColor = MaterialTheme.colorScheme.outlineVariant
    var isMenuExpanded by remember { mutableStateOf(false) }
    // Days outside the shown month are faded
    val contentAlpha = when (day.position) {
        // InDate and OutDate are days of the neighbouring months that fill the grid; their 0.4
        // alpha is applied to the border colour and to the content layer.
        DayPosition.InDate -> 0.4f
        DayPosition.MonthDate -> 1f
        DayPosition.OutDate -> 0.4f
    }
    // Today's cell gets the outline colour instead of the lighter outlineVariant.
    if (isToday) {
        borderColor = MaterialTheme.colorScheme.outline
    }
    // Only cells that are neither in the month nor today get the dim background; today always gets
    // tertiaryContainer at 0.6, even when it lies outside the month.
    val backgroundColor = if (!isInMonth && !isToday) {
        MaterialTheme.colorScheme.background.copy(alpha = 0.5f)
    } else {
        MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.6f)
    }
    // Saturday and Sunday count as the weekend for both the border width and the text colour.
    val isWeekend = day.date.dayOfWeek == DayOfWeek.SATURDAY || day.date.dayOfWeek == DayOfWeek.SUNDAY
    // Weekend cells get a 0.8 dp border and other days 1 dp.
    val borderWidth = if (!isWeekend) 1f else 0.8f
    // Order matters: padding comes before border so the border is inset, and clip comes before
    // background so the fill gets rounded corners. Alpha is applied after background, so only the
    // icons and texts fade while the fill does not; the border gets its fade separately through
    // borderColor.copy.
    Box(
        modifier = Modifier
            .aspectRatio(aspectRatio)
            .padding(if (isToday) 1.dp else 0.8.dp)
            .border(borderWidth.dp, borderColor.copy(alpha = contentAlpha), RoundedCornerShape(2.dp))
            .clip(RoundedCornerShape(2.dp))
            .background(backgroundColor)
            .alpha(contentAlpha)
            .onGloballyPositioned { coordinates ->
                itemHeight = with(density) { coordinates.size.height.toDp() }
            }
            .pointerInput(true) {
                // When onDoubleTap is set, detectTapGestures waits out the double-tap timeout
                // before calling onTap, so a single tap is reported with a short delay. A long
                // press opens the menu, stores the press point converted from pixels to dp, and
                // then notifies the caller.
                detectTapGestures(
                    onLongPress = { offset ->
                        isMenuExpanded = true
                        pressOffset = DpOffset(offset.x.toDp(), offset.y.toDp())
                        onDateLongClick(day)
                    },
                    onDoubleTap = { onDateDoubleClick(day) },
                    onTap = { onDateClick(day) },
                )
            }
    ) {
        // Weekend text uses onBackground with its red channel set to 0; with a white onBackground
        // that gives cyan, and with black it stays black.
        val textColor = if (day.date.dayOfWeek != DayOfWeek.SATURDAY && day.date.dayOfWeek != DayOfWeek.SUNDAY) {
            MaterialTheme.colorScheme.onBackground
        } else {
            MaterialTheme.colorScheme.onBackground.copy(red = 0f)
        }
        // At most three 12 dp icons, one for each note type present, however many notes of that
        // type the day holds.
        Row(modifier = Modifier.align(Alignment.TopStart).padding(start = 4.dp, top = 4.dp)) {
            // Each flag scans the whole notes list; an empty list shows no icons.
            val hasNote = notes.any { it.type == DayNoteType.NOTE }
            val hasBirthday = notes.any { it.type == DayNoteType.BIRTHDAY }
            val hasAnniversary = notes.any { it.type == DayNoteType.ANNIVERSARY }
            // The icons appear in the fixed order note, birthday, anniversary, whatever the order
            // of the notes.
            if (hasNote) {
                Icon(
                    painter = painterResource(R.drawable.baseline_edit_calendar_24),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
            if (hasBirthday) {
                Icon(
                    painter = painterResource(R.drawable.baseline_cake_24),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
            if (hasAnniversary) {
                Icon(
                    painter = painterResource(R.drawable.baseline_celebration_24),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
        // The Gregorian day number, bold in the top-right corner and coloured by the weekend rule
        // above.
        Text(
            text = day.date.dayOfMonth.toString(),
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 3.dp, end = 4.dp),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Each indicator fills the cell and centres itself, so if both flags were true the
        // new-moon indicator would be drawn over the full-moon one.
        if (isFullMoon) {
            MoonEventIndicator(
                painterResource(R.drawable.full_moon_icon_original),
                Color.DarkGray,
                stringResource(R.string.full_moon)
            )
        }
        // White label text is used over the new-moon image, and dark grey over the full-moon one.
        if (isNewMoon) {
            MoonEventIndicator(
                painterResource(R.drawable.new_moon_icon_original),
                Color.White,
                stringResource(R.string.new_moon)
            )
        }
        // Chips appear in a fixed order: red for a public holiday, orange for sabbath, grey for
        // other holidays, each 8 dp wide with a 2 dp gap.
        Row(modifier = Modifier.align(Alignment.BottomStart).padding(start = 4.dp, bottom = 4.dp)) {
            if (isPublicHoliday) {
                AdaptiveChipIcon(colorResource(R.color.holo_red_dark))
            }
            if (hasSabbath) {
                AdaptiveChipIcon(colorResource(R.color.orange))
            }
            if (hasOtherHoliday) {
                AdaptiveChipIcon(colorResource(R.color.neutral_60))
            }
        }
        // mmDay sits opposite the chips in the bottom-right corner, at a smaller size than the day
        // number.
        Text(
            text = mmDay,
            modifier = Modifier.align(Alignment.BottomEnd).padding(top = 3.dp, end = 4.dp, bottom = 2.dp),
            color = textColor,
            fontSize = 12.sp
        )
        // Menu opens at the long-press position
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
            offset = DpOffset(pressOffset.x, pressOffset.y - itemHeight)
        ) {
            // Items follow menuOptions' order and show the enum name, such as NOTE. Picking one
            // closes the menu, then calls the matching callback; any other type in the list only
            // closes the menu.
            menuOptions.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option.name) },
                    onClick = {
                        isMenuExpanded = false
                        when (option) {
                            DayNoteType.NOTE -> onTakeNote(day)
                            DayNoteType.BIRTHDAY -> onAddBirthday(day)
                            DayNoteType.ANNIVERSARY -> onAddAnniversary(day)
                            else -> Unit
                        }
                    }
                )
            }
        }
    }
}

/**
 * Weekday header with one equal-width column per entry of daysOfWeek. Each column shows the
 * locale's short day name in upper case and, beneath it, the matching entry of the mm_weekdays
 * array, with weekend names in the weekend colour.
 */
@Composable
fun WeekdayHeader(daysOfWeek: List<DayOfWeek>, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center) {
        // Indexed by DayOfWeek.value - 1, so MONDAY (value 1) reads index 0 and SUNDAY (value 7)
        // reads index 6; the array needs at least seven entries.
        val mmWeekdays = stringArrayResource(R.array.mm_weekdays_str_monday_short)
        for (d in daysOfWeek) {
            // Same weekend rule as the grid cells, but weekdays use onSurface rather than
            // onBackground.
            val textColor = if (d != DayOfWeek.SATURDAY && d != DayOfWeek.SUNDAY) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onBackground.copy(red = 0f)
            }
            // Every column has the same weight, so each gets an equal share of the row; the 1.4
            // value matters only relative to the others.
            Column(modifier = Modifier.weight(1.4f), horizontalAlignment = Alignment.CenterHorizontally) {
                // Follows the device's default locale, for example Monday becomes MON in English.
                val dayName = d.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase()
                Text(
                    text = dayName,
                    color = textColor,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
                // The weekday array starts with Monday
                Text(
                    text = mmWeekdays[d.value - 1],
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

/**
 * Centres a 32 dp moon image in the space of its parent with the label drawn on top of it; the
 * caller picks labelColor so the text stands out against that image.
 */
@Composable
fun MoonEventIndicator(iconResource: Painter, labelColor: Color, label: String) {
    // fillMaxSize makes the Center alignment refer to the whole parent cell rather than to the
    // image's own size.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = iconResource,
            contentDescription = "Full Moon or New Moon",
            modifier = Modifier.align(Alignment.Center).size(32.dp)
        )
        Text(
            text = label,
            modifier = Modifier.align(Alignment.Center),
            color = labelColor,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Root of the home screen. It builds long-lived state (month range, calendar state, dialog flag,
 * layout flag), collects the view model's streams with initial values so the first frame can draw,
 * starts the one-off effect, and passes everything to CalendarScreenContent for the top bar and
 * HomeContent for the body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    homeViewState: HomeUiState,
    activity: Activity,
    windowSizeClass: WindowSizeClass,
    navigateToPublicHolidays: () -> Unit,
    navigateMemorableDaysScreen: () -> Unit,
    navigateDayNotesScreen: () -> Unit,
    onCurrentDateClick: () -> Unit,
    drawerState: DrawerState,
    navController: NavHostController,
    title: String,
) {
    val context = LocalContext.current
    // Remembered, so the month range and the first visible month stay fixed for the life of this
    // composition.
    val currentMonth = remember { YearMonth.now() }
    // 1000 months back is 83 years and 4 months; 576 months ahead is 48 years.
    val startMonth = remember { currentMonth.minusMonths(1000) }
    val endMonth = remember { currentMonth.plusMonths(576) }
    // The calendar library's week order; its first entry sets the first column of the grid below.
    val daysOfWeek = remember { daysOfWeek() }
    // observeAsState gives null until the LiveData has a value, so consumers must handle null.
    val monthEvents = homeViewModel.liveDataObs.observeAsState()
    val dayEvents = homeViewModel.liveDataObs.observeAsState()
    // The unread notification count is 0 until the notification table has been read.
    val pageIndex = homeViewModel.notificationFlow.collectAsState(initial = 0)
    // Until the flow emits, 0.4 is used, and the value is passed to HomeContent.
    val backgroundAlpha = (homeViewModel.notesFlow as Flow<Float>).collectAsStateWithLifecycle(initialValue = 0.4f)
    // The view model's selected-day state is taken once and reused across recompositions.
    val selectedDayState = remember { homeViewModel.selectedDayState }
    // The go-to-date dialog starts hidden; HomeContent gets the mutable state to toggle it.
    val showGoToDateDialog = remember { mutableStateOf(false) }
    // True only for an Expanded width together with a Medium or Expanded height; an Expanded width
    // with a Compact height gives false. Remembered without a key, so it is not recomputed if
    // windowSizeClass changes while this composition lives.
    val isWidthCompactView = remember {
        mutableStateOf(
            windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded &&
                (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Medium ||
                    windowSizeClass.heightSizeClass == WindowHeightSizeClass.Expanded)
        )
    }
    // These debug logs run on every recomposition of HomeScreen.
    Timber.tag("HomeSize").d("isWidthCompactView: ${isWidthCompactView.value}")
    Timber.tag("HomeSize").d("windowSizeClass: $windowSizeClass")
    Timber.tag("HomeSize").d("windowSizeClass.windowWidthSizeClass: ${windowSizeClass.widthSizeClass}")
    Timber.tag("HomeSize").d("windowSizeClass.windowHeightSizeClass: ${windowSizeClass.heightSizeClass}")
    // The grid starts on currentMonth and can scroll anywhere between startMonth and endMonth.
    val calendarState = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = daysOfWeek.first()
    )
    // One coroutine scope, cancelled when HomeScreen leaves composition, is shared by the top bar
    // and the body.
    val coroutineScope = rememberCoroutineScope()
    // Recomputed as the calendar scrolls; HomeContent gets it along with the calendar state.
    val visibleMonth = rememberFirstMostVisibleMonth(calendarState)
    // Starts at 1 and is handed to HomeContent as mutable state.
    val pagerScale = remember { mutableFloatStateOf(1f) }
    // Reads false until the first emission.
    val isLoading = (homeViewModel.holidaysFlow as Flow<Boolean>).collectAsStateWithLifecycle(initialValue = false)
    // Keyed on Unit, so the home interstitial (BackgroundSuspendLambda 2) is created and loaded once
    // each time the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit, block = BackgroundSuspendLambda(2, homeViewModel, null) as suspend CoroutineScope.() -> Unit)
    // A StateFlow always has a current value, so no initial value is needed here, unlike the flows
    // around it.
    val toolbarTitle = (homeViewModel.dataState as StateFlow<Boolean>).collectAsStateWithLifecycle()
    val isSearchMode = (homeViewModel.combinedFlow as Flow<Boolean>).collectAsStateWithLifecycle(initialValue = false)
    val globalState = GlobalState.state.collectAsState()
    // The pinned behaviour keeps the top bar in place; the nestedScroll modifier below routes
    // scrolls in the body to it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // The top bar is produced by CalendarScreenContent run with the current composer, and the body
    // by HomeContent with the scaffold's padding.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CalendarScreenContent(
                scrollBehavior, title, toolbarTitle as a1_2<*>, isSearchMode as a1_2<*>, navController, globalState as a1_2<*>,
                coroutineScope, drawerState, onCurrentDateClick, calendarState, pageIndex as a1_2<*>
            ).invoke(currentComposer, 0)
        }
    ) { paddingValues ->
        HomeContent(
            paddingValues, homeViewState, homeViewModel, coroutineScope, dayEvents, calendarState,
            navigateToPublicHolidays, navigateMemorableDaysScreen, navigateDayNotesScreen, context,
            selectedDayState, showGoToDateDialog, monthEvents, isLoading, isWidthCompactView, backgroundAlpha,
            pagerScale, visibleMonth, toolbarTitle, isSearchMode, activity, daysOfWeek
        )
    }
}

/**
 * HomeScreen as its lowered restart lambda calls it (CalendarScreenContent kind 1): the same
 * arguments under their lowered types, then the composer and its changed flags.
 */
fun showHomeScreen(
    homeViewModel: HomeViewModel, homeViewState: HomeUiState, activity: Activity, windowSizeClass: WindowSizeClass,
    navigateToPublicHolidays: () -> Unit, navigateMemorableDaysScreen: () -> Unit, navigateDayNotesScreen: () -> Unit,
    onCurrentDateClick: () -> Unit, drawerState: app.event.ui.o2_2, navController: NavHostController, title: String,
    composer: p1.o_2, changed: Int,
) = Compositions.run(composer as SlotComposer) {
    // drawerState is cast back to DrawerState; every other argument is passed in HomeScreen's
    // order.
    HomeScreen(
        homeViewModel, homeViewState, activity, windowSizeClass, navigateToPublicHolidays, navigateMemorableDaysScreen,
        navigateDayNotesScreen, onCurrentDateClick, drawerState as DrawerState, navController, title
    )
}

/** DayDetailCardView as its lowered restart lambda calls it (CalendarDayContent). */
fun showDayDetailsCard(
    modifier: c2.w_2?, hMeanings: String, hText1: String, hText2: String, mList: String, mPoy: String, mNan: String,
    mNats: String, dayInfo: DayInfo?, pPro: List<Holiday>, sText1: String, sText2: String, sText3: String, sText4: String,
    bitmap: Bitmap?, isPreviewKey: Boolean, onClick: Function0<*>, opacity: Float, selectedDay: Int, selectedMonth: Int,
    selectedYear: Int, backgroundMode: BackgroundType, gradientColor: HighlightType?,
    composer: p1.o_2, changed: Int, changed1: Int, changed2: Int, default: Int,
) = Compositions.run(composer as SlotComposer) {
    // A null modifier, or one that is not a Modifier, falls back to the empty Modifier, and
    // onClick is wrapped so a Function0 fits the () -> Unit parameter.
    DayDetailCardView(
        modifier as? Modifier ?: Modifier, hMeanings, hText1, hText2, mList, mPoy, mNan, mNats, dayInfo, pPro, sText1,
        sText2, sText3, sText4, bitmap, isPreviewKey, { onClick() }, opacity, selectedDay, selectedMonth, selectedYear,
        backgroundMode, gradientColor
    )
}

/** DayItemView as its lowered restart lambda calls it (DayCellContent). */
fun showDayCell(
    modifier: c2.w_2?, hMeanings: String, hText1: String, hText2: String, mList: String, mPoy: String, pPro: List<Holiday>,
    pList: String, sText1: String, dayInfo: DayInfo?, sText2: String, sText3: String, bitmap: Bitmap?, isPreviewKey: Boolean,
    onClick: Function0<*>, opacity: Float, selectedDay: Int, selectedMonth: Int, selectedYear: Int,
    backgroundMode: BackgroundType, gradientColor: HighlightType?,
    composer: p1.o_2, changed: Int, changed1: Int, changed2: Int, default: Int,
) = Compositions.run(composer as SlotComposer) {
    // Applies the same modifier fallback and onClick wrapping as showDayDetailsCard, with
    // arguments in DayItemView's order.
    DayItemView(
        modifier as? Modifier ?: Modifier, hMeanings, hText1, hText2, mList, mPoy, pPro, pList, sText1, dayInfo, sText2,
        sText3, bitmap, isPreviewKey, { onClick() }, opacity, selectedDay, selectedMonth, selectedYear, backgroundMode,
        gradientColor
    )
}

/** MonthDayCellView as its lowered restart lambda calls it (HeaderContent). */
fun showDayContent(
    day: CalendarDay, isToday: Boolean, isInMonth: Boolean, isNewMoon: Boolean, isFullMoon: Boolean, isPublicHoliday: Boolean,
    hasSabbath: Boolean, hasOtherHoliday: Boolean, mmDay: String, aspectRatio: Float, onDateClick: (CalendarDay) -> Unit,
    onDateDoubleClick: (CalendarDay) -> Unit, onDateLongClick: (CalendarDay) -> Unit, notes: List<app.model.DayMarker>,
    menuOptions: List<DayNoteType>, onAddBirthday: (CalendarDay) -> Unit, onAddAnniversary: (CalendarDay) -> Unit,
    onTakeNote: (CalendarDay) -> Unit, composer: p1.o_2, changed: Int,
) = Compositions.run(composer as SlotComposer) {
    // Every argument is passed through unchanged, including menuOptions, so its default list is
    // not applied on this path.
    MonthDayCellView(
        day, isToday, isInMonth, isNewMoon, isFullMoon, isPublicHoliday, hasSabbath, hasOtherHoliday, mmDay, aspectRatio,
        onDateClick, onDateDoubleClick, onDateLongClick, notes, menuOptions, onAddBirthday, onAddAnniversary, onTakeNote
    )
}

/** MoonEventIndicator as its lowered restart lambda calls it (TextContent kind 0), the colour as its packed value. */
fun showMoonIcon(iconResource: Painter, labelColor: Long, label: String, composer: p1.o_2, changed: Int) =
    Compositions.run(composer as SlotComposer) { MoonEventIndicator(iconResource, Color(labelColor), label) }

/** ChipText as its lowered restart lambda calls it (ScreenPartContent kind 0). */
fun showDayOffsetBadge(count: Int, changed: Int, composer: p1.o_2) =
    Compositions.run(composer as SlotComposer) { ChipText(count) }

/** AdaptiveChipIcon as its lowered restart lambda calls it (LongValueContent), the colour as its packed value. */
fun showColorDot(color: Long, composer: p1.o_2, changed: Int) =
    Compositions.run(composer as SlotComposer) { AdaptiveChipIcon(Color(color)) }

/**
 * A 20 dp circle in secondaryContainer showing the count with a plus sign, for example 3 shows +3;
 * longer texts are cut to one line with an ellipsis inside the circle.
 */
@Composable
fun ChipText(count: Int) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .background(MaterialTheme.colorScheme.secondaryContainer, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "+$count",
            fontSize = 8.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * An 8 dp rounded square in the given colour with a 2 dp gap at its end, so chips placed in a row
 * stay apart.
 */
@Composable
fun AdaptiveChipIcon(color: Color) {
    Box(
        modifier = Modifier
            .padding(end = 2.dp)
            .width(8.dp)
            .height(8.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color)
    )
}

/**
 * A coloured strip with a dot and a single line of text that scrolls as a marquee when it does not
 * fit. The dot is red for HolidayType.HOLIDAY and grey for every other type.
 */
@Composable
fun AdaptiveChipLabel(modifier: Modifier = Modifier, color: Color, holidayType: HolidayType, text: String) {
    Row(
        modifier = modifier.background(color).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val dotColor = if (holidayType == HolidayType.HOLIDAY) {
            colorResource(R.color.holo_red_dark)
        } else {
            colorResource(R.color.neutral_60)
        }
        AdaptiveChipIcon(dotColor)
        Text(
            text = text,
            modifier = Modifier.basicMarquee(),
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Stateless dialog: the title line has year arrows and the subtitle line has month arrows, and the
 * caller updates both texts after each callback. The bottom button calls onGoToDate, and tapping
 * outside or pressing back calls onDismissRequest.
 */
@Composable
fun GoToDateDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onGoToDate: () -> Unit,
    onMonthLeftClick: () -> Unit,
    onMonthRightClick: () -> Unit,
    onYearLeftClick: () -> Unit,
    onYearRightClick: () -> Unit,
    title: String,
    subtitle: String
) {
    // The dialog itself only reports a dismissal; the caller must stop showing it.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        Card {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Year controls: the arrows call onYearLeftClick and onYearRightClick around
                // title.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onYearLeftClick) {
                        Icon(painter = painterResource(R.drawable.round_chevron_left_24), contentDescription = null)
                    }
                    Text(text = title)
                    IconButton(onClick = onYearRightClick) {
                        Icon(painter = painterResource(R.drawable.round_chevron_right_24), contentDescription = null)
                    }
                }
                // Month controls: the arrows call onMonthLeftClick and onMonthRightClick around
                // subtitle.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onMonthLeftClick) {
                        Icon(painter = painterResource(R.drawable.round_chevron_left_24), contentDescription = null)
                    }
                    Text(text = subtitle)
                    IconButton(onClick = onMonthRightClick) {
                        Icon(painter = painterResource(R.drawable.round_chevron_right_24), contentDescription = null)
                    }
                }
                // The confirm button reuses the right-chevron icon.
                IconButton(onClick = onGoToDate) {
                    Icon(painter = painterResource(R.drawable.round_chevron_right_24), contentDescription = null)
                }
            }
        }
    }
}
