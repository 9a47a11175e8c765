/*
 * Renders the daily usage screen: a total-days card, a month calendar whose day cells are shaded
 * from the state's usage map, a vow section chosen by the vow card status, and a badge list.
 * DailyUsageHost collects the view model's state flow and keeps the sheet, dialog, selection and
 * time-picker states. It hands them, with the view model, to SwitchContentLambda inside a
 * Scaffold. DailyUsageContent only reads BadeeDailyUsageUiState and its own calendar state, and
 * reports user actions through its callbacks. DayCell draws one date, with a green circle for used
 * days and an error-colored ring for today.
 */
package app.alarm

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.calendar.rememberFirstMostVisibleMonth
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.daysOfWeek
import com.dallavex.calendar2020.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.ui.CalendarTheme
import app.ui.SwitchContentLambda
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

/**
 * The month arrows do two things: they call onGoPrev or onGoNext and also scroll the calendar
 * themselves. Both steps work from the month on screen at click time, so a step from month M lands
 * on M minus one or M plus one.
 */
@Composable
fun DailyUsageContent(
    modifier: Modifier = Modifier,
    uiState: BadeeDailyUsageUiState,
    visible: Boolean,
    onVowStreakCardClick: () -> Unit,
    onGoNext: () -> Unit,
    onGoPrev: () -> Unit,
    onVowCancel: () -> Unit,
    onVowRestart: () -> Unit,
    onAchievementConfirm: () -> Unit,
    onAlertTimeClick: () -> Unit,
) {
    val firstUsage=uiState.firstUsage

    val coroutineScope = rememberCoroutineScope()

    // Calendar range: ten years before and after the current month
    val currentMonth = remember { YearMonth.now() }
    // YearMonth.now() is read once inside remember, so the range stays fixed for as long as the
    // composition lives, even past the end of the month.
    val startMonth = remember { currentMonth.minusMonths(120) }
    val endMonth = remember { currentMonth.plusMonths(120) }
    // Called without a locale argument, daysOfWeek() follows the default locale's first weekday.
    // Its first element becomes firstDayOfWeek, so the header row and the grid start on the same
    // day.
    val daysOfWeek = remember { daysOfWeek() }
    
    val calendarState = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = daysOfWeek.first()
    )
    // The header label and both arrow targets read visibleMonth rather than currentMonth. Arrows
    // therefore step relative to whatever month the user has swiped to.
    val visibleMonth = rememberFirstMostVisibleMonth(calendarState)
    
    // Remembered once, so the today ring stays on the same date if the screen remains composed
    // past midnight.
    val currentDate = remember { LocalDate.now() }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // visible affects only this card's container color: primaryContainer when true,
        // Color.Unspecified otherwise.
        Card(
            colors = CardDefaults.cardColors(
                containerColor = if (visible) MaterialTheme.colorScheme.primaryContainer else Color.Unspecified
            )
        ) {
            Text(text = uiState.totalUsedDays.toString())
        }
        Column {
            val title="\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1015\u103c\u1000\u1039\u1001\u1012\u102d\u1014\u103a"
            Text(text = title)
            Card {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The callback runs before the scroll is launched. The scope comes from
                    // rememberCoroutineScope, so the animation is cancelled if this content leaves
                    // composition, but the callback has already run.
                    TextButton(onClick = {
                        onGoPrev()
                        coroutineScope.launch {
                            calendarState.animateScrollToMonth(visibleMonth.yearMonth.minusMonths(1))
                        }
                    }) {
                        Text(text = "<")
                    }
                    // YearMonth.toString gives the ISO yyyy-MM form, and weight(1f) lets the label
                    // take the space between the two arrows.
                    Text(
                        text = visibleMonth.yearMonth.toString(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center
                    )
                    TextButton(onClick = {
                        onGoNext()
                        coroutineScope.launch {
                            calendarState.animateScrollToMonth(visibleMonth.yearMonth.plusMonths(1))
                        }
                    }) {
                        Text(text = ">")
                    }
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Each weekday header cell has the same weight as a calendar column, so the
                    // names line up over the grid.
                    daysOfWeek.forEach { dayOfWeek ->
                        Text(
                            text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Usage lookup key is the cell's date as "yyyy-MM-dd" in ASCII digits, taken
                // at start of day in the system zone. It must match the keys in currentMonthUsage.
                // A missing key counts as unused.
                HorizontalCalendar(
                    state = calendarState,
                    dayContent = { day ->
                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val key = formatter.format(Date.from(day.date.atStartOfDay(
                            ZoneId.systemDefault()).toInstant()
                        ))

                        val isUsed = uiState.currentMonthUsage[key] ?: false
                        DayCell(day, currentDate, isUsed)
                    }
                )
            }
            // Shown only when firstUsage is non-null; the text puts an asterisk before its id.
            firstUsage?.let {
                Text(
                    text = "*${it.id} မှ စမှတ်သည်။",
                    style = MaterialTheme.typography.labelLarge
                    )
            }
        }
        Column {
            // DefaultCounterObject.DEFAULT is the state's default vowCardStatus, so a fresh state
            // shows the set-streak button.
            when(val status=uiState.vowCardStatus){
                is DefaultCounterObject->{
                   SetStreakButton(
                       onSetVowStreakClick = onVowStreakCardClick
                   )
                }
                is ActiveVowState->{
                    // isVowCountingAlive receives the vow's localTime, which is null when badeeVow
                    // is null.
                    DescriptionLambda(
                        startDate = status.vowStartDate,
                        mode = status.vowStreakType,
                        daysPassed = status.daysPassed,
                        isVowCountingAlive=uiState.badeeVow?.localTime,
                        onAlertTimeSet= onAlertTimeClick,
                    )
                }
                is ExpiredState->{
                    // For an expired vow, the status's labelText is passed to the restart dialog,
                    // whose cancel and restart actions go straight to the caller's callbacks.
                    RestartDialog(
                        irlEvent = status.labelText,
                        onCancel = onVowCancel,
                        onRestart = onVowRestart
                    )
                }
                is CompletedVowState->{
                   // For a completed vow, labelText becomes the dialog title, and confirming calls
                   // onAchievementConfirm.
                   ConfirmationDialog(
                       title = status.labelText,
                       onConfirm = onAchievementConfirm

                   )
                }
            }
        }

        // Null badge data yields an empty list, so BadgeSection is always composed.
        BadgeSection(uiState.badeeData?.achievements ?: emptyList())
    }
}

/**
 * Screen entry point: obtains the view model and shows the daily usage content inside the app theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyUsageHost(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit,
    viewModel: CalendarViewModel = koinViewModel(),
    activity: Activity?
) {
    // The State object itself, not a snapshot of its value, is handed to SwitchContentLambda.
    val uiState = viewModel.uiState.collectAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // These remembered holders outlive recompositions of the scaffold body. The dialog starts with
    // an empty string, false and the vow_7 drawable.
    val vowDialog = remember { mutableStateOf(AchievementDialogState("", false, R.drawable.vow_7)) }
    val showVowSheet = remember { mutableStateOf(false) }
    // Untyped (Any?) and initially null.
    val pendingSelection = remember { mutableStateOf<Any?>(null) }
    val showTimePicker = remember { mutableStateOf(false) }

    CalendarTheme {
        // The body is the vow calendar (SwitchContentLambda kind 3, a scaffold's content) over these
        // states: it joins the month arrows, the vow sheet, the reminder's time picker and the
        // dialogs to the view model.
        Scaffold(
            modifier = modifier,
            topBar = {
                IconButton(onClick = onBackPress) {
                    // With a null contentDescription, accessibility services get no label for the
                    // back button.
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            }
        ) { padding ->
            SwitchContentLambda(sheetState, viewModel, vowDialog, uiState, showVowSheet, showTimePicker, pendingSelection)(padding)
        }
    }
}

@Composable
fun DayCell(day: CalendarDay, today: LocalDate, isUsed: Boolean) {
    // Updated by the day background modifier when it is materialized
    var textColor = Color.Transparent
    // textColor is a plain local var, not Compose state. Writing it through this lambda does not
    // trigger recomposition, and Text reads whatever value it holds when Text is composed.
    val onTextColor: (Color) -> Unit = { textColor = it }

    val date = day.date
    // composed defers its block until the modifier is materialized. There it sets the text color
    // and adds the circular background: used days get green at 0.3 alpha with dark gray text, and
    // unused days a transparent background with gray text.
    val dayModifier = Modifier.composed {
        onTextColor(if (isUsed) Color.DarkGray else Color.Gray)
        background(
            color = if (isUsed) Color.Green.copy(alpha = 0.3f) else Color.Transparent,
            shape = CircleShape
        )
    }
    // Only the cell equal to the remembered today gets a 1 dp error-colored circular border.
    val todayModifier = if (date == today) {
        Modifier.border(1.dp, MaterialTheme.colorScheme.error, CircleShape)
    } else {
        Modifier
    }

    // The background modifier comes first and then() appends the border, so the ring is drawn
    // around the shaded circle.
    Box(modifier = dayModifier.then(todayModifier)) {
        // fillMaxWidth with centered alignment keeps the day number centered within its column.
        Text(
            text = date.dayOfMonth.toString(),
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            textAlign = TextAlign.Center
        )
    }
}
