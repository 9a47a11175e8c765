/*
 * Draws two pieces of Compose UI: a card for one event and the content of the Google Drive backup
 * screen. EventCardContent uses only its parameters. It picks a background from the event's date
 * and type, stacks the event texts in a weighted row, and sends menu choices back through
 * onEventAction. The menu's open flag is a MutableState owned by the caller. BackUpScreenContent
 * branches on the current BackupUiState. In the success state it hands any authorization request
 * to the caller's launcher and passes sign-in, backup and restore clicks to the view model,
 * together with the caller's launchers and context.
 */
package app.events.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.drive.ui.BackupError
import app.drive.ui.BackupLoading
import app.drive.ui.BackupSuccess
import app.drive.ui.BackupUiState
import app.drive.ui.BackupViewModel
import app.events.data.Event
import app.events.model.EventType
import app.premium.isFeatureVisible
import app.premium.model.PremiumFeature
import app.ui.components.LoadingIndicator
import app.util.formatDateTime
import com.google.android.gms.ads.AdView
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText
import java.time.LocalDate
import java.time.LocalDateTime
import timber.log.Timber

/**
 * Card body for one event. The caller supplies the already-built rich-text note, the countdown and
 * years strings, and the shared menu flag, so the card stays in sync only if those match the given
 * event. The caller's modifier sizes both the outer Box and the inner Row.
 */
