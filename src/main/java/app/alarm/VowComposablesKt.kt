/*
 * Compose building blocks for a tally counter screen and for vow and alarm dialogs.
 * TallyRandomScreenContent collects the view model's flows and draws the count. It passes view
 * model callbacks down through TallyScreenContent to MaxNumSelector and a row of icon buttons, and
 * new values come back through the same flows to trigger recomposition. Sounds are loaded into one
 * remembered SoundPool, and its load-complete listener plays each sample once it is ready. The
 * dialog helpers nest: TimePickerDialog wraps a TimePicker in AlertDialogFrame, and
 * BottomSheetDialog hosts OptionSelector. The last functions take a composer and flag ints, cast
 * their arguments and forward them to the matching composables.
 */
@file:JvmName("VowComposablesKt")

package app.alarm

import android.app.Activity
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.counter.MaxNumSelector
import app.model.BadgeType
import app.theme.GradientBackground
import app.internal.GradientColors
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import org.koin.androidx.compose.koinViewModel

/** Icon with a count badge and a centred label below it. */
@Composable
fun TallyScaffoldContent(
    modifier: Modifier = Modifier, icon: Int, badgeCount: Int, searchQuery: String
) {
    // Centres the badge and label horizontally. The label has a fixed width of 96dp and centred
    // alignment, so a long query wraps inside that width instead of widening the column.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The count is shown exactly as given, with no check, so 0 or a negative number still
        // appears in the badge.
        BadgedBox(
            badge = { Badge { Text(text = badgeCount.toString()) } },
            content = { Icon(painter = painterResource(id = icon), contentDescription = null) }
        )
        // Leaves a small gap between the badged icon and its label.
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = searchQuery,
            modifier = Modifier.width(96.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/** Counter settings row: max number controls, vibration toggle, reset and daily usage buttons. */
@Composable
fun TallyScreenContent(
    modifier: Modifier = Modifier,
    isPro: Boolean,
    showIcon: Boolean,
    maxNum: String,
    enabled: Boolean,
    onToggleVibration: (Boolean) -> Unit,
    onMaxNumIncrease: () -> Unit,
    onMaxNumDecrease: () -> Unit,
    onResetCounter: () -> Unit,
    navToPayWall: () -> Unit,
    navToBadeeDailyUsage: () -> Unit
) {
    // The padding is applied to the caller's modifier before fillMaxWidth. SpaceBetween then
    // spreads the four children across the full width.
    Row(
        modifier = modifier.padding(bottom = 72.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arguments are positional, so their order must match MaxNumSelector's parameter list.
        // Swapping the decrease and increase lambdas here would swap what its controls do.
        MaxNumSelector(
            maxNum,
            onMaxNumDecrease,
            onMaxNumIncrease,
            navToPayWall,
            isPro,
            showIcon,
            Modifier.padding(end = 8.dp)
        )
        Box {
            // The toggle keeps no state of its own. It shows whatever enabled holds, and it only
            // flips after onToggleVibration updates the caller's state and this row recomposes.
            IconToggleButton(checked = enabled, onCheckedChange = onToggleVibration) {
                Icon(imageVector = Icons.Default.Notifications, contentDescription = null)
            }
        }
        // Hands reset straight to the caller. The displayed count changes only when the caller's
        // state changes.
        IconButton(onClick = onResetCounter) {
            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
        }
        // The lambda defers the navigation call until the button is pressed.
        IconButton(onClick = { navToBadeeDailyUsage() }, modifier = Modifier.padding(end = 4.dp)) {
            Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
        }
    }
}

/** Tally counter screen; sounds go through a SoundPool that is released when the screen leaves. */
@Composable
fun TallyRandomScreenContent(
    viewModel: TallyCounterViewModel = koinViewModel(),
    activity: Activity,
    navToPayWall: () -> Unit,
    navToBadeeDailyUsage: () -> Unit,
    onBackPress: () -> Unit
) {
    val context = LocalContext.current
    // This context is the one playSound passes to SoundPool.load when it reads sound resources.
    val soundContext = LocalContext.current
    // remember keeps one SoundPool across recompositions. It allows at most five streams at once
    // and tags them as media sonification.
    val soundPool = remember {
        SoundPool.Builder().setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            ).build()
    }
    // With key Unit this effect runs once when the screen enters composition. It is declared
    // before the count effect, so the listener is in place before the first playSound call. Status
    // 0 is the SoundPool success code. The play arguments give full left and right volume,
    // priority 1, no looping and normal rate.
    DisposableEffect(Unit) {
        // Play each sample as soon as it has been loaded
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            if (status == 0) pool.play(sampleId, 1f, 1f, 1, 0, 1f)
        }
        // Releasing the pool when the screen leaves frees its native resources. No load or play
        // may reach it after this.
        onDispose { soundPool.release() }
    }
    // Keyed on soundPool, so the lambda stays the same object across recompositions. Each call
    // loads the resource again, and the load-complete listener above is what actually plays it.
    val playSound: (Int) -> Unit = remember(soundPool) {
        { soundRes -> soundPool.load(soundContext, soundRes, 1) }
    }
    // collectAsState without an initial value needs a StateFlow, so uiState and dataState always
    // have a current value.
    val uiState by viewModel.uiState.collectAsState()
    val isPro by viewModel.dataState.collectAsState()
    // The toggle shows off until the vibration flow emits its first value.
    val isVibrationOn by viewModel.isVibrationOn.collectAsState(initial = false)
    // Runs on first composition and again each time currentNum changes. It hands playSound to the
    // view model, which decides whether a sound plays. DisposableEffect requires an onDispose
    // block, even an empty one.
    DisposableEffect(uiState.currentNum) {
        viewModel.onCountChanged(uiState.currentNum, playSound)
        onDispose { }
    }
    // Loads the stored counter once, when the screen first composes.
    LaunchedEffect(Unit) {
        viewModel.loadCounter()
    }
    // GradientColors receives each Color's packed value rather than Color objects.
    GradientBackground(
        Modifier.fillMaxSize(),
        GradientColors(Color(0xFF3B2F5B).value, Color(0xFFC49E63).value, Color(0xFF6BA7A1).value)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onBackPress) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            }
            // Tapping the number calls onUpClick. The new count returns through uiState, which
            // redraws this text and re-runs the count effect above.
            Text(
                text = uiState.currentNum.toString(),
                modifier = Modifier.clickable { viewModel.onUpClick() },
                style = MaterialTheme.typography.displayLarge
            )
            // showIcon is the inverse of isPro, so only non-pro users see it. maxNum is turned
            // into a string for display.
            TallyScreenContent(
                isPro = isPro,
                showIcon = !isPro,
                maxNum = uiState.maxNum.toString(),
                enabled = isVibrationOn,
                onToggleVibration = { viewModel.setVibration(it) },
                onMaxNumIncrease = { viewModel.onMaxNumIncrease() },
                onMaxNumDecrease = { viewModel.onMaxNumDecrease() },
                onResetCounter = { viewModel.onResetCounter() },
                navToPayWall = navToPayWall,
                navToBadeeDailyUsage = navToBadeeDailyUsage
            )
        }
    }
}

