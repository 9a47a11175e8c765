/*
 * Draws one of eight composable screen pieces from one function object whose integer kind picks
 * the branch: a settings menu column, a dropdown option list, a notification row, a save button,
 * entry text fields, a code-activation screen, a two-tab pager with an optional bottom ad, and,
 * for any other kind, a note row. The four constructor slots hold whatever each branch needs, and
 * invoke casts them back by position, so the slot order a caller uses must match the casts of the
 * chosen branch. Every branch takes the same path: read the change mask, then either skip to the
 * group end or emit layout nodes, build callback objects only when their inputs changed or no
 * value is stored yet, and pass them to shared UI helpers. Each startReusableNode in a branch is
 * paired with one endGroup(true) later in that same branch.
 */
package screens

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.AdViewFactory
import callbacks.InvokeAction
import callbacks.StateAction
import checks.Requirements
import colors.ColorAlpha
import com.dallavex.calendar2020.R
import app.core2.ComposeHelpers
import composer.ComposerCore
import app.core2.ComposerEmpty
import composer.IntHolder
import composer.IntValueState
import composer.MutableValue
import app.core2.StateValue
import app.ui2.ListAction
import app.dispatch.BinaryActionDispatcher
import app.dispatch.DispatchAdapter
import dispatch.PairAction
import dispatch.UnaryReference
import app.logo.TextDisplayLambda
import entitlements.PermissionUtils
import app.addevent.ui.AddEventState
import entries.EntryComposables
import entries.ForwardAction
import entries.ToggleAction
import entrykinds.EntryKind
import entrykinds.RepeatMode
import entryviews.EntryIcons
import entryviews.NoteMenu
import errors.ComposeErrors
import fonts.TextWeight
import hashing.KeyHashes
import app.notify.IconResolver
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnLayout
import layouts.ColumnPolicies
import layouts.InnerPadding
import app.ui.calendar.CalendarComponents
import app.event.ui.Buttons
import material.CardStyles
import material.ColorPalette
import material.ListRows
import app.event.ui.LocalColors
import app.event.ui.MaterialTypography
import material.MenuItems
import app.event.ui.ProText
import material.TypographyLocal
import app.calendar.ui2.ActionCallback
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.Modifier2
import modifiers.ModifierMaterializer
import nodes.ComposeNodeFactories
import app.model.DayNote
import app.calendar2.NotificationItem
import app.notification.NotificationIconContent
import overlays.ListOverlays
import pagerstate.PagerStates
import pagerview.Pagers
import pages.PageContent
import paywall.ActivationUiState
import paywall.ActivationViewModel
import app.ui.paywall.PaywallScreensKt
import kotlin.reflect.KFunction
import richtext.RichTextState
import richtextui.RichTextViews
import strings.StringResources
import app.drive.ui.ContentLambda
import app.coroutine.CoroutineBlock
import textutil.TextChecks
import tiers.UserTier
import utility.ItemKeyLambda
import utility.ViewUpdateLambda
import java.time.ZoneId

/**
 * Composable lambda that dispatches on [kind] to one of several screen bodies.
 */
class SettingsLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the kind 1 dropdown list. The arguments are stored out of order: options in first,
     * onSelect in second, expanded in third and selection in fourth. Branch 1 casts the slots back
     * in that layout, so changing the delegation order here means changing those casts too.
     */
    constructor(options: List<*>, selection: MutableValue, onSelect: (Any?) -> Unit, expanded: MutableValue) :
        this(options, onSelect, expanded, selection, 1)

    /**
     * onContinue is stored in first and viewModel in second, the reverse of the parameters. Branch
     * 5 casts first to Function0 and second to ActivationViewModel, so swapping either side
     * alone fails with a ClassCastException.
     */
    constructor(viewModel: ActivationViewModel, onContinue: () -> Unit, uiState: MutableValue, items: MutableValue) :
        this(onContinue, viewModel, uiState, items, 5)

    /**
     * Called with a layout scope, the composer and an Int change mask. Only kinds 5 and 6 read the
     * scope, as padding. Every branch returns Unit. A value of the wrong type in any slot fails
     * with a ClassCastException at the casts, before anything is emitted.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = ComposerEmpty.EMPTY
        val unit = Unit
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        // Kinds outside 0 to 6, including negative ones, fall into the else branch and draw a note
        // row.
        when (kind) {
            0 -> {
                val onMoreSettings = first as () -> Unit
                val onShareApp = second as () -> Unit
                val onRateApp = third as () -> Unit
                val guideState = fourth as MutableValue
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                // The second argument is false only when bit 4 of the mask is set and bit 0 is
                // clear. For example, changed = 16 gives 16 and 0x11 = 16, so false, while 17 or 0
                // give true. When shouldExecute returns false, the whole menu is passed over with
                // skipToGroupEnd. Kinds 1 to 4 and the note row use the same test.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 4f, 1), 1.0f
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val constructor = ComposeNodeFactories.CONSTRUCTOR
                    // Emit the layout node, then apply measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory. On
                    // recomposition the existing node is reused, and the setters that follow
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeProperty(columnPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY)
                    ComposeHelpers.setNodeProperty(locals, composer, ComposeNodeFactories.SET_LOCAL_MAP)
                    val setKeyHash = ComposeNodeFactories.SET_KEY_HASH
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current compound key hash. An unchanged hash therefore causes no
                    // update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeProperty(materialized, composer, ComposeNodeFactories.SET_MODIFIER)
                    val moreSettingsLabel = StringResources.string(composer, R.string.more_settings)
                    val settingsIcon = IconResolver.painter(R.drawable.outline_settings_24, 0, composer)
                    // The more-settings action is rebuilt only when onMoreSettings changed or the
                    // slot still holds the empty sentinel. Recompositions with the same lambda
                    // keep the same callback object. The share and rate rows below follow the same
                    // rule with their own callbacks.
                    val moreSettingsChanged = composer.changed(onMoreSettings)
                    var moreSettingsAction = composer.rememberedValue()
                    if (moreSettingsChanged || moreSettingsAction === empty) {
                        moreSettingsAction = InvokeAction(18, onMoreSettings)
                        composer.updateRememberedValue(moreSettingsAction)
                    }
                    SettingsMenu.menuRow(null, moreSettingsLabel, settingsIcon, moreSettingsAction as () -> Unit, composer, 0)
                    // The dividers between rows share this horizontal inset and draw the palette's
                    // divider color at 10% alpha (0.1f). Three dividers separate the four rows.
                    val dividerPadding = 16f
                    val dividerModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, dividerPadding, 0.0f, 2)
                    val colorsLocal = LocalColors.LOCAL
                    Buttons.divider(
                        dividerModifier, 0.0f,
                        ColorAlpha.withAlpha(0.1f, 14, (composer.consume(colorsLocal) as ColorPalette).dividerColor),
                        composer, 6, 2
                    )
                    val guideIcon = IconResolver.painter(R.drawable.ic_baseline_assignment_24, 0, composer)
                    // The Guide action depends only on guideState and is built once, while the
                    // slot is still empty. Later recompositions reuse it without checking
                    // guideState.
                    var guideAction = composer.rememberedValue()
                    if (guideAction === empty) {
                        guideAction = StateAction(guideState, 14)
                        composer.updateRememberedValue(guideAction)
                    }
                    SettingsMenu.menuRow(null, "Guide", guideIcon, guideAction as () -> Unit, composer, 3120)
                    Buttons.divider(
                        androidx.compose.foundation.layout.a_2.o(emptyModifier, dividerPadding, 0.0f, 2), 0.0f,
                        ColorAlpha.withAlpha(0.1f, 14, (composer.consume(colorsLocal) as ColorPalette).dividerColor),
                        composer, 6, 2
                    )
                    val shareIcon = IconResolver.painter(R.drawable.ic_baseline_share_24, 0, composer)
                    val shareChanged = composer.changed(onShareApp)
                    var shareAction = composer.rememberedValue()
                    if (shareChanged || shareAction === empty) {
                        shareAction = InvokeAction(19, onShareApp)
                        composer.updateRememberedValue(shareAction)
                    }
                    SettingsMenu.menuRow(null, "Share App", shareIcon, shareAction as () -> Unit, composer, 48)
                    Buttons.divider(
                        androidx.compose.foundation.layout.a_2.o(emptyModifier, dividerPadding, 0.0f, 2), 0.0f,
                        ColorAlpha.withAlpha(0.1f, 14, (composer.consume(colorsLocal) as ColorPalette).dividerColor),
                        composer, 6, 2
                    )
                    val rateIcon = IconResolver.painter(R.drawable.ic_baseline_star_half_24, 0, composer)
                    val rateChanged = composer.changed(onRateApp)
                    var rateAction = composer.rememberedValue()
                    if (rateChanged || rateAction === empty) {
                        rateAction = InvokeAction(20, onRateApp)
                        composer.updateRememberedValue(rateAction)
                    }
                    SettingsMenu.menuRow(null, "Rate on Google Play", rateIcon, rateAction as () -> Unit, composer, 48)
                    // Closes the column node opened at the start of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Dropdown contents: one menu item for each string in options, in list order. An empty
            // list emits nothing inside the skip check.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val options = first as List<String>
                val selection = fourth as MutableValue
                val onSelect = second as (Any?) -> Unit
                val expanded = third as MutableValue
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    for (option in options) {
                        val itemText = ComposableLambdas.rememberLambda(1557867387, TextDisplayLambda(option, 3), composer)
                        // The select action captures option, onSelect, selection and expanded, and
                        // is rebuilt if any of the four changed. The Boolean or operator does not
                        // short-circuit, so all four changed() calls run on every pass.
                        val itemChanged = composer.changed(selection) or composer.changed(option) or
                            composer.changed(onSelect) or composer.changed(expanded)
                        var selectAction = composer.rememberedValue()
                        if (itemChanged || selectAction === empty) {
                            selectAction = ActionCallback(option, onSelect, selection, expanded, 0)
                            composer.updateRememberedValue(selectAction)
                        }
                        MenuItems.menuItem(itemText, selectAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Notification row. A click runs an action built from onOpen and the notification. The
            // row's four slots are filled by remembered lambdas: two icon contents that differ
            // only in their variant number, one content built from the notification and richText,
            // and one built from onAction and the notification.
            2 -> {
                val onOpen = first as (Any?) -> Unit
                val notification = second as NotificationItem
                val richText = third as RichTextState
                val onAction = fourth as (Any?) -> Unit
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The notification is compared with changedInstance and the callback with
                    // changed. The click action is rebuilt when either reports a change.
                    val clickChanged = composer.changed(onOpen) or composer.changedInstance(notification)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        clickAction = PairAction(17, onOpen, notification)
                        composer.updateRememberedValue(clickAction)
                    }
                    val rowModifier = androidx.compose.foundation.a_2.i(emptyModifier, null, clickAction as () -> Unit, 15)
                    val cardElevation = CardStyles.ELEVATION
                    val cardColor: Long
                    // Highlighted notifications use the palette's highlight color and all others
                    // use the card color. Each choice reads the palette inside its own replace
                    // group with a distinct key.
                    if (!notification.highlighted) {
                        composer.startReplaceGroup(136093965)
                        cardColor = (composer.consume(LocalColors.LOCAL) as ColorPalette).cardColor
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(136189228)
                        cardColor = (composer.consume(LocalColors.LOCAL) as ColorPalette).highlightColor
                        composer.endGroup(false)
                    }
                    val rowColors = CardStyles.colors(cardColor, composer)
                    ListRows.listRow(
                        ComposableLambdas.rememberLambda(89168253, NotificationIconContent(notification, 0), composer),
                        rowModifier, null,
                        ComposableLambdas.rememberLambda(1273104346, DispatchAdapter(15, notification, richText), composer),
                        ComposableLambdas.rememberLambda(236093945, NotificationIconContent(notification, 1), composer),
                        ComposableLambdas.rememberLambda(-800916456, DispatchAdapter(onAction, notification), composer),
                        rowColors, 0.0f, 0.0f, composer, 224262, 388
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val richText = first as RichTextState
                val eventState = second as AddEventState
                val context = third as Context
                val onSave = fourth as (Any?) -> Unit
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The save action combines richText, eventState, context and onSave, and is
                    // rebuilt when any of the four changed.
                    val saveChanged = composer.changedInstance(richText) or composer.changedInstance(eventState) or
                        composer.changedInstance(context) or composer.changed(onSave)
                    var saveAction = composer.rememberedValue()
                    if (saveChanged || saveAction === empty) {
                        saveAction = ActionCallback(richText, eventState, context, onSave)
                        composer.updateRememberedValue(saveAction)
                    }
                    // Icon button showing EntryComposables.SAVE_ICON; its click runs the
                    // remembered save action.
                    Buttons.iconButton(saveAction as () -> Unit, null, false, null, null, EntryComposables.SAVE_ICON, composer, 1572864, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Text fields for the add-event form, chosen by the entry kind. All of them edit
            // eventState through onTextChange, and the timed kinds also use onReminderChange.
            4 -> {
                val entryKind = first as EntryKind
                val eventState = second as AddEventState
                val onTextChange = third as (Any?) -> Unit
                val onReminderChange = fourth as (Any?) -> Unit
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Ordinal 0 shows note fields bound only to the text. Ordinals 1 and 2 show
                    // timed fields with both text and reminder. Any other ordinal throws the error
                    // built by ComposeErrors.unexpectedCase. For example, an EntryKind with
                    // ordinal 2 reaches the innermost branch and calls timedFields under group key
                    // -1852953364.
                    val ordinal = entryKind.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeErrors.unexpectedCase(composer, -891085276, false)
                            }
                            composer.startReplaceGroup(-1852953364)
                            EntryComposables.timedFields(null, eventState.text, eventState.reminder, onTextChange, onReminderChange, composer, 0)
                            composer.endGroup(false)
                        } else {
                            // This is the same call as for ordinal 2, but under its own group key,
                            // so the two kinds keep separate groups.
                            composer.startReplaceGroup(-1853488269)
                            EntryComposables.timedFields(null, eventState.text, eventState.reminder, onTextChange, onReminderChange, composer, 0)
                            composer.endGroup(false)
                        }
                    } else {
                        composer.startReplaceGroup(-1853785435)
                        EntryComposables.noteFields(null, eventState.text, onTextChange, composer, 0)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Code-activation screen. A box built from fillElement and the padding holds the code
            // form, an optional centered loading label and, once activated, an overlay of items
            // and a continue button.
            5 -> {
                val viewModel = second as ActivationViewModel
                val onContinue = first as () -> Unit
                val uiState = third as StateValue
                val items: StateValue = fourth as MutableValue
                // The scope argument is the InnerPadding handed in by the enclosing layout.
                val padding = scope as InnerPadding
                var changed = changedArg as Int
                // When bits 1 and 2 of the mask are both clear (changed and 6 == 0), the composer
                // is asked whether padding changed. The code sets 4 if it did and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composerArg as ComposerCore).changed(padding)) 4 else 2)
                }
                val composer = composerArg as ComposerCore
                // The second argument is false only when the mask and 0x13 equals 18, which means
                // bits 4 and 1 are set and bit 0 is clear. Traced from changed = 16: an unchanged
                // padding makes it 18, so false; a changed padding makes it 20, and 20 and 0x13 =
                // 16, so true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val fillElement = androidx.compose.foundation.layout.d_2.c
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(fillElement, padding)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                    val constructor = ComposeNodeFactories.CONSTRUCTOR
                    // Emit the box node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeProperty(boxPolicy, composer, ComposeNodeFactories.SET_MEASURE_POLICY)
                    ComposeHelpers.setNodeProperty(locals, composer, ComposeNodeFactories.SET_LOCAL_MAP)
                    val setKeyHash = ComposeNodeFactories.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeProperty(materialized, composer, ComposeNodeFactories.SET_MODIFIER)
                    val formModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 16f, 0.0f, 2)
                    // The form gets the state read at this point. The loading and activated checks
                    // below each read uiState again.
                    val state = uiState.getValue() as ActivationUiState
                    val activateChanged = composer.changedInstance(viewModel)
                    var activateReference = composer.rememberedValue()
                    // onActivate is a reference bound to viewModel.onActivateCodeButtonClick,
                    // which takes two Function0 arguments as its JVM signature string shows. The
                    // code-text reference is bound to onCodeTextFieldValueChange. Both are rebuilt
                    // only when the viewModel instance changed.
                    if (activateChanged || activateReference === empty) {
                        activateReference = BinaryActionDispatcher(
                            2, viewModel, ActivationViewModel::class.java, "onActivateCodeButtonClick",
                            "onActivateCodeButtonClick(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V",
                            0, 4
                        )
                        composer.updateRememberedValue(activateReference)
                    }
                    val onActivate = (activateReference as KFunction<*>) as (Any?, Any?) -> Unit
                    val codeChanged = composer.changedInstance(viewModel)
                    var codeReference = composer.rememberedValue()
                    if (codeChanged || codeReference === empty) {
                        codeReference = UnaryReference(
                            1, viewModel, ActivationViewModel::class.java, "onCodeTextFieldValueChange",
                            "onCodeTextFieldValueChange(Ljava/lang/String;)V", 0, 12
                        )
                        composer.updateRememberedValue(codeReference)
                    }
                    PaywallScreensKt.codeForm(formModifier, null, state, onActivate, (codeReference as KFunction<*>) as (Any?) -> Unit, composer, 6, 2)
                    // While loading, a label is drawn at the center of the box. Each branch opens
                    // a replace group, and the shared endGroup(false) after the if closes
                    // whichever group was opened.
                    if ((uiState.getValue() as ActivationUiState).loading) {
                        composer.startReplaceGroup(-2095947491)
                        val center = Alignments.CENTER
                        CalendarComponents.loadingLabel(
                            androidx.compose.foundation.layout.b_2.a.a(emptyModifier, center),
                            "\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1014\u1031\u1015\u102b\u101e\u100a\u103a",
                            composer, 48, 0
                        )
                    } else {
                        // All three else branches of this screen use this same empty group key.
                        composer.startReplaceGroup(-553118058)
                    }
                    composer.endGroup(false)
                    // After activation, the overlay shows the current items list, keyed by
                    // ItemKeyLambda, with fillElement as its modifier.
                    if ((uiState.getValue() as ActivationUiState).activated) {
                        composer.startReplaceGroup(-549660411)
                        ListOverlays.overlay(fillElement, items.getValue() as List<*>, ItemKeyLambda(23), composer, 6)
                    } else {
                        composer.startReplaceGroup(-553118058)
                    }
                    composer.endGroup(false)
                    if ((uiState.getValue() as ActivationUiState).activated) {
                        composer.startReplaceGroup(-2095920550)
                        // The continue action is rebuilt only when onContinue changed, then passed
                        // to the continue button.
                        val continueChanged = composer.changed(onContinue)
                        var continueAction = composer.rememberedValue()
                        if (continueChanged || continueAction === empty) {
                            continueAction = ForwardAction(14, onContinue)
                            composer.updateRememberedValue(continueAction)
                        }
                        PaywallScreensKt.continueButton(null, continueAction as () -> Unit, composer, 0)
                    } else {
                        composer.startReplaceGroup(-553118058)
                    }
                    composer.endGroup(false)
                    // Closes the box node opened at the start of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Two-tab pager screen with an optional ad. A box inside the padding holds a column
            // with a tab row and a horizontal pager. When PermissionUtils.shouldShow allows it,
            // the box also holds an ad view aligned to the bottom center.
            6 -> {
                val activity = first as Activity
                val premiumState = second as StateValue
                val adFreeState = third as StateValue
                // The holder is passed to AdViewFactory each time the ad branch runs.
                val adViewHolder = fourth as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val innerPaddings = scope as InnerPadding
                var changed = changedArg as Int
                // Same padding check and bit setting as kind 5; the skip test that follows also
                // uses mask 0x13 against 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composerArg as ComposerCore).changed(innerPaddings)) 4 else 2)
                }
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, innerPaddings)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                    val constructor = ComposeNodeFactories.CONSTRUCTOR
                    // Emit the box node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY
                    ComposeHelpers.setNodeProperty(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP
                    ComposeHelpers.setNodeProperty(locals, composer, setLocalMap)
                    val setKeyHash = ComposeNodeFactories.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.SET_MODIFIER
                    ComposeHelpers.setNodeProperty(materialized, composer, setModifier)
                    // The selected tab index starts at 0 and is kept across recompositions in the
                    // remembered IntValueState.
                    var tabState = composer.rememberedValue()
                    if (tabState === empty) {
                        tabState = IntValueState(0)
                        composer.updateRememberedValue(tabState)
                    }
                    val selectedTab = tabState as IntHolder
                    // The two direction labels are given to the tab row content and, through
                    // ListAction, to the pager's page-count lambda.
                    val directions = android.support.v4.media.session.a_2.J(
                        arrayOf("English to Myanmar", "Myanmar to English")
                    )
                    // The page-count lambda is remembered once, holding the directions list built
                    // on the first composition.
                    var pageCount = composer.rememberedValue()
                    if (pageCount === empty) {
                        pageCount = ListAction(3, directions)
                        composer.updateRememberedValue(pageCount)
                    }
                    // The pager starts on page 0 and receives pageCount as its count lambda.
                    val pager = PagerStates.rememberPager(0, pageCount as () -> Int, composer, 384, 3)
                    val tabValue = selectedTab as IntValueState
                    val selectedIndex: Int = tabValue.intValue()
                    val pagerChanged = composer.changed(pager)
                    var scrollToTab = composer.rememberedValue()
                    if (pagerChanged || scrollToTab === empty) {
                        scrollToTab = CoroutineBlock(pager, selectedTab, null, 4)
                        composer.updateRememberedValue(scrollToTab)
                    }
                    // selectedIndex is the key given to launchEffect, together with a block built
                    // from pager and selectedTab. That block is rebuilt only when the pager object
                    // changes.
                    ComposeHelpers.launchEffect(selectedIndex, composer, scrollToTab as (Any?, Any?) -> Any?)
                    val currentPage: Int = pager.currentPage()
                    val scrolling = pager.scrollState.isRunning()
                    val pagerChangedAgain = composer.changed(pager)
                    var syncTab = composer.rememberedValue()
                    if (pagerChangedAgain || syncTab === empty) {
                        syncTab = ScreenTask(pager, selectedTab, null, 17)
                        composer.updateRememberedValue(syncTab)
                    }
                    // This second effect is keyed on both currentPage and scrolling, so a change
                    // in either value reaches launchKeyedEffect as a new key. Its task also holds
                    // pager and selectedTab and is rebuilt only when the pager changes.
                    ComposeHelpers.launchKeyedEffect(currentPage, scrolling, syncTab as (Any?, Any?) -> Any?, composer)
                    val fillElement = androidx.compose.foundation.layout.d_2.c
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(fillElement, composer)
                    // Emit the column holding the tabs and the pager
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeProperty(columnPolicy, composer, setMeasurePolicy)
                    ComposeHelpers.setNodeProperty(columnLocals, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeProperty(columnMaterialized, composer, setModifier)
                    // The tab row is drawn with the current tab index. Its content lambda gets the
                    // direction labels and the tab state.
                    Buttons.tabRow(
                        tabValue.intValue(), null, 0L, 0L, null, null,
                        ComposableLambdas.rememberLambda(-811213293, ContentLambda(4, directions, selectedTab), composer),
                        composer, 1572864
                    )
                    // Each page of the pager is drawn by PageContent, which is built with the
                    // activity.
                    Pagers.horizontalPager(
                        pager, fillElement, null, null, 0, 0.0f, Alignments.TOP, null, false, null, null, null,
                        ComposableLambdas.rememberLambda(1183851146, PageContent(activity, 1), composer),
                        composer, 1572912, 24576, 16316
                    )
                    // Closes the column, so the ad below is a sibling of the column inside the box
                    // rather than part of it.
                    composer.endGroup(true)
                    // The ad appears when shouldShow returns true for the premium and ad-free
                    // flags with UserTier.ADS. Both flags are cast as Boolean?, so a null state
                    // value is passed on, not rejected.
                    if (PermissionUtils.shouldShow(premiumState.getValue() as Boolean?, adFreeState.getValue() as Boolean?, UserTier.ADS)) {
                        composer.startReplaceGroup(1718837922)
                        val bottomCenter = Alignments.BOTTOM_CENTER
                        val adModifier = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.b_2.a.a(emptyModifier, bottomCenter), 1.0f
                        )
                        val adFactory = AdViewFactory(adViewHolder, 6)
                        // The view update callback is created once and never rebuilt.
                        var adUpdate = composer.rememberedValue()
                        if (adUpdate === empty) {
                            adUpdate = ViewUpdateLambda(8)
                            composer.updateRememberedValue(adUpdate)
                        }
                        androidx.compose.ui.viewinterop.a_2.a(adFactory, adModifier, adUpdate as (Any?) -> Unit, composer, 384, 0)
                    } else {
                        composer.startReplaceGroup(1714022785)
                    }
                    composer.endGroup(false)
                    // Closes the outer box; the endGroup(false) just before it closes either the
                    // ad group or the empty one.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Note row: an entry icon, a weighted text column with the title, an optional rich
                // body and a time line, then a menu button.
                val modifier = first as Modifier2
                val note = second as DayNote
                val richText = third as RichTextState
                val onMenuAction = fourth as (Any?) -> Unit
                val changed = changedArg as Int
                val composer = composerArg as ComposerCore
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val rowPadding = 8f
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, rowPadding, 0.0f, 2)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val startArrangement = Arrangements.START
                    // Row children are placed from the start and centered vertically.
                    val rowPolicy = ColumnLayout.rowPolicy(startArrangement, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val constructor = ComposeNodeFactories.CONSTRUCTOR
                    // Emit the row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY
                    ComposeHelpers.setNodeProperty(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP
                    ComposeHelpers.setNodeProperty(locals, composer, setLocalMap)
                    val setKeyHash = ComposeNodeFactories.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.SET_MODIFIER
                    ComposeHelpers.setNodeProperty(materialized, composer, setModifier)
                    // menuOpen is a remembered Boolean state that starts false. It is shared by
                    // the toggle action and the NoteMenu content below.
                    var menuOpen = composer.rememberedValue()
                    if (menuOpen === empty) {
                        menuOpen = ComposeHelpers.mutableValueOf(false)
                        composer.updateRememberedValue(menuOpen)
                    }
                    val menuState = menuOpen as MutableValue
                    EntryIcons.entryIcon(androidx.compose.foundation.layout.a_2.m(emptyModifier, rowPadding), EntryKind.NOTE, composer, 54, 0)
                    val centerArrangement = Arrangements.CENTER
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The text column takes the remaining row width through a LayoutWeightElement
                    // with weight 1 and fill true.
                    val textColumnModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c(LayoutWeightElement(1.0f, true), 1.0f), 0.0f, 4f, 1
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(centerArrangement, Alignments.START, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(textColumnModifier, composer)
                    // Emit the text column
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeProperty(columnPolicy, composer, setMeasurePolicy)
                    ComposeHelpers.setNodeProperty(columnLocals, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeProperty(columnMaterialized, composer, setModifier)
                    val title = note.title
                    val body = note.body
                    val typographyLocal = TypographyLocal.LOCAL
                    val titleStyle = (composer.consume(typographyLocal) as MaterialTypography).titleStyle
                    ProText.text(
                        title, emptyModifier, 0L, 0L, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572912, 0, 131004
                    )
                    // The body is shown only when it is not blank and is not exactly "<br>". For
                    // example, body = "<br>" draws nothing, while body = "Call" draws. What is
                    // drawn comes from richText; body is used only for this check.
                    val hasBody = !TextChecks.isBlank(body)
                    if ((body != "<br>") and hasBody) {
                        composer.startReplaceGroup(-459969488)
                        val richTextCompanion = RichTextState.COMPANION
                        RichTextViews.richText(richText, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, null, null, null, null, composer, 8)
                    } else {
                        composer.startReplaceGroup(-1388261423)
                    }
                    composer.endGroup(false)
                    // The time row aligns its children at the top and uses the plain modifier.
                    val timeRowPolicy = ColumnLayout.rowPolicy(startArrangement, Alignments.TOP, composer, 0)
                    val timeRowKeyHash = composer.compoundKeyHash.hashCode()
                    val timeRowLocals = composer.currentLocals()
                    val timeRowMaterialized = ModifierMaterializer.materialize(emptyModifier, composer)
                    // Emit the row with the relative time and the repeat marker
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeProperty(timeRowPolicy, composer, setMeasurePolicy)
                    ComposeHelpers.setNodeProperty(timeRowLocals, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != timeRowKeyHash) {
                        KeyHashes.updateKeyHash(timeRowKeyHash, composer, timeRowKeyHash, setKeyHash)
                    }
                    ComposeHelpers.setNodeProperty(timeRowMaterialized, composer, setModifier)
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val createdAt = note.createdAt
                    // createdAt is placed in the system default zone and converted to epoch
                    // milliseconds. DateUtils formats it with a minimum resolution of 60000 ms
                    // (one minute) and a transition resolution of 604800000 ms (7 × 24 × 3600 ×
                    // 1000, one week). Notes older than a week therefore show a date rather than a
                    // relative phrase. Flags 0 adds no formatting options.
                    ProText.text(
                        DateUtils.getRelativeDateTimeString(
                            context,
                            createdAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), 60000L, 604800000L, 0
                        ).toString(),
                        emptyModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as MaterialTypography).captionStyle, composer, 48, 0, 131068
                    )
                    // A repeat marker follows the time only when the note's repeat mode is not
                    // NONE.
                    if (note.repeat != RepeatMode.NONE) {
                        composer.startReplaceGroup(1338797748)
                        ProText.text(
                            " \ud83d\udd01", emptyModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(typographyLocal) as MaterialTypography).captionStyle, composer, 54, 0, 131068
                        )
                    } else {
                        composer.startReplaceGroup(1323994101)
                    }
                    // Closes the marker group, then the time row, then the text column, in the
                    // reverse of their opening order.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(true)
                    // The toggle action is built once around menuState. The menu content lambda
                    // gets the note, menuState and onMenuAction.
                    var toggleMenu = composer.rememberedValue()
                    if (toggleMenu === empty) {
                        toggleMenu = ToggleAction(menuState, 15)
                        composer.updateRememberedValue(toggleMenu)
                    }
                    Buttons.iconButton(
                        toggleMenu as () -> Unit, emptyModifier, false, null, null,
                        ComposableLambdas.rememberLambda(1288158089, NoteMenu(1, note, menuState, onMenuAction), composer),
                        composer, 1572918, 60
                    )
                    // Closes the outer row node.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
