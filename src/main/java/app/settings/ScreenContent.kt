/*
 * Builds the padded content of two different screens behind one lambda type. Kind 0 wraps the
 * settings body, MainContent, in a surface, and kind 1 draws the home screen with its background
 * sheet, state-driven content and progress overlay. Each secondary constructor packs its own named
 * inputs into the same generic fields, and invoke casts them back by kind, so the slot a
 * constructor writes and the cast invoke applies must agree. Both kinds first fold the padding
 * change into the mask and skip the pass when shouldExecute refuses it.
 */
package app.settings

import actions.BackgroundAction
import actions.DismissAction
import android.app.Activity
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import background.BackgroundSheets
import com.obdenix.model.BackgroundImage
import composable.ComposableLambdas
import errors.Branches
import helpers.NodeHelpers
import home.HomeContent
import home.HomeIdle
import home.HomeLoaded
import home.HomeLoading
import home.HomeUiState
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import launch.ResultLauncher
import layout.Boxes
import layout.InnerPadding
import material.ModalSheetState
import material.Surfaces
import node.NodeOps
import runtime.ComposeOps
import runtime.MutableValue
import runtime.Slots
import runtime.UiComposer
import runtime.ValueHolder
import app.alarm2.Alignments
import app.alarm2.ModifierRoot
import app.alarm2.Modifiers
import widgets.LoadingIndicator

/**
 * The primary constructor is private, so kind is set to 0 or 1 only by the two public
 * constructors; any kind other than 0 takes the home path in invoke.
 */