/** Time picker dialog that starts at the current time. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    onConfirm: (TimePickerState) -> Unit, onDismiss: () -> Unit
) {
    // Reads the clock in the default time zone. HOUR_OF_DAY runs from 0 to 23, and
    // rememberTimePickerState only uses these initial values the first time.
    val now = Calendar.getInstance()
    val currentHour = now[Calendar.HOUR_OF_DAY]
    val currentMinute = now[Calendar.MINUTE]
    // is24Hour is false, so a start time of 14:05 shows on a 12-hour dial as 2:05 PM.
    val timePickerState = rememberTimePickerState(
        initialHour = currentHour, initialMinute = currentMinute, is24Hour = false
    )
    // The picker state itself is passed on confirm, so the caller reads the hour and minute as
    // they are at the moment of the tap.
    AlertDialogFrame(
        onDismiss = { onDismiss() }, onConfirm = { onConfirm(timePickerState) }) {
        TimePicker(state = timePickerState)
    }
}

/**
 * Generic AlertDialog with check and close icon buttons. The parameter named modifier is a
 * composable lambda that fills the dialog's text slot.
 */
@Composable
fun AlertDialogFrame(
    onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: @Composable () -> Unit
) {
    // Tapping outside the dialog, pressing back and pressing the close button all call the same
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        text = modifier
    )
}

