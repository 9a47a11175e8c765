/*
 * Renders the settings screen body for one composer pass, choosing from uiState between the loaded
 * layout and a centered loading indicator. For a Success state it first emits up to three dialogs,
 * driven by the confirm, date-picker and extra flags. It then emits a full-size box holding a
 * scrolling column with a header list item, up to five sections and a version footer. Callbacks
 * built for child widgets are cached in the composer's remembered slots and rebuilt only when
 * their captured inputs are reported changed. Every group or node opened on a path is closed on
 * that same path, so the composer's group nesting stays balanced on each branch.
 */
package app.settings

import actions.DismissAction
import actions.InvokeAction
import android.os.Build
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import animation.VisibilityState
import composable.ComposableLambdas
import dialogs.SettingsDialogs
import draw.Clipping
import errors.Branches
import helpers.NodeHelpers
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import lambdas.ContentLambda
import lambdas.ValueLambda
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.InnerPadding
import material.ColorPalette
import material.ColorSchemes
import material.ItemDefaults
import material.Items
import material.Texts
import material.Widgets
import node.NodeOps
import runtime.ComposeOps
import runtime.MutableValue
import runtime.Slots
import runtime.UiComposer
import runtime.ValueHolder
import scroll.Scrolling
import shape.RoundedShapes
import text.TextAlignValue
import app.alarm2.Alignments
import app.alarm2.ModifierRoot
import app.alarm2.Modifiers
import widgets.LoadingIndicator

/**
 * Holds every input the screen body needs as fields, so one instance is a self-contained lambda
 * taking a composer and a change mask; ScreenContent builds it for kind 0 and passes it to a
 * surface through ComposableLambdas.remember.
 */
