package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.alarm.AchievementDialog
import app.alarm.AchievementDialogState
import app.alarm.CalendarContent
import app.alarm.CalendarProSheet
import app.alarm.CalendarUiState
import app.alarm.CalendarViewModel
import app.alarm.VowDialog
import app.callbacks.ValueCallback
import app.common.StateAction
import app.events.EventAction
import app.event.ui.AppIconType
import app.input.InputCallback
import app.logo.CalendarActionRunner
import app.logo.LauncherIconViewModel
import app.logo.PreferenceToggleAction
import app.logo.ProBottomSheet
import app.logo.SelectableItem
import app.onboarding.NextPageAction
import app.onboarding.OnboardingFinishAction
import app.onboarding.OnboardingPage
import app.onboarding.OnboardingParts
import app.onboarding.OnboardingViewModel
import com.dallavex.calendar2020.R
import kotlinx.coroutines.CoroutineScope

/**
 * Content of several screens in one class; [kind] selects which content is drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SwitchContentLambda {
    /**
     * Set only by the constructors: 0 is the card, 1 the icon picker, 2 onboarding and 3 the
     * calendar screen. invoke sends every value other than 0, 1 and 2 to the calendar screen.
     */
    val kind: Int
    /**
     * The seven slots hold different values for each kind, and each constructor fills them in its
     * own order. The content function for that kind casts them back, so a constructor and its
     * reader must agree slot by slot, or the cast throws at composition.
     */
    val primaryArg: Any?
    val secondaryArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val fifthArg: Any?
    val sixthArg: Any?
    val seventhArg: Any?

    constructor(
        sheetState: SheetState,
        viewModel: CalendarViewModel,
        achievementDialog: MutableState<AchievementDialogState>,
        uiState: State<CalendarUiState>,
        showProSheet: MutableState<Boolean>,
        showVowDialog: MutableState<Boolean>,
        vowInput: MutableState<*>
    ) {
        kind = 3
        primaryArg = sheetState
        secondaryArg = viewModel
        thirdArg = achievementDialog
        fourthArg = uiState
        fifthArg = showProSheet
        sixthArg = showVowDialog
        seventhArg = vowInput
    }

    constructor(
        sheetState: SheetState,
        onUpgrade: () -> Unit,
        showPaywall: MutableState<Boolean>,
        viewModel: LauncherIconViewModel,
        context: Context,
        firstProState: MutableState<*>,
        secondProState: MutableState<*>
    ) {
        // The icon picker stores onUpgrade first and sheetState second, the reverse of the
        // parameter order. IconPickerContent reads them in that same order.
        kind = 1
        secondaryArg = sheetState
        primaryArg = onUpgrade
        thirdArg = showPaywall
        fourthArg = viewModel
        fifthArg = context
        sixthArg = firstProState
        seventhArg = secondProState
    }

    constructor(
        brush: Brush,
        pagerState: PagerState,
        navController: r6.x_2,
        viewModel: OnboardingViewModel,
        onFinish: () -> Unit,
        pages: List<*>,
        scope: CoroutineScope
    ) {
        // onFinish goes in primaryArg, ahead of brush, matching the order OnboardingContent reads
        // the slots back.
        kind = 2
        secondaryArg = brush
        thirdArg = pagerState
        fourthArg = navController
        fifthArg = viewModel
        primaryArg = onFinish
        sixthArg = pages
        seventhArg = scope
    }

    constructor(
        onConfirm: () -> Unit,
        onFirstPrevious: () -> Unit,
        firstLabel: String,
        onFirstNext: () -> Unit,
        onSecondPrevious: () -> Unit,
        secondLabel: String,
        onSecondNext: () -> Unit
    ) {
        // The two labels go in the last two slots and the five callbacks in the first five.
        // CardContent depends on this split.
        kind = 0
        primaryArg = onConfirm
        secondaryArg = onFirstPrevious
        sixthArg = firstLabel
        thirdArg = onFirstNext
        fourthArg = onSecondPrevious
        seventhArg = secondLabel
        fifthArg = onSecondNext
    }

    /** [scope] is the card's column scope for kind 0 and the scaffold padding otherwise. */
    @Composable
    operator fun invoke(scope: Any?) {
        // Kind 0 ignores scope. Every other kind casts it to PaddingValues, so passing anything
        // else throws ClassCastException.
        when (kind) {
            0 -> CardContent()
            1 -> IconPickerContent(scope as PaddingValues)
            2 -> OnboardingContent(scope as PaddingValues)
            else -> CalendarScreen(scope as PaddingValues)
        }
    }

    /** Two rows of a label between two icon buttons, followed by a full-width button. */
    @Composable
    private fun CardContent() {
        val onConfirm = primaryArg as () -> Unit
        val onFirstPrevious = secondaryArg as () -> Unit
        val onFirstNext = thirdArg as () -> Unit
        val onSecondPrevious = fourthArg as () -> Unit
        val onSecondNext = fifthArg as () -> Unit
        // These casts are unchecked at compile time and fail only if the slot holds a value of the
        // wrong type.
        val firstLabel = sixthArg as String
        val secondLabel = seventhArg as String
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { onFirstPrevious() }, content = CardSlots.firstRowStartIcon)
                // The fixed 100.dp width keeps both icon buttons in place as the label text
                // changes length.
                Text(text = firstLabel, modifier = Modifier.width(100.dp), textAlign = TextAlign.Center)
                IconButton(onClick = { onFirstNext() }, content = CardSlots.firstRowEndIcon)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { onSecondPrevious() }, content = CardSlots.secondRowStartIcon)
                Text(text = secondLabel, modifier = Modifier.width(100.dp), textAlign = TextAlign.Center)
                IconButton(onClick = { onSecondNext() }, content = CardSlots.secondRowEndIcon)
            }
            OutlinedButton(
                onClick = { onConfirm() },
                modifier = Modifier.fillMaxWidth(),
                content = CardSlots.bottomButtonContent
            )
        }
    }

    /** Launcher icon choices; premium icons go through the pro states. */
    @Composable
    private fun IconPickerContent(paddingValues: PaddingValues) {
        val onUpgrade = primaryArg as () -> Unit
        val sheetState = secondaryArg as SheetState
        val showPaywall = thirdArg as MutableState<Boolean>
        val viewModel = fourthArg as LauncherIconViewModel
        val context = fifthArg as Context
        // The constructor takes MutableState for these slots. Reading them as State still succeeds
        // because MutableState extends State.
        val firstProState = sixthArg as State<*>
        val secondProState = seventhArg as State<*>
        // The paywall sheet is composed only while showPaywall is true. Setting it false removes
        // the sheet from the tree.
        if (showPaywall.value) {
            // Both callbacks close the sheet; confirming also opens the paywall.
            ProBottomSheet(
                sheetState = sheetState,
                onDismissRequest = remember { { showPaywall.value = false } },
                onConfirm = remember(onUpgrade) { { showPaywall.value = false; onUpgrade() } }
            )
        }
        Box(modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // isLogoEnabled is read from context on every recomposition, so the check mark
                // follows whatever the view model last stored.
                SelectableItem(
                    title = "Classic (Default)",
                    selected = LauncherIconViewModel.isLogoEnabled(context, AppIconType.DEFAULT),
                    isPro = false,
                    iconRes = R.mipmap.ic_launcher_round,
                    onSelectedChange = remember(viewModel, context) { CalendarActionRunner(viewModel, context, 0) as () -> Unit }
                )
                SelectableItem(
                    title = "3D",
                    selected = LauncherIconViewModel.isLogoEnabled(context, AppIconType.THREE_D),
                    isPro = false,
                    iconRes = R.mipmap.ic_launcher_3d_round,
                    onSelectedChange = remember(viewModel, context) { CalendarActionRunner(viewModel, context, 1) as () -> Unit }
                )
                // The premium entries use PreferenceToggleAction instead of CalendarActionRunner and
                // receive both pro states plus showPaywall. The action is rebuilt whenever any of
                // those keys changes.
                SelectableItem(
                    title = "Space gold",
                    selected = LauncherIconViewModel.isLogoEnabled(context, AppIconType.SPACE_GOLD),
                    isPro = true,
                    iconRes = R.mipmap.ic_launcher_space_gold_round,
                    onSelectedChange = remember(firstProState, secondProState, viewModel, context) {
                        PreferenceToggleAction(viewModel, context, firstProState, secondProState, showPaywall, 0) as () -> Unit
                    }
                )
                SelectableItem(
                    title = "Pro icon",
                    selected = LauncherIconViewModel.isLogoEnabled(context, AppIconType.PRO),
                    isPro = true,
                    iconRes = R.mipmap.ic_launcher_pro_round,
                    onSelectedChange = remember(firstProState, secondProState, viewModel, context) {
                        PreferenceToggleAction(viewModel, context, firstProState, secondProState, showPaywall, 1) as () -> Unit
                    }
                )
            }
        }
    }

    /** Pager with a page indicator; the last page (index 2) shows a single finishing button. */
    @Composable
    private fun OnboardingContent(paddingValues: PaddingValues) {
        val onFinish = primaryArg as () -> Unit
        val brush = secondaryArg as Brush
        val pagerState = thirdArg as PagerState
        val navController = fourthArg as r6.x_2
        val viewModel = fifthArg as OnboardingViewModel
        val pages = sixthArg as List<*>
        val scope = seventhArg as CoroutineScope
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.background(brush).fillMaxSize()
            ) { page ->
                OnboardingPage(pages, page)
            }
            // The indicator is 1-based, so the first page (currentPage 0) shows 1.
            OnboardingParts.PageIndicator(
                Modifier.padding(top = 8.dp).align(Alignment.TopCenter),
                pagerState.currentPage + 1
            )
            // The last page is fixed at index 2 and is not checked against pages.size. Reading
            // currentPage here recomposes this branch whenever the pager settles on a new page.
            if (pagerState.currentPage == 2) {
                Button(
                    onClick = remember(navController, viewModel, onFinish) {
                        OnboardingFinishAction(navController, viewModel, onFinish, 0)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 32.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    content = OnboardingParts.finishButtonContent
                )
            } else {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 32.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Skip builds the same OnboardingFinishAction as the finish button, with only
                    // the trailing argument changed: 1 here, 0 there.
                    TextButton(
                        onClick = remember(navController, viewModel, onFinish) {
                            OnboardingFinishAction(navController, viewModel, onFinish, 1)
                        },
                        content = OnboardingParts.skipButtonContent
                    )
                    // The pager is advanced from a coroutine in scope, which is why scope is kept
                    // as a slot.
                    Button(
                        onClick = remember(scope, pagerState) { NextPageAction(scope, pagerState) },
                        modifier = Modifier,
                        content = OnboardingParts.nextButtonContent
                    )
                }
            }
        }
    }

    /** Calendar screen with its pro sheet, achievement dialog and vow dialog. */
    @Composable
    private fun CalendarScreen(paddingValues: PaddingValues) {
        val sheetState = primaryArg as SheetState
        val viewModel = secondaryArg as CalendarViewModel
        val achievementDialog = thirdArg as MutableState<AchievementDialogState>
        val uiState = fourthArg as State<CalendarUiState>
        val showProSheet = fifthArg as MutableState<Boolean>
        val showVowDialog = sixthArg as MutableState<Boolean>
        val vowInput = seventhArg as MutableState<*>
        // The sheet and both dialogs come before CalendarContent in the Box. Each is shown only
        // while its own state flag is set.
        Box(modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp)) {
            // The key-less remember builds this dismiss action once and keeps it tied to the
            // showProSheet object from the first composition.
            if (showProSheet.value) {
                CalendarProSheet(
                    null,
                    sheetState,
                    remember { StateAction(showProSheet, 6) },
                    remember(viewModel) { ValueCallback(11, viewModel, showProSheet) }
                )
            }
            // achievementDialog.value holds both the visibility and the count. Replacing the whole
            // value is what shows or hides the dialog.
            if (achievementDialog.value.isShow) {
                AchievementDialog(
                    achievementDialog.value.count,
                    null,
                    remember { StateAction(achievementDialog, 7) }
                )
            }
            // This callback is rebuilt only when viewModel or uiState changes, and it captures
            // vowInput and showVowDialog when it is created.
            if (showVowDialog.value) {
                VowDialog(
                    remember(viewModel, uiState) { InputCallback(viewModel, vowInput, uiState, showVowDialog, 8) },
                    remember { StateAction(showVowDialog, 8) }
                )
            }
            // CalendarContent gets a snapshot of uiState.value and of isPro. Reading both here
            // makes this screen recompose when either changes.
            CalendarContent(
                Modifier,
                uiState.value,
                viewModel.isPro.value,
                remember { StateAction(showProSheet, 9) },
                viewModel::onNextMonthClicked,
                viewModel::onPreviousMonthClicked,
                viewModel::onExpiredVowCancel,
                viewModel::onExpiredVowRestart,
                remember(viewModel) { EventAction(1, viewModel, achievementDialog) },
                remember { StateAction(showVowDialog, 10) }
            )
        }
    }
}