/**
 * Draws one Text per string, in list order, inside a card. An empty list gives an empty card.
 */
@Composable
fun ItemList(modifier: Modifier = Modifier, title: List<String>) {
    Card(modifier = modifier) {
        Column(modifier = Modifier) {
            title.forEach { tradName ->
                Text(text = tradName)
            }
        }
    }
}

/** Dialog showing an icon and a message. */
@Composable
fun InfoDialog(
    infoIcon: Int,
    message: String = "\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f\u1019\u103e\u1010\u103a\u1010\u1019\u103a\u1038 \u101b\u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b",
    onDismissRequest: () -> Unit
) {
    // Back, an outside tap and the close button all end in the same onDismissRequest.
    Dialog(onDismissRequest = onDismissRequest) {
        Card {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(painter = painterResource(id = infoIcon), contentDescription = null)
                Text(text = message)
                IconButton(onClick = onDismissRequest) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}

/** Selector for a BadgeType with confirm and dismiss buttons. */
@Composable
fun OptionSelector(
    modifier: Modifier = Modifier, onTraditionSelected: (BadgeType) -> Unit, onDismiss: () -> Unit
) {
    // entries lists BadgeType values in declaration order, and the selection starts at the first
    // one.
    val options = BadgeType.entries
    // The state is remembered without a key. The choice survives recomposition but resets to the
    // first entry when OptionSelector leaves composition. Destructuring gives the current value
    // and its setter.
    val (selectedTradition, onSelectedChange) = remember { mutableStateOf(options[0]) }
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Text(
            text = "\u1006\u1000\u103a\u1010\u102d\u102f\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1019\u100a\u103a\u1037\u101b\u1000\u103a\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u104d \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1005\u1015\u103c\u102f\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b",
            modifier = Modifier.padding(vertical = 8.dp)
        )
        // The whole row is selectable with the radio-button role. RadioButton gets onClick null,
        // so each tap is handled once, by the row.
        options.forEach { tradition ->
            ListItem(
                headlineContent = { Text(text = tradition.name) },
                modifier = Modifier.selectable(
                    selected = tradition == selectedTradition,
                    role = Role.RadioButton,
                    onClick = { onSelectedChange(tradition) }
                ),
                trailingContent = {
                    RadioButton(selected = tradition == selectedTradition, onClick = null)
                }
            )
        }
        // Confirm and dismiss are stacked full-width buttons.
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            // Reports whichever entry is selected at the moment of the tap. If nothing was
            // touched, that is the first entry.
            Button(
                onClick = { onTraditionSelected(selectedTradition) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
            // Dismiss reports no selection. Tertiary container colours set it apart from the
            // confirm button.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer
                )
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/** Bottom sheet hosting the BadgeType selector. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDialog(
    modifier: Modifier = Modifier, sheetState: SheetState, onDismissRequest: () -> Unit, onConfirm: (BadgeType) -> Unit
) {
    // OptionSelector's dismiss button uses the same onDismissRequest as swiping the sheet away.
    // Hiding the sheet through sheetState is left to the caller.
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState) {
        OptionSelector(onTraditionSelected = onConfirm, onDismiss = onDismissRequest)
    }
}

/**
 * Shows four values as plain text. LocalDate and LocalTime print in ISO form, so 07:30 appears as
 * "07:30" and 07:30:15 as "07:30:15". Only the time text is clickable and calls onAlertTimeClick.
 */
@Composable
fun DateTimeSection(
    vowStartDate: LocalDate,
    previewEvent: BadgeType,
    timestamp: Int,
    eventTime: LocalTime,
    onAlertTimeClick: () -> Unit
) {
    Card(modifier = Modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = vowStartDate.toString())
            Text(text = previewEvent.name)
            Text(text = timestamp.toString())
            Text(text = eventTime.toString(), modifier = Modifier.clickable(onClick = onAlertTimeClick))
        }
    }
}

/** Bordered card showing a message; clicking it confirms. */
@Composable
fun ConfirmationDialog(
    title: String = "30\u101b\u1000\u103a\u1006\u1000\u103a\u1010\u102d\u102f\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b",
    onConfirm: () -> Unit
) {
    // The border uses the tertiary container colour.
    Card(border = BorderStroke(4.dp, MaterialTheme.colorScheme.tertiaryContainer)) {
        // clickable comes before padding, so the padded area around the title also triggers
        // onConfirm.
        Column(modifier = Modifier.clickable(onClick = onConfirm).padding(16.dp)) {
            Text(text = title)
        }
    }
}

/** Bordered card offering to restart or cancel. */
@Composable
fun RestartDialog(
    irlEvent: String = "30\u101b\u1000\u103a\u1006\u1000\u103a\u1010\u102d\u102f\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1015\u103b\u1000\u103a\u101e\u103d\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b",
    onRestart: () -> Unit,
    onCancel: () -> Unit
) {
    // The error container border marks this card apart from ConfirmationDialog.
    Card(border = BorderStroke(4.dp, MaterialTheme.colorScheme.errorContainer)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = irlEvent)
            // Cancel sits to the left of restart.
            Row {
                IconButton(onClick = onCancel) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                IconButton(onClick = onRestart) {
                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                }
            }
        }
    }
}

