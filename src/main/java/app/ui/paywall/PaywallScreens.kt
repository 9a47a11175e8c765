/*
 * Builds the paywall flow in Compose: a paywall screen that lists benefits and offers two buttons,
 * and a code screen where the user contacts a seller and then types in a code. On the code screen,
 * BuyCodeViewModel's uiState flows down into ShowMessengerOptions. Each edit to the field goes
 * back through onCodeChange, and the OK button calls redeemCode with the context and the home
 * navigation callback. While uiState.isLoading is true, both the field and the OK button are
 * disabled. Confetti runs over the code screen, and every screen exits through the onDismiss
 * callbacks its caller supplies.
 */
package app.ui.paywall

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.DoneOutline
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.brush.gradientBrush
import app.model.FestivalInfo
import app.ui.common.AppLogo
import app.ui.common.ShowTitleCard
import app.ui.theme.AppFontFamily
import com.dallavex.calendar2020.R
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit


/** The paste button's icon on the code screen, as the lowered paste button (app/drive/ui/ContentLambda kind 3) shows it. */
@JvmField
val lambda3 = x1.c_2(3, app.drive.ui.ComposeLambdaSwitch(4), false)

/**
 * Shows a dialog whose only content is a close icon button; a tap outside the dialog and a tap on
 * the icon both call the same onDismiss.
 */
@Composable
fun ShowDismissDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        IconButton(onClick = onDismiss) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }

}

/**
 * Screen for getting and redeeming a code: a close button in the top bar, the contact options and
 * code field, and a confetti layer over them.
 */
@Composable
fun BuyCodeScreen(
    modifier: Modifier = Modifier,
    viewModel: BuyCodeViewModel = hiltViewModel(),
    navToHomeScreen: () -> Unit,
    onDismiss: () -> Unit
) {
    // collectAsState turns the view model's flow into Compose state, so each new BuyCodeUiState
    // recomposes the screen with the current code and loading flag.
    val uiState by viewModel.uiState.collectAsState()
    // The party list is remembered, so KonfettiView gets the same list on every recomposition. Its
    // single emitter runs for 5 seconds at 100 particles per second, so 5 × 100 = 500 particles in
    // all. They start anywhere along the top edge, from relative x 0.0 to 1.0 at y 0.0, and spread
    // 360 degrees at speeds from 0 up to 15.
    val parties = remember {
        mutableStateOf(
            listOf(
                Party(
                    angle = 90,
                    spread = 360,
                    speed = 0f,
                    maxSpeed = 15f,
                    colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
                    position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
                    emitter = Emitter(duration = 5, TimeUnit.SECONDS).perSecond(100)
                )
            )
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onDismiss) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null
                )
            }
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // onConfirm receives the context from ShowMessengerOptions and passes it to redeemCode
            // along with navToHomeScreen; what redeemCode does with them is up to the view model.
            ShowMessengerOptions(
                state = uiState,
                onConfirm = { context -> viewModel.redeemCode(context, navToHomeScreen) },
                onValueChange = viewModel::onCodeChange
            )
            // It comes after the options inside the Box, so it is drawn on top of them, and
            // fillMaxSize stretches it over the whole padded area.
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = parties.value
            )
        }
    }
}

/**
 * A full button that shows a drawable icon before a label; Color.Unspecified leaves the drawable's
 * own colors untouched.
 */
@Composable
private fun ShowOptionButton(
    modifier: Modifier,
    iconResId: Int,
    message: String,
    onOptionClick: () -> Unit
) {
    Button(
        modifier = modifier,
        onClick = onOptionClick
    ) {
        //ICONS
        Icon(
            modifier = Modifier.padding(horizontal = 4.dp),
            painter = painterResource(id = iconResId),
            tint = Color.Unspecified,
            contentDescription = null
        )

        Text(
            text = message
        )
    }
}

/**
 * This is an option card for to choice if the user want to purchase with telegram or messenger
 */