class ScreenContent private constructor(
    val kind: Int,
    val imageState: ValueHolder<*>,
    val selectionState: ValueHolder<*>,
    val dialogVisible: MutableValue<*>,
    val pickerVisible: MutableValue<*>,
    val onConfirm: Function0<*>,
    val screenState: Any?,
    val owner: Any?,
    val host: Any?,
    val panelState: Any?,
    val contentState: Any?,
    val firstExtra: Any?,
    val secondExtra: Any?,
    val thirdExtra: Any?,
    val fourthExtra: Any?,
    val fifthExtra: Any?,
    val sixthExtra: Any?,
    val seventhExtra: Any?,
    val eighthExtra: Any?,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Settings mapping: leadingState and leadingDetail go to imageState and selectionState;
     * settingsState, scope and viewModel go to screenState, owner and host; extraDialogVisible
     * goes to panelState and onHeaderClick to contentState. The four section actions go to
     * firstExtra through fourthExtra, the three extra actions to fifthExtra through seventhExtra,
     * and onFooterClick to eighthExtra.
     */
    constructor(
        settingsState: SettingsUiState,
        scope: CoroutineScope,
        viewModel: SettingsViewModel,
        dialogVisible: MutableValue<*>,
        onConfirm: Function0<*>,
        pickerVisible: MutableValue<*>,
        extraDialogVisible: MutableValue<*>,
        onHeaderClick: Function0<*>,
        leadingState: MutableValue<*>,
        leadingDetail: MutableValue<*>,
        firstSectionAction: Function0<*>,
        secondSectionAction: Function0<*>,
        thirdSectionAction: Function0<*>,
        fourthSectionAction: Function0<*>,
        extraSectionFirst: Function0<*>,
        extraSectionSecond: Function0<*>,
        extraSectionThird: Function0<*>,
        onFooterClick: Function0<*>,
    ) : this(
        0,
        leadingState,
        leadingDetail,
        dialogVisible,
        pickerVisible,
        onConfirm,
        settingsState,
        scope,
        viewModel,
        extraDialogVisible,
        onHeaderClick,
        firstSectionAction,
        secondSectionAction,
        thirdSectionAction,
        fourthSectionAction,
        extraSectionFirst,
        extraSectionSecond,
        extraSectionThird,
        onFooterClick,
    )

    /**
     * Home mapping: sheetVisible lands in dialogVisible and backgroundState in screenState;
     * viewModel, activity and sheetState go to owner, host and panelState, and homeState to
     * contentState. The first to third states fill the first three extras, launcher goes to
     * fourthExtra, and the overlay, extra, more and busy states go to fifthExtra through
     * eighthExtra. Parameter order differs from slot order, so reordering either side breaks the
     * casts in invoke.
     */
    constructor(
        imageState: MutableValue<*>,
        selectionState: MutableValue<*>,
        backgroundState: MutableValue<*>,
        viewModel: HomeViewModel,
        activity: Activity,
        sheetState: ModalSheetState,
        sheetVisible: MutableValue<*>,
        homeState: MutableValue<*>,
        firstState: MutableValue<*>,
        pickerVisible: MutableValue<*>,
        secondState: MutableValue<*>,
        thirdState: MutableValue<*>,
        launcher: ResultLauncher<*, *>,
        onConfirm: Function0<*>,
        overlayState: MutableValue<*>,
        extraState: MutableValue<*>,
        moreState: MutableValue<*>,
        busyState: MutableValue<*>,
    ) : this(
        1,
        imageState,
        selectionState,
        sheetVisible,
        pickerVisible,
        onConfirm,
        backgroundState,
        viewModel,
        activity,
        sheetState,
        homeState,
        firstState,
        secondState,
        thirdState,
        launcher,
        overlayState,
        extraState,
        moreState,
        busyState,
    )

    /**
     * Takes InnerPadding, a UiComposer and an Int mask; the kind decides which field casts apply,
     * and a field holding another type fails there with ClassCastException.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val settingsState = screenState as SettingsUiState
                val scope = owner as CoroutineScope
                val viewModel = host as SettingsViewModel
                val extraDialogVisible = panelState as MutableValue<*>
                val onHeaderClick = contentState as Function0<*>
                val firstSectionAction = firstExtra as Function0<*>
                val secondSectionAction = secondExtra as Function0<*>
                val thirdSectionAction = thirdExtra as Function0<*>
                val fourthSectionAction = fourthExtra as Function0<*>
                val extraSectionFirst = fifthExtra as Function0<*>
                val extraSectionSecond = sixthExtra as Function0<*>
                val extraSectionThird = seventhExtra as Function0<*>
                val onFooterClick = eighthExtra as Function0<*>
                val padding = paddingArg as InnerPadding
                val composer = composerArg as UiComposer
                var changed = changedArg as Int
                // When bits 1 and 2 are both clear, the padding check sets 4 if padding changed
                // and 2 if not. For example, an incoming 16 with unchanged padding becomes 18, and
                // 18 and 0x13 is 18, so shouldRun is false. Changed padding gives 20 instead,
                // which masks to 16 and keeps shouldRun true.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // Skip recomposition when nothing relevant changed
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // A new MainContent is constructed from the current fields and padding on each
                    // run and handed to ComposableLambdas.remember under a fixed key.
                    Surfaces.surface(
                        null, null, 0L, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.remember(
                            1702337205,
                            MainContent(
                                settingsState, scope, viewModel, padding, dialogVisible, onConfirm, pickerVisible,
                                extraDialogVisible, onHeaderClick, imageState, selectionState, firstSectionAction,
                                secondSectionAction, thirdSectionAction, fourthSectionAction, extraSectionFirst,
                                extraSectionSecond, extraSectionThird, onFooterClick,
                            ),
                            composer,
                        ),
                        composer, 12582912, 127,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Kind 1 reads the home inputs back from the same fields, with the overlay and
                // busy flags in the last extras.
                val backgroundState = screenState as ValueHolder<*>
                val viewModel = owner as HomeViewModel
                val activity = host as Activity
                val sheetState = panelState as ModalSheetState
                val homeState = contentState as ValueHolder<*>
                val firstState = firstExtra as ValueHolder<*>
                val secondState = secondExtra as ValueHolder<*>
                val thirdState = thirdExtra as ValueHolder<*>
                val launcher = fourthExtra as ResultLauncher<*, *>
                val overlayState = fifthExtra as ValueHolder<*>
                val extraState = sixthExtra as ValueHolder<*>
                val moreState = seventhExtra as ValueHolder<*>
                val busyState = eighthExtra as ValueHolder<*>
                val padding = paddingArg as InnerPadding
                val composer = composerArg as UiComposer
                var changed = changedArg as Int
                // The padding folding and skip check work exactly as in kind 0.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // Skip recomposition when nothing relevant changed
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val sheetVisible = dialogVisible
                    val showSheet = sheetVisible.value as Boolean
                    val selection = selectionState
                    // The background preview sheet is emitted before the full-screen box, not
                    // inside it, and only while the sheet flag is true; the else opens an empty
                    // group so the endGroup(false) after it always closes one.
                    if (showSheet) {
                        composer.startReplaceGroup(-29690914)
                        val image = imageState
                        // imageState must hold a BackgroundImage whenever the sheet is shown, or
                        // this cast throws.
                        val url = (image.value as BackgroundImage).url
                        // or runs all five checks on each pass; the apply action is rebuilt when
                        // image, selection or backgroundState report a change or when viewModel or
                        // activity is a different instance.
                        val invalid = composer.changed(image) or composer.changed(selection) or
                            composer.changed(backgroundState) or composer.changedInstance(viewModel) or
                            composer.changedInstance(activity)
                        var applyAction = composer.rememberedValue()
                        val empty = Slots.EMPTY
                        if (invalid || applyAction === empty) {
                            applyAction = BackgroundAction(viewModel, activity, image, selection, backgroundState, sheetVisible, 1)
                            composer.updateRememberedValue(applyAction)
                        }
                        val onApply = applyAction as Function0<*>
                        var dismissAction = composer.rememberedValue()
                        // The dismiss action captures only the sheet flag, so it is built once,
                        // while the slot is empty.
                        if (dismissAction === empty) {
                            dismissAction = DismissAction(sheetVisible, 17)
                            composer.updateRememberedValue(dismissAction)
                        }
                        BackgroundSheets.imagePreview(null, onApply, dismissAction as Function0<*>, sheetState, url, composer, 384)
                    } else {
                        composer.startReplaceGroup(-40162249)
                    }
                    composer.endGroup(false)

                    // Box that fills the whole screen
                    val fill = SizeKt.FillWholeMaxSize
                    // The box holding all home content fills the screen and centers its children,
                    // using the same create-or-reuse node sequence as MainContent.
                    val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = Modifiers.materialize(fill, composer)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.setNode(boxPolicy, composer, NodeOps.SET_MEASURE_POLICY)
                    ComposeOps.setNode(localMap, composer, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.setNode(modifier, composer, NodeOps.SET_MODIFIER)
                    // homeState selects one branch, each in its own replace group: Loading shows
                    // the indicator, Loaded a padded surface with HomeContent, Idle an empty
                    // group, and any other value throws from Branches.noMatch.
                    val value = homeState.value as HomeUiState
                    if (value is HomeLoading) {
                        composer.startReplaceGroup(2126923687)
                        LoadingIndicator.show(null, 0, 0.0f, 0L, composer, 0, 31)
                        composer.endGroup(false)
                    } else if (value is HomeLoaded) {
                        composer.startReplaceGroup(2127479145)
                        val data = value.data
                        // The surface modifier applies the scaffold padding first and then a
                        // second padding built with 16f.
                        Surfaces.surface(
                            PaddingKt.padding(PaddingKt.padding(ModifierRoot.INSTANCE, padding), 16f, 0.0f, 2),
                            null, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.remember(
                                -679448055,
                                HomeContent(
                                    viewModel, firstState, data, selection, backgroundState, activity, pickerVisible,
                                    secondState, thirdState, launcher, onConfirm, overlayState, extraState, moreState,
                                    sheetVisible,
                                ),
                                composer,
                            ),
                            composer, 12582912, 126,
                        )
                        composer.endGroup(false)
                    } else {
                        if (value !is HomeIdle) {
                            throw Branches.noMatch(composer, 1731190630, false)
                        }
                        composer.startReplaceGroup(2141631017)
                        composer.endGroup(false)
                    }
                    // The progress overlay is drawn when either flag is true: overlayState false
                    // with busyState true still shows it, and only both false opens the empty
                    // group.
                    if (!(overlayState.value as Boolean) && !(busyState.value as Boolean)) {
                        composer.startReplaceGroup(2115022973)
                    } else {
                        composer.startReplaceGroup(2141742059)
                        BackgroundSheets.progressOverlay(null, null, composer, 0, 3)
                    }
                    composer.endGroup(false)
                    // endGroup(true) closes the full-screen box node after the overlay, so the
                    // overlay is emitted inside that box.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