/** Clickable card for setting up a vow streak. */
@Composable
fun SetStreakButton(onSetVowStreakClick: () -> Unit) {
    // The whole card is the click target. The icon only gets 16dp of padding inside it.
    Card(modifier = Modifier.clickable { onSetVowStreakClick() }) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.padding(16.dp)
        )
    }
}

/** SettingsPageLambda's vow buttons (cases 21 to 25). */
@JvmField
val TextButtonLambda = app.settings.TextLabel.ok(21)

@JvmField
val PrimaryButtonLambda = app.settings.TextLabel.ok(24)

/**
 * Same lookup as the two values above, with case 25.
 */
@JvmField
val SecondaryButtonLambda = app.settings.TextLabel.ok(25)

/** TallyScaffoldContent in the lowered form that its restart block (TallyHeaderContent) calls. */
fun MessageSection(modifier: c2.w_2?, icon: Int, badgeCount: Int, searchQuery: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    Compositions.run(composer as SlotComposer) { TallyScaffoldContent(modifier as? Modifier ?: Modifier, icon, badgeCount, searchQuery) }

/** TallyScreenContent in the lowered form that its restart block (TallyScreenContent.java) calls. */
fun CounterSettings(
    modifier: c2.w_2?, isPro: Boolean, showIcon: Boolean, maxNum: String, enabled: Boolean,
    onToggleVibration: Function1<*, *>, onMaxNumIncrease: Function0<*>, onMaxNumDecrease: Function0<*>,
    onResetCounter: Function0<*>, navToPayWall: Function0<*>, navToBadeeDailyUsage: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int
) = Compositions.run(composer as SlotComposer) {
    // A modifier argument that is not a Modifier falls back to the empty Modifier. Each untyped
    // function is wrapped in a typed lambda, and onToggleVibration is cast unchecked to a function
    // that takes a Boolean.
    TallyScreenContent(
        modifier as? Modifier ?: Modifier, isPro, showIcon, maxNum, enabled,
        { (onToggleVibration as (Boolean) -> Any?)(it) }, { onMaxNumIncrease() }, { onMaxNumDecrease() },
        { onResetCounter() }, { navToPayWall() }, { navToBadeeDailyUsage() }
    )
}

/** ConfirmationDialog in the lowered form of app/ads/ComposeLambda's last kind (flags first); a set bit 1 of default keeps the title's default. */
fun ConfirmationDialog(changed: Int, default: Int, title: String?, composer: androidx.compose.runtime.Composer, onConfirm: Function0<*>) =
    Compositions.run(composer as SlotComposer) {
        // default 1 with title "x" uses the default title, because bit 1 is set. default 0 with a
        // null title also uses the default. default 2 with "x" shows "x", because 2 and 1 is 0.
        if (default and 1 != 0 || title == null) ConfirmationDialog(onConfirm = { onConfirm() }) else ConfirmationDialog(title) { onConfirm() }
    }
