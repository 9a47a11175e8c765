/*
 * Draws the memorable-days screen: a scaffold with a back button and two add buttons, whose body
 * is handed to EventListScreen, which lists the notes as cards. Each MemoryCard works out how long
 * ago its date was and how many days remain until this year's recurrence. It also offers a delete
 * menu built from MenuItemContent and the two cached lambdas. A second set of overloads takes the
 * extra composer and change-flag arguments of ComposableLambda, EventListScreen and similar
 * callers, casts their untyped arguments and forwards them to the typed versions.
 * MemorableDaysScreen is the navigation entry and only delegates to ComposableLambda kind 0.
 */
package app.events.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import android.content.Context
import androidx.compose.runtime.currentComposer
import app.calendar2.MemorableDay
import app.model.UserData
import app.navigation.ComposableLambda
import kotlin.coroutines.Continuation
import com.dallavex.calendar2020.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.temporal.ChronoUnit
import app.model.DayNote
import app.editor.rememberEditorState
import app.events.model.EventType
import app.util.formatPeriod

/**
 * As top-level values, these lambdas are the same instances on every recomposition of the delete
 * item, so no new lambda is made per card.
 */
internal val cachedLambdaThree: @Composable () -> Unit = {
    Text(text = "Delete")
}

internal val cachedLambdaFour: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
}

/**
 * Draws a 32 dp circle filled with the theme's inversePrimary color and a 24 dp drawable centered
 * in it. ContentScale.None leaves the drawable at its own size inside that box.
 */
