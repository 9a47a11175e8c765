/*
 * Builds an app-icon picker screen in Compose where each row shows an icon badge, a title and a
 * radio button, and a tap on a pro-marked row either applies the icon or opens an upsell sheet.
 * ProScreen reads two flows from the view model. The store flow gives the current icon resource id
 * that marks the selected row. The repository flow gives a boolean that decides whether a tap
 * calls changeIcon or sets isSheetOpen. The sheet shows ProAppIconsContent, whose button closes
 * the sheet and then navigates to the payment screen, while the two trailing functions fill in
 * default arguments from bit flags and forward to the composable overloads.
 */
@file:JvmName("ProPaywallKt")

package app.logo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.banner.MathUtils
import app.calendar.ui2.proCrown
import app.screenshot.IconBadge
import com.dallavex.calendar2020.R
import org.koin.androidx.compose.koinViewModel

/**
 * A stateless row: the caller owns the selected flag and gets a callback on any tap of the card,
 * and the row never changes its own selection.
 */
@Composable
fun SelectableItem(modifier: Modifier = Modifier, title: String,
                    selected: Boolean,
                    isPro: Boolean = false,
                    iconRes: Int, onSelectedChange: () -> Unit) {
    // The outer Box lets the crown overlay the card's top-end corner instead of taking a slot in
    // the row layout.
    Box {
        // The caller's modifier is applied to the card, so sizing or padding passed in affects the
        // card but not the crown overlay.
        Card(
            modifier = modifier.clickable { onSelectedChange() }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconBadge(iconResId = iconRes)
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives the title whatever width is left after the badge, spacer and
                // radio button, which pushes the radio button to the end of the row.
                Text(
                    text = title,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f)
                )
                // Selection is handled by the clickable card
                RadioButton(
                    selected = selected,
                    onClick = null
                )
            }
        }

        // With isPro at its default of false, no crown is drawn.
        if (isPro) {
            proCrown(
                modifier = Modifier.align(Alignment.TopEnd),
                size = 18f
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProScreen(
    onBackPress: () -> Unit,
    navToInitialPaymentScreen: () -> Unit,
    viewModel: LauncherIconViewModel = koinViewModel()
) {
    // The context is read here during composition because changeIcon needs it inside the click
    // lambdas, where LocalContext cannot be read.
    val context = LocalContext.current

    // Holds the icon resource id from store, and a row shows as selected only when this equals
    // that row's mipmap id. An id matching neither row leaves both radio buttons off.
    val systemDefaultColor by viewModel.store
        .collectAsStateWithLifecycle()

    // A boolean gate from repository that starts false until the flow emits, so a tap made before
    // the first emission opens the sheet instead of changing the icon.
    val selectedColor by viewModel.repository
        .collectAsStateWithLifecycle(initialValue = false)

    // skipPartiallyExpanded makes the sheet open straight to its full height.
    var sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember keeps the open flag across recompositions, but not across configuration changes,
    // since it is not rememberSaveable.
    var isSheetOpen = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "App Icons") },
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(16.dp)
            ) {
                // Example: with the gate true, a tap calls changeIcon with the gold id. Once store
                // emits that id, this row turns selected and the Pro row turns off.
                SelectableItem(
                    title = "Space Gold",
                    selected = systemDefaultColor == R.mipmap.ic_launcher_space_gold_round,
                    isPro = true,
                    iconRes = R.mipmap.ic_launcher_space_gold_round,
                    onSelectedChange = {
                        if (selectedColor) {
                            viewModel.changeIcon(context, R.mipmap.ic_launcher_space_gold_round)
                        } else {
                            isSheetOpen.value = true
                        }
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Uses the same gate as the row above, differing only in the resource id passed to
                // changeIcon and compared for selection.
                SelectableItem(
                    title = "Pro",
                    selected = systemDefaultColor == R.mipmap.ic_launcher_pro_round,
                    isPro = true,
                    iconRes = R.mipmap.ic_launcher_pro_round,
                    onSelectedChange = {
                        if (selectedColor) {
                            viewModel.changeIcon(context, R.mipmap.ic_launcher_pro_round)
                        } else {
                            isSheetOpen.value = true
                        }
                    }
                )
            }

            if (isSheetOpen.value) {
                // The sheet is composed only while the flag is true. onConfirm clears the flag
                // before navigating, so the sheet is not showing when the user comes back to this
                // screen.
                ProBottomSheet(
                    sheetState = sheetState,
                    onDismissRequest = { isSheetOpen.value = false },
                    onConfirm = {
                        isSheetOpen.value = false
                        navToInitialPaymentScreen()
                    }
                )
            }
        }
    )
}

/**
 * A thin wrapper where dismissal by swipe or scrim tap goes to onDismissRequest, which the caller
 * uses to clear its open flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState
    ) {
        ProAppIconsContent(onConfirm = onConfirm)
    }
}

@Composable
fun ProAppIconsContent(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit
) {
    Box(modifier = modifier) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header and the icon row share one Box, so the icon row is drawn over the header
            // instead of below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The header has a fixed height of 256dp, and the icon row's 24dp top padding plus
                // 48dp vertical padding place the badges inside that area.
                MathUtils.ProHeader(
                    modifier = Modifier.height(256.dp)
                )

                // 🔹 Icon compare
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .padding(top = 24.dp)
                        .padding(vertical = 48.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two badges use the same resource ids as the two pro rows in ProScreen.
                    IconBadge(iconResId = R.mipmap.ic_launcher_space_gold_round)
                    Spacer(
                        modifier = Modifier.width(10.dp)
                    )
                    IconBadge(iconResId = R.mipmap.ic_launcher_pro_round)
                }
            }

            // 🔹 Text section
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Pro App Icons",
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // The body text is a fixed literal rather than a string resource, so it does not
                // follow the device locale.
                Text(
                    text = "\u101b\u103d\u103e\u1031\u101b\u1000\u103a\u1005\u103d\u1032 Pro \u101d\u101a\u103a\u101a\u1030\u1015\u103c\u102e\u1038 \u101a\u1001\u102f App icons \u1019\u103b\u102c\u1038\u1000\u102d\u102f \u101b\u101a\u1030\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    textAlign = TextAlign.Center
                )

                // Only this button calls onConfirm, so closing the sheet any other way never
                // reaches the payment screen.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.padding(vertical = 16.dp)
                ) {
                    Text(text = "Get Pro")
                }
            }
        }
    }
}

/**
 * SelectableItem and ProAppIconsContent in the form their lowered restart blocks call
 * (ReminderAction, ShowSheetAction kind 0); bits 1 and 8 of defaults leave modifier and isPro at
 * their defaults.
 */
fun SelectableItem(modifier: Modifier?, title: String, selected: Boolean, isPro: Boolean, iconRes: Int, onSelectedChange: () -> Unit,
                   composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
        // Example: defaults = 9 sets bits 1 and 8, so Modifier and isPro false are used whatever
        // was passed. defaults = 0 passes the given modifier (or Modifier when null) and isPro
        // unchanged.
        SelectableItem(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, title, selected, defaults and 8 == 0 && isPro, iconRes, onSelectedChange)
    }

/**
 * Forwards to the composable overload above, and a null modifier falls back to the plain Modifier.
 */
fun ProAppIconsContent(modifier: Modifier?, onConfirm: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
        ProAppIconsContent(modifier ?: Modifier, onConfirm)
    }