@Composable
fun EventCardContent(
    modifier: Modifier,
    event: Event,
    tag: String,
    selectedDateTime: LocalDateTime,
    noteState: RichTextState,
    remainingText: String,
    yearsText: String,
    menuExpanded: MutableState<Boolean>,
    onEventAction: (Event) -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        val dateTime = event.dateTime
        val type = event.type
        // Events of today are highlighted, other non-anniversary events are faded
        val backgroundColor = if (dateTime.toLocalDate().isEqual(LocalDate.now())) {
            // The today check runs first, so an anniversary that falls on today gets
            // primaryContainer rather than secondaryContainer. Only the date part is compared, so
            // an event at any time today matches.
            MaterialTheme.colorScheme.primaryContainer
        } else if (type == EventType.ANNIVERSARY) {
            MaterialTheme.colorScheme.secondaryContainer
        } else {
            // Non-anniversary events that are not today use the same container colour at 60
            // percent opacity.
            MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.6f)
        }
        Row(
            modifier = modifier
                .background(backgroundColor)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights split the row width. With the menu button shown they are 0.5, 2 and 0.5,
            // so icon and button each get 1/6 and the text column 2/3. Without the button they are
            // 0.5 and 2, giving the icon 1/5 and the column 4/5.
            EventTypeIcon(Modifier.padding(8.dp).weight(0.5f), type)
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(2f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = event.title,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = formatDateTime(dateTime),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The note is shown when event.note has text, but what gets rendered is noteState,
                // so the caller must have loaded that note into the state.
                if (event.note.isNotEmpty()) {
                    RichText(state = noteState)
                }
                // Leading and trailing whitespace is trimmed here, so callers may build these
                // strings with padding.
                Text(
                    text = remainingText.trim(),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodySmall
                )
                // The years line appears only for anniversaries; for other types yearsText is
                // ignored.
                if (type == EventType.ANNIVERSARY) {
                    Text(
                        text = yearsText.trim(),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // This is a full LocalDateTime equality check, so an event whose time differs from
            // selectedDateTime even slightly still gets the menu. The menu is hidden only for an
            // exact match.
            if (dateTime != selectedDateTime) {
                IconButton(
                    onClick = { menuExpanded.value = true },
                    modifier = Modifier.weight(0.5f)
                ) {
                    Icon(Icons.Default.MoreVert, contentDescription = null)
                    // Placing the DropdownMenu inside the IconButton content anchors the popup to
                    // the button. Because the expanded flag comes from the caller, every card
                    // given the same MutableState opens and closes together.
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false }
                    ) {
                        // The menu is closed before onEventAction runs, so it is already dismissed
                        // even if the action navigates away or changes the list.
                        DropdownMenuItem(
                            text = { Text(event.title) },
                            onClick = {
                                menuExpanded.value = false
                                onEventAction(event)
                            }
                        )
                    }
                }
            }
        }
        // Small tag in the top-end corner of the card
        if (tag.isNotEmpty()) {
            // This Box is declared after the Row inside the outer Box, so it is drawn on top of
            // the card. Only its bottom-start corner is rounded because it sits flush against the
            // top and end edges.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(bottomStart = 8.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text(
                    text = tag,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * The caller owns the state, both activity-result launchers and the sign-out handler, and this
 * function only reads them. The modifier parameter is applied to the success column only; the
 * outer Box always fills the screen.
 */
@Composable
fun BackUpScreenContent(
    innerPadding: PaddingValues,
    authorizationLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    uiState: State<BackupUiState>,
    modifier: Modifier,
    viewModel: BackupViewModel,
    signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    onSignOut: () -> Unit,
    isPremium: State<Boolean>,
    isAdsReady: State<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Reading uiState.value here makes this composable recompose whenever the view model
        // publishes a new state.
        when (val state = uiState.value) {
            is BackupLoading -> {
                Timber.tag("backup").d("Loading...")
                LoadingIndicator(Modifier.align(Alignment.Center))
            }
            is BackupSuccess -> {
                val data = state.data
                Timber.tag("backup").d("UiState: $data")
                // Keyed on the request, the effect restarts only when a different authorization
                // request arrives. An equal request on a later recomposition does not launch the
                // authorization flow a second time, and a null request launches nothing.
                LaunchedEffect(data.authorizationRequest) {
                    state.data.authorizationRequest?.let { authorizationLauncher.launch(it) }
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    Timber.tag("backup").d("Loading...")
                    // The progress indicator is drawn over the column instead of replacing it, so
                    // the account details stay visible while an operation runs.
                    if (data.isLoading) {
                        LoadingIndicator(Modifier.align(Alignment.Center))
                    }
                    Column(
                        modifier = modifier
                            .padding(innerPadding)
                            .padding(16.dp)
                    ) {
                        Text(
                            text = "မှတ်စုများ နှင့် အမှတ်တရနေ့စွဲများကို Google Drive ထဲသို့ သိမ်းဆည်းခြင်း",
                            style = MaterialTheme.typography.titleMedium
                        )
                        Spacer(Modifier.height(16.dp))
                        // The headline and supporting texts come straight from the state, and the
                        // sign-out icon appears only for a signed-in account.
                        ListItem(
                            headlineContent = { Text(state.data.accountEmail) },
                            supportingContent = { Text(state.data.lastBackupTime) },
                            leadingContent = { Icon(Icons.Default.AccountCircle, contentDescription = null) },
                            trailingContent = {
                                if (state.data.isSignedIn) {
                                    IconButton(onClick = onSignOut) {
                                        Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null)
                                    }
                                }
                            }
                        )
                        Spacer(Modifier.height(32.dp))
                        if (data.isSignedIn) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                // Restore is offered only when the state holds a non-empty backup
                                // file id. Both this button and Backup are disabled while
                                // isLoading is true; the Sign in button has no such check.
                                if (data.backupFileId.isNotEmpty()) {
                                    OutlinedButton(
                                        onClick = { viewModel.restore(context) },
                                        enabled = !data.isLoading
                                    ) {
                                        Text("Restore")
                                    }
                                }
                                Button(
                                    onClick = { viewModel.backup(context, authorizationLauncher) },
                                    enabled = !data.isLoading
                                ) {
                                    Text("Backup")
                                }
                            }
                        } else {
                            Button(
                                onClick = { viewModel.signIn(signInLauncher, context) },
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text("Sign in")
                            }
                        }
                    }
                }
                // The ad is added after the content Box, so it is drawn above it at the bottom
                // edge. The factory builds the AdView when it first enters composition, and the
                // empty update block leaves it untouched on later recompositions.
                if (isFeatureVisible(isPremium.value, isAdsReady.value, PremiumFeature.ADS)) {
                    AndroidView(
                        factory = { viewContext -> AdView(viewContext) },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                        update = { }
                    )
                }
            }
            is BackupError -> {
                // Errors replace the whole screen with the message centred, with no buttons to
                // retry or sign in.
                Text("Error: ${state.message}", Modifier.align(Alignment.Center))
            }
        }
    }
}