@Composable
fun EventTypeIcon(
    modifier: Modifier = Modifier,
    type: EventType = EventType.ANNIVERSARY
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.inversePrimary)
    ) {
        // Birthday and event icons are tinted yellow and red at 60 percent alpha. The anniversary
        // icon has no color filter, so it keeps the drawable's own colors.
        when (type) {
            EventType.ANNIVERSARY -> Image(
                painter = painterResource(id = R.drawable.baseline_edit_calendar_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                contentScale = ContentScale.None
            )
            EventType.BIRTHDAY -> Image(
                painter = painterResource(id = R.drawable.baseline_cake_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(Color.Yellow.copy(alpha = 0.6f))
            )
            EventType.EVENT -> Image(
                painter = painterResource(id = R.drawable.baseline_celebration_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(Color.Red.copy(alpha = 0.6f))
            )
        }
    }
}

@Composable
fun MemoryCard(
    modifier: Modifier,
    memoryData: DayNote,
    time: LocalDateTime?,
    onDelete: (DayNote) -> Unit
) {
    viewModel<MemorableDayViewModel>()
    // Only the date part of inputDate is used, so the time of day never changes any of the values
    // below.
    val thenDate = memoryData.inputDate.toLocalDate()
    val today = LocalDate.now()
    // formatPeriod's text for the span from the note's date to today comes first in the card's
    // label.
    val timeDifference = formatPeriod(thenDate, today)
    // Period.years counts whole years only. A date one day short of 24 years ago gives 23, and on
    // the anniversary itself it gives 24.
    val period = Period.between(thenDate, LocalDate.now()).years
    // isAfter is strict, so a date of today or any later date yields "Future". Only past dates get
    // a years label, and a date less than a year ago gets the empty label for 0.
    val timeAgo = if (LocalDate.now().isAfter(thenDate)) yearsLabel(period) else "Future"
    val todayDate = memoryData.inputDate.toLocalDate()
    // withYear keeps the month and day. A 29 February date becomes 28 February in a non-leap year,
    // because LocalDate.withYear moves to the last valid day.
    val currentYearDate = todayDate.withYear(LocalDate.now().year)
    // Days left until this year's recurrence of the date
    val daysDiff = ChronoUnit.DAYS.between(LocalDate.now(), currentYearDate)
    val remainingDays: String
    // daysDiff is negative once this year's date has passed, and such cards show no countdown. For
    // example, 5 days ahead gives 5 with the first suffix, 0 gives the second label, and both -3
    // and 45 give an empty string.
    when {
        daysDiff in 1..30 -> remainingDays = "$daysDiff \u101b\u1000\u103a\u1021\u101c\u102d\u102f"
        daysDiff == 0L -> remainingDays = "\u101a\u1014\u1031\u1037"
        else -> remainingDays = ""
    }

    // Remembered per card, this flag opens the overflow menu. The menu's dismiss request and the
    // menu item both set it back to false.
    val expanded = remember { mutableStateOf(false) }
    val editorState = rememberEditorState()
    // setText runs on every composition of the card, not once inside remember, so the note's text
    // is pushed into the editor state each time.
    editorState.setText(memoryData.note)

    Card(modifier = modifier) {
        // The three parts are joined with no separator. A past date within 30 days of its
        // recurrence shows formatPeriod's text, then the years label, then the countdown.
        Text(text = timeDifference + timeAgo + remainingDays)
        Box {
            IconButton(onClick = { expanded.value = true }) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // Choosing this item closes the menu through expanded before onDelete receives
                // memoryData.
                MenuItemContent(0, onDelete, memoryData, expanded)
            }
        }
    }
}

/**
 * Each row constructs an EventItemsContent that holds the whole list and invokes it with the row
 * index and the running composer, so the holder itself picks the note at that index. The casts to
 * DayNote narrow the holder's untyped callback arguments before they reach the typed callbacks.
 */
@Composable
fun MemoryList(
    modifier: Modifier,
    list: List<DayNote>,
    time: LocalDateTime?,
    onCardClick: (DayNote) -> Unit,
    onDeleteEvent: (DayNote) -> Unit,
    navigateToMyAccount: () -> Unit
) {
    LazyColumn(
        modifier = modifier.padding(2.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // No key is given, so items are tracked by position. Deleting a card shifts the remembered
        // menu state of the cards below it.
        // Each row is EventItemsContent's: a tap on a birthday on the given day (the user's
        // birth date) calls navigateToMyAccount, any other tap opens the entry.
        items(list.size) { index ->
            EventItemsContent(list, time, navigateToMyAccount, { onCardClick(it as DayNote) }, { onDeleteEvent(it as DayNote) })
                .invoke(this, index, currentComposer, 0)
        }
    }
}

/**
 * The floating buttons are stacked 8 dp apart, with birthday above anniversary. The Scaffold's
 * innerPadding is passed on to EventListScreen, so its content is offset by the space the scaffold
 * reserves for the top bar.
 */
@Composable
fun MyEventScreen(
    modifier: Modifier,
    myEventUiState: ComposableOwner,
    showBirthday: Boolean,
    showAnniversary: Boolean,
    onBackPress: () -> Unit,
    onAddBirthday: () -> Unit,
    onAddAnniversary: () -> Unit,
    onCardClick: (DayNote) -> Unit,
    onDeleteEvent: (DayNote) -> Unit,
    navigateToMyAccount: () -> Unit
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBackPress) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        floatingActionButton = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FloatingActionButton(onClick = onAddBirthday) {
                    Icon(painter = painterResource(id = R.drawable.baseline_cake_24), contentDescription = null)
                }
                FloatingActionButton(onClick = onAddAnniversary) {
                    Icon(painter = painterResource(id = R.drawable.baseline_celebration_24), contentDescription = null)
                }
            }
        }
    ) { innerPadding ->
        // EventListScreen shows the loading indicator, the empty hint or the list with its banner
        // (showBirthday and showAnniversary are the pro state and the settings' pro flag).
        EventListScreen(
            myEventUiState, { onCardClick(it as DayNote) }, { onDeleteEvent(it as DayNote) }, navigateToMyAccount,
            showBirthday, showAnniversary
        ).invoke(innerPadding, currentComposer as app.core2.o_2, 0)
    }
}

