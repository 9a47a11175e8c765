/*
 * Lays out the add-event form: a title field, a tappable date line, two reminder checkboxes, and,
 * for NOTE items only, a repeat-type dropdown. Every value is read from the AddEventState passed
 * in. Every edit leaves through the caller's lambdas or MutableState flags, so this code holds no
 * state of its own. Changes appear only when the caller supplies a new state. An ad container may
 * be placed at the bottom, depending on a feature check.
 */
package app.addevent.ui

import vc.FeatureAccess.shouldShow
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import event.ActionHolder
import event.AdType
import wi.Feature

@Composable
fun AddEventScreenContent(
    innerPadding: PaddingValues,
    showAds: Boolean,
    adsReady: Boolean,
    itemType: AdType,
    state: AddEventState,
    titleConfig: wg.o_2,
    onTitleChange: (String) -> Unit,
    showDatePicker: MutableState<Boolean>,
    onNotificationChange: (Boolean) -> Unit,
    onHourBeforeChange: (Boolean) -> Unit,
    showDropDown: MutableState<Boolean>,
    onRepeatTypeChange: (ActionHolder) -> Unit,
) {
    // The outer Box applies the scaffold padding and fills the screen, so the form can sit at the
    // top and the ad at the bottom.
    Box(
        Modifier
            .padding(innerPadding)
            .fillMaxSize()
    ) {
        Column(
            Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp)
        ) {
            Card(shape = MaterialTheme.shapes.extraSmall) {
                // Each keystroke goes straight to onTitleChange. The field shows only what comes
                // back in state.title, up to three lines.
                TextField(
                    value = state.title,
                    maxLines = 3,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.titleMedium,
                    placeholder = {
                        Text(
                            text = "Enter event title",
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    },
                    onValueChange = onTitleChange
                )
            }
            Spacer(Modifier.height(8.dp))
            Card(shape = MaterialTheme.shapes.extraSmall) {
                // Shows inputDateTime in its default toString form. A tap only sets showDatePicker
                // to true and leaves opening the picker to whoever observes that flag.
                Text(
                    text = state.inputDateTime.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showDatePicker.value = true }
                        .padding(16.dp)
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Reminders",
                style = MaterialTheme.typography.titleMedium
            )
            Card(shape = MaterialTheme.shapes.extraSmall) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The "Notification" box is bound to isCheckedOnThisDay.
                    Checkbox(
                        checked = state.isCheckedOnThisDay,
                        onCheckedChange = onNotificationChange
                    )
                    Text(text = "Notification")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The "Hour before" box is bound to isCheckedOneDayBefore and reports through
                    // onHourBeforeChange.
                    Checkbox(
                        checked = state.isCheckedOneDayBefore,
                        onCheckedChange = onHourBeforeChange
                    )
                    Text(text = "Hour before")
                }
            }
            // The repeat dropdown is shown only when itemType is AdType.NOTE. For other types,
            // showDropDown and onRepeatTypeChange go unused.
            if (itemType == AdType.NOTE) {
                Card(
                    modifier = Modifier.padding(top = 8.dp),
                    shape = MaterialTheme.shapes.extraSmall
                ) {
                    AddEventDropdownContent(
                        showDropDown = showDropDown,
                        state = state,
                        onSelectedItem = onRepeatTypeChange
                    )
                }
            }
        }
        // shouldShow decides this from showAds, adsReady and Feature.ADS. When it is true, an
        // empty FrameLayout fills the bottom width, and its update block does nothing.
        if (shouldShow(showAds, adsReady, Feature.ADS)) {
            AndroidView(
                factory = { context -> FrameLayout(context) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                update = {}
            )
        }
    }
}