class MainContent(
    val uiState: SettingsUiState,
    val scope: CoroutineScope,
    val viewModel: SettingsViewModel,
    val innerPadding: InnerPadding,
    val confirmDialogVisible: MutableValue<*>,
    val onConfirm: Function0<*>,
    val datePickerVisible: MutableValue<*>,
    val extraDialogVisible: MutableValue<*>,
    val onHeaderClick: Function0<*>,
    val leadingState: ValueHolder<*>,
    val leadingDetail: ValueHolder<*>,
    val firstSectionAction: Function0<*>,
    val secondSectionAction: Function0<*>,
    val thirdSectionAction: Function0<*>,
    val fourthSectionAction: Function0<*>,
    val extraSectionFirst: Function0<*>,
    val extraSectionSecond: Function0<*>,
    val extraSectionThird: Function0<*>,
    val onFooterClick: Function0<*>,
) : (Any?, Any?) -> Unit {

    /**
     * The first argument must be a UiComposer and the second an Int mask; any other type fails at
     * the casts below.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val changed = changedArg as Int
        // shouldRun is false only when the low two bits read exactly 2: changed = 2 gives 2 and 3
        // = 2, so it is false, while changed = 3 gives 3 and keeps it true; if shouldExecute then
        // refuses, only skipToGroupEnd runs.
        val shouldRun = (changed and 3) != 2
        val composer = composerArg as UiComposer
        if (composer.shouldExecute(changed and 1, shouldRun)) {
            val state = uiState
            val isSuccess = state is Success
            val base = ModifierRoot.INSTANCE
            if (isSuccess) {
                // The Success branch opens one replace group here; it is closed by the final
                // endGroup(false) after the footer, once the three node groups inside it are
                // closed.
                composer.startReplaceGroup(-645670435)
                var visibility = composer.rememberedValue()
                val empty = Slots.EMPTY
                // The visibility state is created only when the slot still holds Slots.EMPTY, so
                // it starts true exactly when birthDate was empty at that first pass, and later
                // birthDate changes do not reset it.
                if (visibility === empty) {
                    visibility = VisibilityState((state as Success).data.birthDate.length == 0)
                    composer.updateRememberedValue(visibility)
                }
                val visibilityState = visibility as VisibilityState
                val dateText = (state as Success).data.birthDate
                // The non-short-circuit or runs both changedInstance checks on every pass; the
                // effect is rebuilt when either the remembered visibility object or the state
                // instance differs from the previous pass.
                val restartEffect = composer.changedInstance(visibilityState) or composer.changedInstance(state)
                var effect = composer.rememberedValue()
                if (restartEffect || effect === empty) {
                    effect = DateAnimationEffect(visibilityState, state, null, 0)
                    composer.updateRememberedValue(effect)
                }
                ComposeOps.launchEffect(dateText, composer, effect as Function2<*, *, *>)

                val dialogVisible = confirmDialogVisible
                // The three dialogs share one shape: the if opens a group for the dialog, the else
                // opens an empty group keyed -650267859, and the endGroup(false) after the if
                // closes whichever one was opened.
                if (dialogVisible.value as Boolean) {
                    composer.startReplaceGroup(-645564756)
                    var dismissAction = composer.rememberedValue()
                    // The dismiss callback is built only while the slot is empty, so it keeps the
                    // holder it captured first.
                    if (dismissAction === empty) {
                        dismissAction = DismissAction(dialogVisible, 9)
                        composer.updateRememberedValue(dismissAction)
                    }
                    // The dialog gets the cached dismiss callback and two remembered content
                    // lambdas, one capturing onConfirm with the flag and one capturing only the
                    // flag, while title and text come from SettingsLambdas.
                    Widgets.alertDialog(
                        dismissAction as Function0<*>,
                        ComposableLambdas.remember(-1194122560, ContentLambda(8, onConfirm, dialogVisible), composer),
                        null,
                        ComposableLambdas.remember(-320500226, DialogDismissButton(dialogVisible, 0), composer),
                        null, SettingsLambdas.DIALOG_TITLE, SettingsLambdas.DIALOG_TEXT, null, 0L, 0L, 0L, 0L, 0.0f,
                        null, composer, 1772598, 16276,
                    )
                } else {
                    composer.startReplaceGroup(-650267859)
                }
                composer.endGroup(false)

                val pickerVisible = datePickerVisible
                if (pickerVisible.value as Boolean) {
                    composer.startReplaceGroup(-644374418)
                    // A non-empty birthDate must be ISO-8601 local-date text, as LocalDate.parse
                    // throws DateTimeParseException otherwise; an empty one starts the picker on
                    // today's date from the system clock.
                    val date: LocalDate = if (dateText.length > 0) {
                        LocalDate.parse(dateText)
                    } else {
                        LocalDate.now()
                    }
                    var pickerDismiss = composer.rememberedValue()
                    if (pickerDismiss === empty) {
                        pickerDismiss = DismissAction(pickerVisible, 15)
                        composer.updateRememberedValue(pickerDismiss)
                    }
                    val onDismissPicker = pickerDismiss as Function0<*>
                    val scopeChanged = composer.changedInstance(scope)
                    // or runs both instance checks on each pass; the select callback capturing
                    // scope and viewModel is rebuilt when either is a different instance or the
                    // slot is empty.
                    val invalid = scopeChanged or composer.changedInstance(viewModel)
                    var selectAction = composer.rememberedValue()
                    if (invalid || selectAction === empty) {
                        selectAction = ValueLambda(4, scope, viewModel)
                        composer.updateRememberedValue(selectAction)
                    }
                    SettingsDialogs.datePicker(onDismissPicker, selectAction as Function1<*, *>, date, composer, 6)
                } else {
                    composer.startReplaceGroup(-650267859)
                }
                composer.endGroup(false)

                val extraVisible = extraDialogVisible
                if (extraVisible.value as Boolean) {
                    composer.startReplaceGroup(-643615693)
                    var extraDismiss = composer.rememberedValue()
                    if (extraDismiss === empty) {
                        extraDismiss = DismissAction(extraVisible, 10)
                        composer.updateRememberedValue(extraDismiss)
                    }
                    // The extra dialog takes only its dismiss callback, built once from
                    // extraVisible.
                    SettingsDialogs.confirmDialog(extraDismiss as Function0<*>, composer, 6)
                } else {
                    composer.startReplaceGroup(-650267859)
                }
                composer.endGroup(false)

                // Outer box filling the screen inside the scaffold padding
                val boxModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, innerPadding)
                // Each layout node here follows one sequence: compute the measure policy, key
                // hash, local map and materialized modifier, open a reusable node, create it when
                // inserting or reuse it otherwise, then set policy, locals, key hash and modifier
                // on it.
                val boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val boxMaterialized = Modifiers.materialize(boxModifier, composer)
                val constructor = NodeOps.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                ComposeOps.setNode(boxPolicy, composer, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposeOps.setNode(localMap, composer, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written only on insertion or when the current slot's value
                // differs from it; on a later pass where the slot already equals keyHash,
                // updateKeyHash is skipped.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.SET_MODIFIER
                ComposeOps.setNode(boxMaterialized, composer, setModifier)

                // Scrollable column with the settings entries
                val columnBase = SizeKt.fillMaxWidth(
                    Scrolling.verticalScroll(
                        BoxScopeInstance.INSTANCE.align(base, Alignments.TOP_CENTER),
                        Scrolling.rememberScrollState(0, 1, composer),
                        true,
                    ),
                    1.0f,
                )
                // The 8f spacing is reused as a column padding value, the gap passed to spacedBy
                // and a padding value on each list item.
                val spacing = 8f
                val columnModifier = PaddingKt.padding(columnBase, spacing, 0.0f, 2)
                val centered = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(spacing), centered, composer, 54)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = Modifiers.materialize(columnModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.setNode(columnPolicy, composer, setMeasurePolicy)
                ComposeOps.setNode(columnLocalMap, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeOps.setNode(columnMaterialized, composer, setModifier)
                // Item colours take containerColor from the palette read from ColorSchemes.LOCAL
                // at this point in the tree.
                val elevation = ItemDefaults.ELEVATION
                val itemColors = ItemDefaults.colors(
                    (composer.consume(ColorSchemes.LOCAL) as ColorPalette).containerColor,
                    composer,
                )
                val itemModifier = PaddingKt.padding(SizeKt.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, spacing, 7)
                val corner = 16f
                // Items are clipped to a shape rounded by corner, 16f, and the same value is
                // reused later as a footer padding value.
                val clippedItem = Clipping.clip(itemModifier, RoundedShapes.rounded(corner))
                val headerClick = onHeaderClick
                // The header item's content slots are remembered lambdas capturing the header
                // click with the state, the state with the picker flag, the two leading holders,
                // and the state with the header click and confirm flag.
                Items.listItem(
                    ComposableLambdas.remember(-110725241, ContentLambda(5, headerClick, state), composer),
                    clippedItem,
                    null,
                    ComposableLambdas.remember(-670737718, ContentLambda(6, state, pickerVisible), composer),
                    ComposableLambdas.remember(2005902987, ContentLambda(7, leadingState, leadingDetail), composer),
                    ComposableLambdas.remember(387576396, ItemTrailing(state, headerClick, dialogVisible, 0), composer),
                    itemColors, 0.0f, 0.0f, composer, 224262, 388,
                )
                // Each plain section gets only a remembered SectionContent built from a distinct
                // first argument, 0 to 3, and its own action.
                Widgets.section(
                    null, null, null, null, null,
                    ComposableLambdas.remember(-862845157, SectionContent(0, firstSectionAction), composer),
                    composer, 196608, 31,
                )
                // The second section appears only on API level 26 or higher; older devices open an
                // empty group under another key instead, so the endGroup(false) below closes a
                // group on both paths.
                if (Build.VERSION.SDK_INT >= 26) {
                    composer.startReplaceGroup(1738618184)
                    Widgets.section(
                        null, null, null, null, null,
                        ComposableLambdas.remember(1546404790, SectionContent(1, secondSectionAction), composer),
                        composer, 196608, 31,
                    )
                } else {
                    composer.startReplaceGroup(1726745401)
                }
                composer.endGroup(false)
                Widgets.section(
                    null, null, null, null, null,
                    ComposableLambdas.remember(-355269486, SectionContent(2, thirdSectionAction), composer),
                    composer, 196608, 31,
                )
                Widgets.section(
                    null, null, null, null, null,
                    ComposableLambdas.remember(-796752365, SectionContent(3, fourthSectionAction), composer),
                    composer, 196608, 31,
                )
                // The last section passes base as its first argument with a different mask pair,
                // and its content captures the three extra actions plus extraVisible, the flag
                // that shows the extra dialog above.
                Widgets.section(
                    base, null, null, null, null,
                    ComposableLambdas.remember(
                        -1238235244,
                        ExtraSectionContent(extraSectionFirst, extraSectionSecond, extraSectionThird, extraVisible, 0),
                        composer,
                    ),
                    composer, 196614, 30,
                )

                // Footer with the version text
                val footerModifier = PaddingKt.padding(SizeKt.fillMaxWidth(base, 1.0f), 0.0f, corner, 0.0f, 0.0f, 13)
                // The footer is the third node, a column stacked from the top and centered
                // horizontally, holding the version text and a text button.
                val footerPolicy = Columns.measurePolicy(Arrangements.TOP, centered, composer, 48)
                val footerKeyHash = composer.compoundKeyHash.hashCode()
                val footerLocalMap = composer.currentLocalMap()
                val footerMaterialized = Modifiers.materialize(footerModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.setNode(footerPolicy, composer, setMeasurePolicy)
                ComposeOps.setNode(footerLocalMap, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                    NodeHelpers.updateKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
                }
                ComposeOps.setNode(footerMaterialized, composer, setModifier)
                Texts.text(
                    "3.9.6 (132)", base, 0L, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, null, composer, 48, 0, 261116,
                )
                val footerClick = onFooterClick
                // The footer click action is rebuilt when composer.changed reports onFooterClick
                // changed; otherwise the cached InvokeAction is reused.
                val footerChanged = composer.changed(footerClick)
                var clickAction = composer.rememberedValue()
                if (footerChanged || clickAction === empty) {
                    clickAction = InvokeAction(23, footerClick)
                    composer.updateRememberedValue(clickAction)
                }
                Widgets.textButton(
                    clickAction as Function0<*>, null, false, null, null, null, SettingsLambdas.BUTTON_CONTENT,
                    composer, 805306368, 510,
                )
                // The three endGroup(true) calls close the footer, column and box nodes in reverse
                // order of opening, then endGroup(false) closes the Success replace group.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                // Reaching here means the state is not Success; anything other than Loading throws
                // from Branches.noMatch instead of drawing.
                if (state !is Loading) {
                    throw Branches.noMatch(composer, -436471747, false)
                }
                // Loading opens its own replace group holding one full-width box that centers the
                // indicator, and the two endGroup calls at its end close the node and then the
                // group.
                composer.startReplaceGroup(-632928908)
                val boxModifier = SizeKt.fillMaxWidth(base, 1.0f)
                val boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val boxMaterialized = Modifiers.materialize(boxModifier, composer)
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
                ComposeOps.setNode(boxMaterialized, composer, NodeOps.SET_MODIFIER)
                LoadingIndicator.show(null, 0, 0.0f, 0L, composer, 0, 31)
                composer.endGroup(true)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