/**
 * EventTypeIcon as the lowered callers call it (app/ads/ComposeLambda kind 1): bits 1 and 2 of
 * default leave the modifier and the type at their defaults.
 */
@Composable
fun EventTypeIcon(modifier: c2.w_2?, type: EventType?, composer: p1.o_2, changed: Int, default: Int) {
    // default is a bit mask. Bit value 1 substitutes Modifier for the modifier and 2 substitutes
    // ANNIVERSARY for the type. With default 3 both arguments are ignored. With default 0 a null
    // type makes the !! throw, and a null modifier makes the cast fail.
    EventTypeIcon(
        modifier = if (default and 1 != 0) Modifier else modifier as Modifier,
        type = if (default and 2 != 0) EventType.ANNIVERSARY else type!!
    )
}

/** MemoryCard as the lowered callers call it (ScreenContentLambda kind 2). */
@Composable
fun MemoryCard(modifier: c2.w_2, memoryData: DayNote, time: LocalDateTime?, onDelete: Function1<*, *>, composer: p1.o_2, changed: Int) {
    // The untyped callback is cast to a DayNote function and wrapped, so the typed MemoryCard gets
    // a Unit-returning callback and the callback's own result is dropped.
    MemoryCard(modifier as Modifier, memoryData, time) { (onDelete as (DayNote) -> Any?)(it) }
}

/** MemoryList as the lowered callers call it (EventListScreen, which names it EventList). */
@Composable
fun MemoryList(
    modifier: c2.w_2,
    list: List<DayNote>,
    time: LocalDateTime?,
    onCardClick: Function1<*, *>,
    onDeleteEvent: Function1<*, *>,
    navigateToMyAccount: Function0<*>,
    composer: p1.o_2,
    changed: Int
) {
    // Each untyped callback is wrapped in a lambda that casts and calls it. The typed MemoryList
    // therefore sees plain DayNote and Unit functions.
    MemoryList(
        modifier as Modifier, list, time,
        { (onCardClick as (DayNote) -> Any?)(it) }, { (onDeleteEvent as (DayNote) -> Any?)(it) }, { navigateToMyAccount() }
    )
}

/**
 * MyEventScreen as the lowered callers call it (ComposableLambda kind 0, ContentInvoker), with
 * their composer and change flags: the composer is the one already running, so this composes the
 * screen in place.
 */
@Composable
fun MyEventScreen(
    modifier: c2.w_2?,
    myEventUiState: ComposableOwner,
    showBirthday: Boolean,
    showAnniversary: Boolean,
    onBackPress: Function0<*>,
    onAddBirthday: Function0<*>,
    onAddAnniversary: Function0<*>,
    onCardClick: Function1<*, *>,
    onDeleteEvent: Function1<*, *>,
    navigateToMyAccount: Function0<*>,
    composer: p1.o_2,
    changed: Int
) {
    // A null modifier, or a value that is not a Modifier, falls back to the empty Modifier through
    // the safe cast. The other overloads use plain casts instead.
    MyEventScreen(
        modifier = modifier as? Modifier ?: Modifier,
        myEventUiState = myEventUiState,
        showBirthday = showBirthday,
        showAnniversary = showAnniversary,
        onBackPress = { onBackPress() },
        onAddBirthday = { onAddBirthday() },
        onAddAnniversary = { onAddAnniversary() },
        onCardClick = { (onCardClick as (DayNote) -> Any?)(it) },
        onDeleteEvent = { (onDeleteEvent as (DayNote) -> Any?)(it) },
        navigateToMyAccount = { navigateToMyAccount() }
    )
}

/**
 * The memorable-days destination as AppNavHost calls it. Its body is ComposableLambda kind 0,
 * which takes the same view model from the entry's store and joins the screen's buttons to their
 * actions.
 */
