package app.addevent.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import event.ActionHolder
import event.AdType
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The add/edit screen's composables in the form the lowered callers use (composer and change
 * flags last); the composer reaches them as the current one, so those two arguments go unread.
 */
object EventScreenKt {
    /** SettingsPageLambda case 18's button. */
    @JvmField
    val BoldIcon = app.settings.TextLabel.ok(18)


    /**
     * The screen AddEventActivity shows (app/ui/ComposeLambda kind 5): back and save in the bar
     * over AddEventScreenContent, and the date-time picker behind the date. The two flags decide
     * with Feature.ADS whether the ad slot shows; save hands the note text on.
     */
    @JvmStatic
    @Composable
    fun AddEventScreen(
        modifier: Modifier?,
        state: AddEventState,
        adsFlag: Boolean,
        adsReady: Boolean,
        type: AdType,
        title: String,
        onNavigateBack: () -> Unit,
        onSave: (Any?) -> Unit,
        onUpdateDate: (Any?) -> Unit,
        onUpdateTitle: (Any?) -> Unit,
        onRepeatTypeChange: (Any?) -> Unit,
        onDayBeforeChange: (Any?) -> Unit,
        onOnTheDayChange: (Any?) -> Unit,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val showDatePicker = remember { mutableStateOf(false) }
        val showDropDown = remember { mutableStateOf(false) }
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                        }
                    },
                    actions = { TextButton(onClick = { onSave(state.note) }) { Text("Save") } },
                )
            },
        ) { padding: PaddingValues ->
            AddEventScreenContent(
                padding, adsFlag, adsReady, type, state, wg.o_2(),
                { onUpdateTitle(it) }, showDatePicker, { onOnTheDayChange(it) }, { onDayBeforeChange(it) },
                showDropDown, { repeat: ActionHolder -> onRepeatTypeChange(repeat) },
            )
        }
        if (showDatePicker.value) {
            // The view model takes the picked moment in epoch milliseconds.
            DatePickerDialog(
                state.inputDateTime,
                { onUpdateDate((it as LocalDateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()) },
                { showDatePicker.value = false },
                composer, 0,
            )
        }
    }

    /**
     * The date and time wheels in a dialog (DateTimeCallAction kind 0 with app/dispatch/
     * ComposeLambda kind 26): every pick is reported at once; a tap outside closes it.
     */
    @JvmStatic
    @Composable
    fun DatePickerDialog(dateTime: LocalDateTime, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: Any?, changed: Int) {
        DateTimeCallAction(onDismiss, dateTime, onSelect).invoke(currentComposer, changed)
    }
}