@Composable
private fun ShowMessengerOptions(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    state: BuyCodeUiState,
    onConfirm: (Context) -> Unit,
    onValueChange: (String) -> Unit
) {
    // The launcher is created once with the context of the first composition and reused by both
    // option buttons on every recomposition.
    val contactLauncher = remember { ContactLauncher(context) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "\u101b\u103d\u103e\u1031\u101b\u1000\u103a\u1005\u103d\u1032 Pro \u1000\u102d\u102f Telegram (\u101e\u102d\u102f\u1037) fb messenger \u1019\u103e\u102c (\u1041\u101c = \u1042\u1040\u1040\u1040 \u1000\u103b\u1015\u103a) \u1016\u103c\u1004\u103a\u1037 '\u1044\u101c, \u1048\u101c, \u1041\u1014\u103e\u1005\u103a' \u1005\u101e\u100a\u103a\u1016\u103c\u1004\u103a\u1037 \u101d\u101a\u103a\u101a\u1030\u101c\u102d\u102f\u1037\u101b\u1015\u102b\u1010\u101a\u103a\u104b\n\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u1000 \u1000\u102f\u1012\u103a\u1010\u1001\u102f\u101b\u101b\u103e\u102d\u1015\u102b\u1019\u100a\u103a\u104b",
            style = MaterialTheme.typography.titleMedium
        )

        //Show telegram option
        ShowOptionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            iconResId = R.drawable.telegram_icon,
            message = "Telegram \u1019\u103e\u102c \u101d\u101a\u103a\u1019\u101a\u103a",
            onOptionClick = { contactLauncher.openTelegram() }
        )

        //Show messenger option
        ShowOptionButton(
            modifier = Modifier.fillMaxWidth(),
            iconResId = R.drawable.fb_icon,
            message = "Fb Messenger \u1019\u103e\u102c \u101d\u101a\u103a\u1019\u101a\u103a",
            onOptionClick = { contactLauncher.openMessenger() }
        )

        // The divider separates the two contact buttons above it from the code entry below it.
        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        Text(
            text = "\u1000\u102f\u1012\u103a\u101b\u101b\u103e\u102d\u1015\u102b\u1000 \u1021\u1031\u102c\u1000\u103a\u1015\u102b\u1021\u1000\u103d\u1000\u103a\u1010\u103d\u1004\u103a\u1011\u100a\u103a\u1037\u104d \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1015\u1031\u1038\u1015\u102b\u104b\ud83d\ude4b\u200d\u2640\ufe0f",
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.titleMedium
        )

        // The field is controlled: it always shows state.code. Typed text appears only after
        // onValueChange updates the view model and a new state comes back.
        OutlinedTextField(
            value = state.code,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isLoading,
            placeholder = { Text(text = "Code") },
            trailingIcon = {
                // Pastes the clipboard text into the field
                IconButton(onClick = {
                    val clipboard = context.getSystemService(ClipboardManager::class.java)
                    val text = clipboard?.primaryClip?.getItemAt(0)?.text?.toString()
                    if (text != null) {
                        // The whole clipboard text replaces the field's value rather than being
                        // inserted at the cursor. If there is no clipboard service, no clip, or a
                        // first item with no text, the null chain leaves the field unchanged.
                        onValueChange(text)
                    }
                }) {
                    Icon(
                        imageVector = Icons.Filled.ContentPaste,
                        contentDescription = null
                    )
                }
            },
            singleLine = true
        )

        // Disabled while state.isLoading, so another tap cannot start a second redemption while
        // one is running; otherwise it passes the composition's context to onConfirm.
        Button(
            modifier = Modifier.padding(vertical = 8.dp),
            enabled = !state.isLoading,
            onClick = { onConfirm(context) }
        ) {
            Text(text = "OK")
        }
    }

}

/**
 * Wraps ShowPaywallScreen in a plain Box and passes the three callbacks through unchanged.
 */
@Composable
fun PaywallScreen(
    onDismiss: () -> Unit,
    navToBuyCode: () -> Unit,
    navToRevenueCatPaywall: () -> Unit
) {
    Box {
        ShowPaywallScreen(
            onDismiss = onDismiss,
            navToBuyCode = navToBuyCode,
            navToRevenueCatPaywall = navToRevenueCatPaywall
        )
    }
}

/**
 * Lays out the paywall inside one full-size Box: a close button at the top end, a centered column
 * with logo, title, pitch text and benefit list, and a bottom column with two buttons. The two
 * columns are placed separately with align, so the Box reserves no space between them.
 */