@Composable
fun MemorableDaysScreen(
    viewModel: MemorableDayViewModel,
    context: Context,
    navController: NavHostController
) {
    // Only navController and context go to kind 0. It is invoked at once with the running composer
    // and zero change flags, so the destination is composed inside this call.
    ComposableLambda(0, navController, context).invoke(null, null, currentComposer, 0)
}


// Anniversary label for the number of whole years that have passed
private fun yearsLabel(years: Int): String {
    // Years 0 to 14 each have their own label. After that, ranges share a label: 20 falls in
    // 15..24, 100 has its own entry, and anything over 100 reaches else. MemoryCard calls this
    // only for past dates, so years is never negative there.
    return when (years) {
                 0       -> ""
                 1       -> "\u1005\u1000\u1039\u1000\u1030 \u101b\u1010\u102f"
                 2       -> "\u1002\u103d\u1019\u103a\u1038 \u101b\u1010\u102f"
                 3       -> "\u101e\u102c\u1038\u101b\u1031 \u101b\u1010\u102f"
                 4       -> "\u1015\u102d\u102f\u1038 \u101b\u1010\u102f"
                 5       -> "\u101e\u1005\u103a\u101e\u102c\u1038 \u101b\u1010\u102f"
                 6       -> "\u101e\u1000\u103c\u102c\u1038 \u101b\u1010\u102f"
                 7       -> "\u101e\u1000\u1039\u1000\u101c\u1015\u103a \u101b\u1010\u102f"
                 8       -> "\u1000\u103c\u1031\u1038 \u101b\u1010\u102f"
                 9       -> "\u1025\u101e\u102c\u1016\u101b\u102c\u1038 \u101b\u1010\u102f"
                10       -> "\u101e\u1036\u1016\u103c\u1030 \u101b\u1010\u102f"
                11       -> "\u101e\u1036\u1019\u100f\u102d \u101b\u1010\u102f"
                12       -> "\u1001\u103b\u100a\u103a \u101b\u1010\u102f"
                13       -> "\u1007\u102c\u1015\u1014\u103a\u1038 \u101b\u1010\u102f"
                14       -> "\u1006\u1004\u103a\u1005\u103d\u101a\u103a \u101b\u1010\u102f"
                in 15..24-> "\u101e\u101c\u1004\u103a\u1038 \u101b\u1010\u102f"
                in 25..29-> "\u1004\u103d\u1031 \u101b\u1010\u102f"
                in 30..34-> "\u1015\u102f\u101c\u1032 \u101b\u1010\u102f"
                in 35..39-> "\u1000\u103b\u1031\u102c\u1000\u103a\u1005\u102d\u1019\u103a\u1038 \u101b\u1010\u102f"
                in 40..44-> "\u1015\u1010\u1039\u1010\u1019\u103c\u102c\u1038 \u101b\u1010\u102f"
                in 45..49-> "\u1014\u102e\u101c\u102c \u101b\u1010\u102f"
                in 50..54-> "\u101b\u103d\u103e\u1031 \u101b\u1010\u102f"
                in 55..59-> "\u1019\u103c \u101b\u1010\u102f"
                in 60..74-> "\u1005\u102d\u1014\u103a \u101b\u1010\u102f"
                in 75..89-> "\u1012\u102f\u1010\u102d\u101a\u1005\u102d\u1014\u103a \u101b\u1010\u102f"
                in 90..99-> "\u1014\u101d\u101b\u1010\u103a \u101b\u1010\u102f"
                100      -> "\u101b\u102c\u1015\u103c\u100a\u1037\u103a \u101b\u1010\u102f"
                else      -> "\u101b\u102c\u1015\u103c\u100a\u103a\u1037\u101b\u1010\u102f\u1000\u103b\u1031\u102c\u103a"
    }
}

/** SettingsPageLambda's memorable-days bar (case 11) and its button (case 12). */
@JvmField
val topBarTitle = app.settings.TextLabel.title(11, com.dallavex.calendar2020.R.string.memorable_days)

@JvmField
val buttonLabel = app.settings.TextLabel.ok(12)