@Composable
fun ShowPaywallScreen(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    navToBuyCode: () -> Unit,
    navToRevenueCatPaywall: () -> Unit
) {
    // The background comes before the padding in the chain, so the gradient fills the full area
    // while the content is inset 16dp on each side.
    Box(
        modifier = Modifier
            .background(gradientBrush(FestivalInfo.COSMIC_NEBULA))
            .padding(horizontal = 16.dp)
            .fillMaxSize()
    ) {
        // The 40dp top padding pushes the close button down from the top edge, and TopEnd places
        // it in the corner across from the start side.
        IconButton(
            modifier = Modifier
                .padding(top = 40.dp)
                .align(Alignment.TopEnd),
            onClick = onDismiss
        ) {
            // Color.Unspecified applies no tint, so the icon keeps the vector's own fill colors.
            Icon(
                imageVector = Icons.Filled.Close,
                tint = Color.Unspecified,
                contentDescription = null
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The clip gives the logo rounded corners with an 8dp radius.
            AppLogo(modifier = Modifier.clip(RoundedCornerShape(8.dp)))

            ShowTitleCard(
                modifier = Modifier.padding(top = 6.dp),
                title = stringResource(R.string.app_name)
            )

            // The explicit lineHeight and color take precedence over the values in displaySmall,
            // and only those two are overridden.
            Text(
                modifier = Modifier.padding(top = 20.dp),
                color = Color.White,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 36.sp,
                style = MaterialTheme.typography.displaySmall,
                text = "\u1000\u103c\u1031\u102c\u103a\u1004\u103c\u102c\u1000\u103c\u100a\u103a\u1037\u1005\u101b\u102c\u1019\u101c\u102d\u102f\u104b Pro \u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038\u101b\u101b\u103e\u102d\u101b\u1014\u103a \u101b\u103d\u103e\u1031\u101b\u1000\u103a\u1005\u103d\u1032 Pro \u1000\u102d\u102f \u101d\u101a\u103a\u101a\u1030\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
            )

            // The 42dp bottom padding leaves room between the benefit list and whatever follows it
            // in the centered column.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 42.dp)
            ) {
                // Each benefit line is one ShowCheckedMessage row, shown in the order they are
                // called.
                ShowCheckedMessage(message = "\u1000\u103c\u1031\u102c\u103a\u1004\u103c\u102c\u1019\u1000\u103c\u100a\u103a\u1037\u101b\u1001\u103c\u1004\u103a\u1038")
                ShowCheckedMessage(message = "Pro \u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038\u101b\u101b\u103e\u102d\u1001\u103c\u1004\u103a\u1038")
                ShowCheckedMessage(message = "Pro \u1014\u1031\u102c\u1000\u103a\u1001\u1036\u1015\u102f\u1036\u1019\u103b\u102c\u1038\u1011\u102c\u1038\u1014\u102d\u102f\u1004\u103a\u1001\u103c\u1004\u103a\u1038")
                ShowCheckedMessage(message = "\u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1001\u103b\u1000\u103a\u1021\u101e\u1005\u103a\u1019\u103b\u102c\u1038 \u1016\u1014\u103a\u1010\u102e\u1038\u1014\u102d\u102f\u1004\u103a\u1021\u1031\u102c\u1004\u103a \u1000\u1030\u100a\u102e\u101b\u102c\u101b\u1031\u102c\u1000\u103a\u1001\u103c\u1004\u103a\u1038")
            }
        }

        //Options cards
        Column(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // The two buttons share the same label and width, and differ only in the callback each
            // one calls: this one goes to the RevenueCat paywall, the next to the code screen.
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = navToRevenueCatPaywall
            ) {
                Text(text = "Pro")
            }
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = navToBuyCode
            ) {
                Text(text = "Pro")
            }
        }
    }
}

/** ShowPaywallScreen in the form its lowered restart block calls (app/settings/ScreenContentLambda case 4). */
fun showPaywallContent(modifier: Any?, onDismiss: () -> Unit, navToBuyCode: () -> Unit, navToRevenueCatPaywall: () -> Unit,
                       composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
        // A modifier that is null or not a Modifier falls back to the empty Modifier before the
        // call.
        ShowPaywallScreen(modifier as? Modifier ?: Modifier, onDismiss, navToBuyCode, navToRevenueCatPaywall)
    }

/** ShowDismissDialog in the form its lowered restart block calls (app/logo/ShowSheetAction's other kind). */
fun showDismissDialog(modifier: Modifier?, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { ShowDismissDialog(modifier ?: Modifier, onDismiss) }

/** ShowCheckedMessage in the form the lowered restart block calls (app/logo/TextDisplayLambda kind 9). */
fun showCheckedMessage(message: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { ShowCheckedMessage(message) }

/**
 * One benefit row: a cyan check icon, an 8dp gap, then the message in white titleMedium text.
 */
@Composable
private fun ShowCheckedMessage(message: String) {
    Row {
        Icon(
            imageVector = Icons.Filled.DoneOutline,
            tint = Color.Cyan,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            color = Color.White,
            style = MaterialTheme.typography.titleMedium,
            text = message
        )
    }
}
