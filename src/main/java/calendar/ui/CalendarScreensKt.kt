/*
 * Composes the date-conversion UI. converterScreen wraps its content in a scaffold.
 * conversionContent lays out three text fields, a convert button and dateHeader.
 * reverseConversionContent lays out the pickers from datePickers above a bordered box of two date
 * labels. These three functions take AdViewModel from LocalViewModelStoreOwner unless a caller
 * passes one with the defaults bit set, and they read its flows as state. Every function runs
 * between startRestartGroup and endRestartGroup, may skip its body when the changed flags report
 * no new input, and stores each callback in the composer so that it is rebuilt only when something
 * it captured changes.
 */
package calendar.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.focus.FocusManager as FocusHandle
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.background.ComposableRenderer
import app.calendar.lambda.ActionTask
import app.calendar.lambda.StateUpdater
import app.pickers.AdPicker
import checks.Preconditions
import app.ui.ComposeLambda
import x1.c_2 as ComposableLambda
import app.composelambda.ComposableLambdaFactory
import app.core2.ComposeHelpers
import app.core2.Composer
import app.core2.ComposerImpl
import app.core2.EmptyValue
import app.core2.MutableState
import app.core2.f1 as PickerState
import app.database.queries.DbQueryFunction
import app.drawing.Borders
import app.drive.ui.ComposeLambdaSwitch
import app.event.ui.ButtonHelper
import app.event.ui.d7_2 as Buttons
import app.event.ui.InputField
import app.event.ui.ProText
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.n7_2
import app.event.ui.o7_2
import app.headers.DateHeaderRestart
import app.input.PaddingHolder
import app.input.ShapeHolder
import app.input.StateInit
import app.alarm.ButtonLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout as ColumnMeasure
import layout.RowLayout
import androidx.compose.foundation.layout.RowScope as TaskScope
import app.alarm2.Alignments
import app.alarm2.ComposedModifiers
import c2.w_2 as Modifier2
import app.alarm2.ModifierCompanion
import node.ComposeNodeFactories
import node.NodeSetter
import app.notify.IconResolver
import app.calendar.ui2.ActionCallback
import z1.j_2 as RememberHelpers
import app.scope.SequenceFactory
import app.settings.ActionLambda
import app.settings.RestartLambda
import app.settings.SuspendTask
import app.support.AdViewModel
import androidx.compose.ui.text.style.TextAlign as TextStyleSpec
import app.ui3.DateConverterScreen
import helpers.ArithmeticUtils
import m8.t_2 as ComposableBox
import com.dallavex.calendar2020.R
import kotlin.jvm.internal.Ref

// Composable lambda instances shared by the screens below.
val firstDateFieldLabel = ComposableLambda(523476307, ComposeLambdaSwitch(6), false)
/**
 * Label content for the second text field in conversionContent. firstDateFieldLabel and
 * thirdDateFieldLabel fill the same slot in the other two fields.
 */
val secondDateFieldLabel = ComposableLambda(-927315844, ComposeLambdaSwitch(7), false)
val thirdDateFieldLabel = ComposableLambda(952210779, ComposeLambdaSwitch(8), false)
/**
 * Content of the full-width convert button in conversionContent.
 */
val convertButtonContent = ComposableLambda(-1132219359, ButtonLambdas(16), false)
/**
 * Content of the icon button at the top of dateHeader's box. reverseHeaderIconContent fills the
 * same role in reverseConversionContent.
 */
val dateHeaderIconContent = ComposableLambda(274517758, ComposeLambdaSwitch(9), false)
/**
 * Passed as content to the animated call at the end of dateHeader, which is driven by mmLongDate.
 * engWeekdayContent is its counterpart in reverseConversionContent, where dateText drives it
 * instead.
 */
val mmWeekdayContent = ComposableLambda(1521110400, ComposableRenderer(6), false)
val reverseHeaderIconContent = ComposableLambda(-411772435, ComposeLambdaSwitch(10), false)
val engWeekdayContent = ComposableLambda(-786759765, ComposableRenderer(7), false)
/**
 * Content of the convert button at the bottom of datePickers.
 */
val pickerButtonContent = ComposableLambda(-695251406, ButtonLambdas(17), false)

/**
 * Draws a bordered box holding an icon button and a column of four texts: a label, engLongDate, a
 * second label, and an animated slot fed by mmLongDate. changedFlags carries what the caller knows
 * about each argument in three-bit slots: 0x30 for engLongDate and 0x180 for mmLongDate. The body
 * always lays out with ModifierCompanion.instance. The modifier parameter is only forwarded when
 * the body is skipped.
 */
fun dateHeader(modifier: Modifier2?, engLongDate: String, mmLongDate: String, composer: Composer, changedFlags: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-284777126)
    // OR-ing 6 fills the lowest slot, so 0x93 masks that slot to 2. A call where both strings are
    // unchanged gives 6|16|128 = 150, and 150 and 0x93 = 146, which is the value that allows
    // skipping.
    var dirty = changedFlags or 6
    // The string is compared only when the caller left its slot empty; bits the caller already set
    // are kept. Example: with changedFlags 0 and a new engLongDate, 32 is added; with the same
    // engLongDate, 16 is added.
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(engLongDate)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(mmLongDate)) 256 else 128)
    }
    val resolvedModifier: Modifier2?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val borderColor = (impl.consume(j1_2.a) as i1_2).A
        val borderShape = (impl.consume(o7_2.a) as n7_2).c
        val modifierBase = ModifierCompanion.instance
        val boxModifier = androidx.compose.foundation.layout.d_2.d(Borders.border(1, borderColor, modifierBase, borderShape), 1.0f)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.defaultBoxAlignment, false)
        val boxKeyHash = impl.compoundKeyHash.hashCode()
        val boxLocalMap = impl.currentLocalMap()
        val boxMaterialized = ComposedModifiers.materialize(boxModifier, impl)
        val nodeConstructor = ComposeNodeFactories.nodeConstructor
        // Emits the box node. On the first insertion a node is created from nodeConstructor; on
        // later passes the existing node is used. Then the measure policy, local map, key hash and
        // modifier are pushed to it. The second endGroup(true) at the end of the branch closes
        // this node.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy: NodeSetter = ComposeNodeFactories.setMeasurePolicy
        ComposeHelpers.updateNode(boxPolicy, impl, setMeasurePolicy)
        val setLocalMap: NodeSetter = ComposeNodeFactories.setLocalMap
        ComposeHelpers.updateNode(boxLocalMap, impl, setLocalMap)
        val setKeyHash: NodeSetter = ComposeNodeFactories.setCompositeKeyHash
        // The key hash is pushed only while inserting or when it differs from the remembered
        // value, so an unchanged hash causes no node update.
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            ArithmeticUtils.updateCompositeKey(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        val setModifier: NodeSetter = ComposeNodeFactories.setModifier
        ComposeHelpers.updateNode(boxMaterialized, impl, setModifier)
        val iconAlignment = Alignments.iconAlignment
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val iconModifier = with(boxScope) { (modifierBase as Modifier).align(iconAlignment) }
        // The click action captures both strings and the context, so it is rebuilt when any of
        // them changes. (dirty and 0x70) == 32 means engLongDate was reported changed, and (dirty
        // and 0x380) == 256 means mmLongDate was. With dirty 166, 166 and 0x70 = 32, so the first
        // test is true.
        val actionInvalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or impl.changedInstance(context)
        var onIconClick = impl.rememberedValue()
        val empty = EmptyValue.instance
        // EmptyValue.instance marks a slot with nothing stored yet, so the first composition
        // always builds the action, whatever the change tests say.
        if (actionInvalid || onIconClick == empty) {
            onIconClick = ActionTask(mmLongDate, engLongDate, context, 17)
            impl.updateRememberedValue(onIconClick)
        }
        Buttons.j(onIconClick as () -> Unit, iconModifier, false, null, null, dateHeaderIconContent, impl, 1572864, 60)
        val labelsBase = with(boxScope) { (modifierBase as Modifier).align(Alignments.labelsAlignment) }
        val spacing = 16f
        // The labels column is aligned inside the box with Alignments.labelsAlignment, passed
        // through a_2.m with 16, and spaces its children 16.dp apart.
        val labelsModifier = androidx.compose.foundation.layout.a_2.m(labelsBase, spacing)
        val labelsPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignments.labelsColumnAlignment, impl, 54)
        val labelsKeyHash = impl.compoundKeyHash.hashCode()
        val labelsLocalMap = impl.currentLocalMap()
        val labelsMaterialized = ComposedModifiers.materialize(labelsModifier, impl)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        // The column node reuses the setters fetched for the box. The same four updates run in the
        // same order for each node this file emits.
        ComposeHelpers.updateNode(labelsPolicy, impl, setMeasurePolicy)
        ComposeHelpers.updateNode(labelsLocalMap, impl, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != labelsKeyHash) {
            ArithmeticUtils.updateCompositeKey(labelsKeyHash, impl, labelsKeyHash, setKeyHash)
        }
        ComposeHelpers.updateNode(labelsMaterialized, impl, setModifier)
        ProText.text(ComposableBox.stringResource(impl, R.string.eng_calendar), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, impl, 0, 0, 262142)
        impl.startReplaceGroup(1051611659)
        // An empty engLongDate is shown as the eng_default_date string. The resource read happens
        // only on that branch, so it sits in its own replace group, opened and closed around the
        // choice.
        val engText = if (engLongDate.length == 0) ComposableBox.stringResource(impl, R.string.eng_default_date) else engLongDate
        impl.endGroup(false)
        ProText.text(engText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.consume(fb_2.a) as eb_2).h, impl, 0, 0, 131070)
        ProText.text(ComposableBox.stringResource(impl, R.string.mm_calendar), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, impl, 0, 0, 262142)
        // The transition spec is built once from DbQueryFunction(9) and never replaced, because
        // the only test is for the empty marker.
        var rememberedTransition = impl.rememberedValue()
        if (rememberedTransition == empty) {
            rememberedTransition = DbQueryFunction(9)
            impl.updateRememberedValue(rememberedTransition)
        }
        val transitionSpec = rememberedTransition as (Any?) -> Any?
        val weekdayContent = mmWeekdayContent
        resolvedModifier = modifierBase
        // Animates on mmLongDate under the label "mm_weekday change", with mmWeekdayContent as
        // content. dirty shr 6 moves mmLongDate's slot into the lowest bits: dirty 166 yields 2
        // (unchanged), while 6|16|256 = 278 yields 4 (changed), before being combined with the
        // fixed flags.
        androidx.compose.animation.a_2.a(mmLongDate, null, transitionSpec, null, "mm_weekday change", null, weekdayContent, impl,
            (dirty shr 6 and 0xe) or 0x186180, 42)
        // The first endGroup closes the labels column and the second closes the box. Both are
        // needed to balance the two startNode calls above.
        impl.endGroup(true)
        impl.endGroup(true)
    } else {
        // When the body is skipped, the caller's own modifier is what the restart block receives.
        impl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block receives this call's arguments and the caller's original changedFlags,
        // not dirty.
        scope.updateBlock = DateHeaderRestart(resolvedModifier, engLongDate, mmLongDate, changedFlags)
    }
}

/**
 * Puts a scaffold around the conversion UI. The first remembered lambda is built from
 * onBackPressed. The second captures activity, both ad states and capturedRef. Before the
 * scaffold, an effect built from the view model and context is launched.
 */
fun converterScreen(onBackPressed: () -> Unit, activity: Activity?, adViewModel: AdViewModel?, composer: Composer, changedFlags: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1121078952)
    // Each argument is compared here: onBackPressed adds 4 or 2, and activity adds 32 or 16.
    // adViewModel always gets 0x80, so it never stops skipping. Example: changedFlags 0 with both
    // arguments unchanged gives 2|16|128 = 146, and 146 and 0x93 = 146.
    val dirty = changedFlags or (if (impl.changedInstance(onBackPressed)) 4 else 2) or (if (impl.changedInstance(activity)) 32 else 16) or 0x80
    val vm: AdViewModel?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        impl.startDefaults()
        // If the low bit of changedFlags is set and the defaults are still valid, the passed
        // adViewModel is kept. Otherwise the view model comes from LocalViewModelStoreOwner, and
        // composing with no owner present throws IllegalStateException.
        if ((changedFlags and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            vm = adViewModel
        } else {
            val owner = LocalViewModelStoreOwner.current(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = SequenceFactory.scopeFor(owner, impl)
            // Creation extras come from the owner when it is a j_2; otherwise EmptyCreationExtras
            // is used.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else EmptyCreationExtras
            vm = ComposableBox.resolveViewModel(AdViewModel::class, owner, null, scope, extras, impl) as AdViewModel
        }
        impl.endDefaults()
        // A new Ref is made on each run of the body and is handed only to the scaffold's second
        // lambda.
        val capturedRef = Ref.ObjectRef<Any?>()
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val adState = IconResolver.collectAsState(vm!!.isPremium, impl)
        // FALSE is given as the initial value while vm.scope is collected.
        val adLoadedState = IconResolver.collectAsStateWithInitial(vm.scope, java.lang.Boolean.FALSE, impl)
        // The effect captures vm and context, so a new instance is stored when either changes. It
        // is launched with the constant key Unit.
        val effectInvalid = impl.changedInstance(vm) or impl.changedInstance(context)
        var rememberedEffect = impl.rememberedValue()
        if (effectInvalid || rememberedEffect == EmptyValue.instance) {
            rememberedEffect = SuspendTask(16, vm, context)
            impl.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as (Any?, Any?) -> Any?
        ComposeHelpers.launchedEffect(Unit, impl, effect)
        ButtonHelper.scaffold(null, ComposableLambdaFactory.rememberLambda(1683873052, DateConverterScreen(1, onBackPressed), impl), null, null, null, 0, 0L, 0L, null,
            ComposableLambdaFactory.rememberLambda(-246890713, ActionLambda(activity, adState, adLoadedState, capturedRef, 6), impl), impl, 805306416, 509)
    } else {
        impl.skipToGroupEnd()
        vm = adViewModel
    }
    // The restart block receives the resolved vm together with the caller's original changedFlags.
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = RestartLambda(onBackPressed, activity, vm, changedFlags, 23)
    }
}

/**
 * Builds a form with a title, a row of three equal-width text fields, a full-width convert button
 * and dateHeader showing dateText and messageText. Each field text lives in a remembered state and
 * is written back through its own StateUpdater. The button's ConverterLambda captures all three
 * states along with the weekday arrays, context, focus handle, ad states, activity and view model.
 */
fun conversionContent(modifier: Modifier2?, activity: Activity?, adViewModel: AdViewModel?, composer: Composer, changedFlags: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1656735417)
    // Modifier's slot is forced to 6 and adViewModel's to 0x80, so among the arguments only
    // activity is compared. Example: changedFlags 0 with the same activity gives 6|16|128 = 150,
    // which masks to 146.
    val dirty = changedFlags or 6 or (if (impl.changedInstance(activity)) 32 else 16) or 0x80
    val resolvedModifier: Modifier2?
    val vm: AdViewModel?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        impl.startDefaults()
        val modifierBase = ModifierCompanion.instance
        // In the default branch the modifier parameter is replaced by ModifierCompanion.instance,
        // and the view model is fetched as in converterScreen.
        if ((changedFlags and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
            vm = adViewModel
        } else {
            val owner = LocalViewModelStoreOwner.current(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = SequenceFactory.scopeFor(owner, impl)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else EmptyCreationExtras
            vm = ComposableBox.resolveViewModel(AdViewModel::class, owner, null, scope, extras, impl) as AdViewModel
            resolvedModifier = modifierBase
        }
        impl.endDefaults()
        // Both date texts and both ad states are collected before layout, so the convert callback
        // and dateHeader below can use them.
        val mmDateState = IconResolver.collectAsState(vm!!.messageText, impl)
        val engDateState = IconResolver.collectAsState(vm.dateText, impl)
        val adState = IconResolver.collectAsState(vm.isPremium, impl)
        val adLoadedState = IconResolver.collectAsStateWithInitial(vm.scope, java.lang.Boolean.FALSE, impl)
        val firstArgs = arrayOfNulls<Any>(0)
        // Each field text is a MutableState returned by RememberHelpers.c. Its StateInit is stored
        // only on the first pass, when the slot holds EmptyValue.instance, and is never replaced
        // afterwards.
        var firstInit = impl.rememberedValue()
        val empty = EmptyValue.instance
        if (firstInit == empty) {
            firstInit = StateInit(6)
            impl.updateRememberedValue(firstInit)
        }
        val firstFieldText = RememberHelpers.c(firstArgs, null, null, firstInit as () -> Any?, impl, 0, 6) as MutableState<Any?>
        val secondArgs = arrayOfNulls<Any>(0)
        var secondInit = impl.rememberedValue()
        if (secondInit == empty) {
            secondInit = StateInit(7)
            impl.updateRememberedValue(secondInit)
        }
        val secondFieldText = RememberHelpers.c(secondArgs, null, null, secondInit as () -> Any?, impl, 0, 6) as MutableState<Any?>
        val thirdArgs = arrayOfNulls<Any>(0)
        var thirdInit = impl.rememberedValue()
        if (thirdInit == empty) {
            thirdInit = StateInit(8)
            impl.updateRememberedValue(thirdInit)
        }
        val thirdFieldText = RememberHelpers.c(thirdArgs, null, null, thirdInit as () -> Any?, impl, 0, 6) as MutableState<Any?>
        // The weekday arrays are captured by the converter. Through changedInstance, a different
        // array instance forces the converter to be rebuilt.
        val engWeekdays = ComposableBox.stringArrayResource(impl, R.array.eng_weekdays_str_monday)
        val mmWeekdays = ComposableBox.stringArrayResource(impl, R.array.mm_weekdays_str_monday)
        val focusHandle = impl.consume(LocalFocusManager) as FocusHandle
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val spacing = 16f
        // The column takes resolvedModifier through a_2.o with 16 and spaces its children 16.dp
        // apart.
        val columnModifier = androidx.compose.foundation.layout.a_2.o(resolvedModifier!!, spacing, 0.0f, 2)
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignments.formColumnAlignment, impl, 6)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(columnModifier, impl)
        val nodeConstructor = ComposeNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
        ComposeHelpers.updateNode(columnPolicy, impl, setMeasurePolicy)
        val setLocalMap = ComposeNodeFactories.setLocalMap
        ComposeHelpers.updateNode(columnLocalMap, impl, setLocalMap)
        val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ArithmeticUtils.updateCompositeKey(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeFactories.setModifier
        ComposeHelpers.updateNode(columnMaterialized, impl, setModifier)
        val titleModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f)
        ProText.text(ComposableBox.stringResource(impl, R.string.eng_to_mm), titleModifier, 0L, 0L, null, null, 0L, null, TextStyleSpec(3), 0L, 0, false, 0, 0,
            null, null, impl, 48, 0, 261116)
        val inputAlignment = Alignments.inputRowAlignment
        // Three fields with weight 1 share the row width left after two 2.dp gaps. In a 304dp row,
        // each field gets (304 - 4) / 3 = 100dp.
        val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(2f.dp), inputAlignment, impl, 54)
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocalMap = impl.currentLocalMap()
        val rowMaterialized = ComposedModifiers.materialize(modifierBase, impl)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        ComposeHelpers.updateNode(rowPolicy, impl, setMeasurePolicy)
        ComposeHelpers.updateNode(rowLocalMap, impl, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ArithmeticUtils.updateCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        ComposeHelpers.updateNode(rowMaterialized, impl, setModifier)
        val weightScope = TaskScope.Instance
        val firstFieldModifier = with(weightScope) { (modifierBase as Modifier).weight(1.0f) }
        val firstKeyboard = PaddingHolder(115)
        val firstActions = ShapeHolder()
        val firstValue = firstFieldText.value as String
        // onFirstChange writes into firstFieldText. It is rebuilt when that state object changes,
        // so it never points at a replaced state.
        val firstChanged = impl.changed(firstFieldText)
        var onFirstChange = impl.rememberedValue()
        if (firstChanged || onFirstChange == empty) {
            onFirstChange = StateUpdater(firstFieldText, 15)
            impl.updateRememberedValue(onFirstChange)
        }
        // Only the first field receives firstActions; the other two fields pass null in that
        // position.
        InputField.outlinedField(firstValue, onFirstChange as (String) -> Unit, firstFieldModifier, false, false, null, firstDateFieldLabel, null, null, null, firstKeyboard, firstActions, true, 0, 0, null, null,
            impl, 1572864, 12779520, 8159160)
        val secondFieldModifier = with(weightScope) { (modifierBase as Modifier).weight(1.0f) }
        val secondKeyboard = PaddingHolder(115)
        val secondValue = secondFieldText.value as String
        // The same write-back pattern as the first field, bound to secondFieldText. The third
        // field below repeats it with thirdFieldText.
        val secondChanged = impl.changed(secondFieldText)
        var onSecondChange = impl.rememberedValue()
        if (secondChanged || onSecondChange == empty) {
            onSecondChange = StateUpdater(secondFieldText, 16)
            impl.updateRememberedValue(onSecondChange)
        }
        InputField.outlinedField(secondValue, onSecondChange as (String) -> Unit, secondFieldModifier, false, false, null, secondDateFieldLabel, null, null, null, secondKeyboard, null, true, 0, 0, null,
            null, impl, 1572864, 12779520, 8224696)
        val thirdFieldModifier = with(weightScope) { (modifierBase as Modifier).weight(1.0f) }
        val thirdKeyboard = PaddingHolder(123)
        val thirdValue = thirdFieldText.value as String
        val thirdChanged = impl.changed(thirdFieldText)
        var onThirdChange = impl.rememberedValue()
        if (thirdChanged || onThirdChange == empty) {
            onThirdChange = StateUpdater(thirdFieldText, 17)
            impl.updateRememberedValue(onThirdChange)
        }
        InputField.outlinedField(thirdValue, onThirdChange as (String) -> Unit, thirdFieldModifier, false, false, null, thirdDateFieldLabel, null, null, null, thirdKeyboard, null, true, 0, 0, null,
            null, impl, 1572864, 12779520, 8224696)
        // Closes the row opened above before the button, so the button and dateHeader become
        // children of the column rather than of the row.
        impl.endGroup(true)
        val buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
        // Every value ConverterLambda captures is checked here. If a value were left out, the
        // button would keep calling a lambda holding the old value after that value changed.
        val convertInvalid = impl.changed(thirdFieldText) or impl.changed(secondFieldText) or impl.changed(firstFieldText) or impl.changedInstance(context) or
            impl.changedInstance(vm) or impl.changedInstance(engWeekdays) or impl.changedInstance(mmWeekdays) or
            impl.changed(adState) or impl.changed(adLoadedState) or impl.changedInstance(activity) or impl.changedInstance(focusHandle)
        var onConvert = impl.rememberedValue()
        if (convertInvalid || onConvert == empty) {
            val converter = ConverterLambda(context, vm, engWeekdays, mmWeekdays, activity, focusHandle, thirdFieldText, secondFieldText, firstFieldText, adState, adLoadedState)
            impl.updateRememberedValue(converter)
            onConvert = converter
        }
        Buttons.b(onConvert as () -> Unit, buttonModifier, false, null, null, null, null, null, convertButtonContent, impl, 805306416, 508)
        // dateHeader gets changedFlags 0, so it compares both strings itself. An empty dateText
        // shows its default string.
        dateHeader(null, engDateState.value as String, mmDateState.value as String, impl, 0)
        // Closes the outer column.
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
        resolvedModifier = modifier
        vm = adViewModel
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        // ScreenUpdate receives the resolved modifier and vm with a last value of 0;
        // reverseConversionContent passes 1 in that position.
        restartScope.updateBlock = ScreenUpdate(resolvedModifier, activity, vm, changedFlags, 0)
    }
}

/**
 * Lays out a column: a year picker, a row of month and moon-phase pickers with weight 1 each, a
 * day picker, and a full-width convert button. Each picker writes its choice into a remembered
 * state through StateUpdater or PickerCallback. The button's ConverterLambda captures all five
 * states plus convertMy2EngDate, showInterstitialAd, both weekday lists, the focus handle and the
 * context.
 */
fun datePickers(modifier: Modifier2?, convertMy2EngDate: (String, String, String, List<String>, List<String>) -> Unit, showInterstitialAd: () -> Unit,
                engWeekdays: List<String>?, mmWeekdays: List<String>?, composer: Composer, changedFlags: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-936054568)
    // Argument slots: convertMy2EngDate adds 32 or 16, showInterstitialAd 256 or 128, engWeekdays
    // 2048 or 1024, and mmWeekdays 16384 or 8192. Modifier is not compared here.
    val dirty = changedFlags or (if (impl.changedInstance(convertMy2EngDate)) 32 else 16) or (if (impl.changedInstance(showInterstitialAd)) 256 else 128) or
        (if (impl.changedInstance(engWeekdays)) 2048 else 1024) or (if (impl.changedInstance(mmWeekdays)) 16384 else 8192)
    // Skipping needs dirty and 0x2493 == 9362, and bit 2 of that can come only from changedFlags.
    // From reverseConversionContent (changedFlags 6) with all four arguments unchanged:
    // 6|16|128|1024|8192 = 9366, which masks to 9362. With changedFlags 0 the mask gives 9360, so
    // the body runs every time.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val focusHandle = impl.consume(LocalFocusManager) as FocusHandle
        // The picker entries come from string array resources, copied into lists.
        val yearNames = ComposableBox.stringArrayResource(impl, R.array.mm_years).toList()
        val monthNames = ComposableBox.stringArrayResource(impl, R.array.my_months).toList()
        val moonPhaseNames = ComposableBox.stringArrayResource(impl, R.array.my_moon_phase).toList()
        val dayNames = ComposableBox.stringArrayResource(impl, R.array.mm_days_picker).toList()
        // Five remembered states: selectedYear, resultState and selectedDay as MutableState, and
        // moonPhaseIndex and monthIndex as PickerState. Each StateInit is stored once and never
        // replaced.
        val yearArgs = arrayOfNulls<Any>(0)
        var yearInit = impl.rememberedValue()
        val empty = EmptyValue.instance
        if (yearInit == empty) {
            yearInit = StateInit(9)
            impl.updateRememberedValue(yearInit)
        }
        val selectedYear = RememberHelpers.c(yearArgs, null, null, yearInit as () -> Any?, impl, 0, 6) as MutableState<Any?>
        val resultArgs = arrayOfNulls<Any>(0)
        var resultInit = impl.rememberedValue()
        if (resultInit == empty) {
            resultInit = StateInit(10)
            impl.updateRememberedValue(resultInit)
        }
        val resultState = RememberHelpers.c(resultArgs, null, null, resultInit as () -> Any?, impl, 0, 6) as MutableState<Any?>
        val moonPhaseArgs = arrayOfNulls<Any>(0)
        var moonPhaseInit = impl.rememberedValue()
        if (moonPhaseInit == empty) {
            moonPhaseInit = StateInit(11)
            impl.updateRememberedValue(moonPhaseInit)
        }
        val moonPhaseIndex = RememberHelpers.c(moonPhaseArgs, null, null, moonPhaseInit as () -> Any?, impl, 0, 6) as PickerState
        val monthArgs = arrayOfNulls<Any>(0)
        var monthInit = impl.rememberedValue()
        if (monthInit == empty) {
            monthInit = StateInit(12)
            impl.updateRememberedValue(monthInit)
        }
        val monthIndex = RememberHelpers.c(monthArgs, null, null, monthInit as () -> Any?, impl, 0, 6) as PickerState
        val dayArgs = arrayOfNulls<Any>(0)
        var dayInit = impl.rememberedValue()
        if (dayInit == empty) {
            dayInit = StateInit(13)
            impl.updateRememberedValue(dayInit)
        }
        val selectedDay = RememberHelpers.c(dayArgs, null, null, dayInit as () -> Any?, impl, 0, 6) as MutableState<Any?>
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignments.formColumnAlignment, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(modifier!!, impl)
        val nodeConstructor = ComposeNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
        ComposeHelpers.updateNode(columnPolicy, impl, setMeasurePolicy)
        val setLocalMap = ComposeNodeFactories.setLocalMap
        ComposeHelpers.updateNode(columnLocalMap, impl, setLocalMap)
        val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ArithmeticUtils.updateCompositeKey(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeFactories.setModifier
        ComposeHelpers.updateNode(columnMaterialized, impl, setModifier)
        val yearTitle = ComposableBox.stringResource(impl, R.string.mm_khu_nit)
        // The year picker writes into selectedYear through StateUpdater. It sits directly in the
        // column with no weight.
        val yearChanged = impl.changed(selectedYear)
        var onYearSelected = impl.rememberedValue()
        if (yearChanged || onYearSelected == empty) {
            onYearSelected = StateUpdater(selectedYear, 18)
            impl.updateRememberedValue(onYearSelected)
        }
        val yearCallback = onYearSelected as (String) -> Unit
        val convertUnchanged = false
        AdPicker.picker(yearNames, yearCallback, yearTitle, null, impl, 0, 1)
        val modifierBase = ModifierCompanion.instance
        val rowModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
        // The row, given d_2.d with 1.0f, spaces its two pickers 2.dp apart. Each picker's weight
        // of 1 with fill true gives it half of the remaining width: a 302dp row yields (302 - 2) /
        // 2 = 150dp each.
        val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(2f.dp), Alignments.pickerRowAlignment, impl, 6)
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocalMap = impl.currentLocalMap()
        val rowMaterialized = ComposedModifiers.materialize(rowModifier, impl)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        ComposeHelpers.updateNode(rowPolicy, impl, setMeasurePolicy)
        ComposeHelpers.updateNode(rowLocalMap, impl, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ArithmeticUtils.updateCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        ComposeHelpers.updateNode(rowMaterialized, impl, setModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        // A weight above Float.MAX_VALUE would be clamped; 1.0f passes through unchanged.
        val monthWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val monthTitle = ComposableBox.stringResource(impl, R.string.mm_month)
        // PickerCallback receives the month names and monthIndex. It is rebuilt if either the
        // state or the list instance changes. The moon-phase picker repeats this pattern with 1 as
        // the last value.
        val monthInvalid = impl.changed(monthIndex) or impl.changedInstance(monthNames)
        var onMonthSelected = impl.rememberedValue()
        if (monthInvalid || onMonthSelected == empty) {
            onMonthSelected = PickerCallback(monthNames, monthIndex, 0)
            impl.updateRememberedValue(onMonthSelected)
        }
        AdPicker.picker(monthNames, onMonthSelected as (String) -> Unit, monthTitle, monthWeight, impl, 0, 0)
        if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        val moonPhaseWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val moonPhaseTitle = ComposableBox.stringResource(impl, R.string.mm_moon_phase)
        val moonPhaseInvalid = impl.changed(moonPhaseIndex) or impl.changedInstance(moonPhaseNames)
        var onMoonPhaseSelected = impl.rememberedValue()
        if (moonPhaseInvalid || onMoonPhaseSelected == empty) {
            onMoonPhaseSelected = PickerCallback(moonPhaseNames, moonPhaseIndex, 1)
            impl.updateRememberedValue(onMoonPhaseSelected)
        }
        AdPicker.picker(moonPhaseNames, onMoonPhaseSelected as (String) -> Unit, moonPhaseTitle, moonPhaseWeight, impl, 0, 0)
        // Closes the month and moon-phase row, so the day picker follows directly in the column.
        impl.endGroup(true)
        val dayTitle = ComposableBox.stringResource(impl, R.string.mm_day)
        // The day picker writes into selectedDay through StateUpdater, with no weight, like the
        // year picker.
        val dayChanged = impl.changed(selectedDay)
        var onDaySelected = impl.rememberedValue()
        if (dayChanged || onDaySelected == empty) {
            onDaySelected = StateUpdater(selectedDay, 19)
            impl.updateRememberedValue(onDaySelected)
        }
        AdPicker.picker(dayNames, onDaySelected as (String) -> Unit, dayTitle, null, impl, 0, 1)
        val buttonModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
        // Every captured value is checked. (dirty and 0x380) == 256 means showInterstitialAd was
        // reported changed, and (dirty and 0x70) == 32 means convertMy2EngDate was. resultState is
        // included because the converter captures it.
        val convertInvalid = impl.changed(moonPhaseIndex) or impl.changed(monthIndex) or impl.changed(selectedYear) or impl.changed(selectedDay) or
            impl.changed(resultState) or ((dirty and 0x380) == 256) or (if ((dirty and 0x70) == 32) true else convertUnchanged) or
            impl.changedInstance(engWeekdays) or impl.changedInstance(mmWeekdays) or impl.changedInstance(focusHandle) or impl.changedInstance(context)
        var onConvert = impl.rememberedValue()
        if (convertInvalid || onConvert == empty) {
            val converter = ConverterLambda(showInterstitialAd, convertMy2EngDate, engWeekdays, mmWeekdays, focusHandle, context, moonPhaseIndex, monthIndex,
                selectedYear, selectedDay, resultState)
            impl.updateRememberedValue(converter)
            onConvert = converter
        }
        Buttons.b(onConvert as () -> Unit, buttonModifier, false, null, null, null, null, null, pickerButtonContent, impl, 805306416, 508)
        // Closes the column.
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        // The restart block receives the original arguments and changedFlags, with 7 as its last
        // value.
        restartScope.updateBlock = ComposeLambda(modifier, convertMy2EngDate, showInterstitialAd, engWeekdays, mmWeekdays, changedFlags, 7)
    }
}

/**
 * Builds a form with a title, datePickers wired to the view model's convert function and an ad
 * callback, then a bordered box with an icon button and labels. The labels show messageText first
 * and dateText second, and the dateText is animated.
 */
fun reverseConversionContent(modifier: Modifier2?, activity: Activity?, adViewModel: AdViewModel?, composer: Composer, changedFlags: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(360326727)
    // Same slot scheme as conversionContent: among the arguments, only activity is compared.
    val dirty = changedFlags or 6 or (if (impl.changedInstance(activity)) 32 else 16) or 0x80
    val resolvedModifier: Modifier2?
    val vm: AdViewModel?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        impl.startDefaults()
        val modifierBase = ModifierCompanion.instance
        if ((changedFlags and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
            vm = adViewModel
        } else {
            val owner = LocalViewModelStoreOwner.current(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = SequenceFactory.scopeFor(owner, impl)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else EmptyCreationExtras
            vm = ComposableBox.resolveViewModel(AdViewModel::class, owner, null, scope, extras, impl) as AdViewModel
            resolvedModifier = modifierBase
        }
        impl.endDefaults()
        // Both date texts, the weekday arrays and the two ad states are read before layout, so the
        // callbacks below can capture them.
        val mmDateState = IconResolver.collectAsState(vm!!.messageText, impl)
        val engDateState = IconResolver.collectAsState(vm.dateText, impl)
        val engWeekdays = ComposableBox.stringArrayResource(impl, R.array.eng_weekdays_str_monday)
        val mmWeekdays = ComposableBox.stringArrayResource(impl, R.array.mm_weekdays_str_monday)
        val adState = IconResolver.collectAsState(vm.isPremium, impl)
        val adLoadedState = IconResolver.collectAsStateWithInitial(vm.scope, java.lang.Boolean.FALSE, impl)
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        // d_2.c is chained after the resolved modifier, and a_2.o then adds 16, so a caller's
        // modifier comes first in the chain.
        val filledModifier = resolvedModifier!!.then(androidx.compose.foundation.layout.d_2.c)
        val spacing = 16f
        val columnModifier = androidx.compose.foundation.layout.a_2.o(filledModifier, spacing, 0.0f, 2)
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignments.formColumnAlignment, impl, 6)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(columnModifier, impl)
        val nodeConstructor = ComposeNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
        ComposeHelpers.updateNode(columnPolicy, impl, setMeasurePolicy)
        val setLocalMap = ComposeNodeFactories.setLocalMap
        ComposeHelpers.updateNode(columnLocalMap, impl, setLocalMap)
        val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ArithmeticUtils.updateCompositeKey(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeFactories.setModifier
        ComposeHelpers.updateNode(columnMaterialized, impl, setModifier)
        val titleModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f)
        ProText.text(ComposableBox.stringResource(impl, R.string.mm_to_eng), titleModifier, 0L, 0L, null, null, 0L, null, TextStyleSpec(3), 0L, 0, false, 0, 0,
            null, null, impl, 48, 0, 261116)
        val pickersModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
        // toList builds new lists on each run of this body, and these lists are what datePickers
        // receives.
        val engWeekdayList = engWeekdays.toList()
        val mmWeekdayList = mmWeekdays.toList()
        val vmChanged = impl.changedInstance(vm)
        var rememberedConvert = impl.rememberedValue()
        val empty = EmptyValue.instance
        if (vmChanged || rememberedConvert == empty) {
            // The bound reference to vm's convertMy2EngDate is stored and rebuilt only when vm
            // changes, so datePickers receives the same stored instance for as long as vm stays
            // the same.
            rememberedConvert = vm::convertMy2EngDate
            impl.updateRememberedValue(rememberedConvert)
        }
        val convertFunction = rememberedConvert as (String, String, String, List<String>, List<String>) -> Unit
        val adInvalid = impl.changed(adState) or impl.changed(adLoadedState) or impl.changedInstance(vm) or impl.changedInstance(activity)
        var onShowAd = impl.rememberedValue()
        if (adInvalid || onShowAd == empty) {
            // ActionCallback captures vm, activity and both ad states, and is passed to
            // datePickers as showInterstitialAd.
            onShowAd = ActionCallback(vm, activity, adState, adLoadedState, 6)
            impl.updateRememberedValue(onShowAd)
        }
        // changedFlags 6 fills datePickers' lowest slot, which its 0x2493 skip test needs in order
        // to reach 9362.
        datePickers(pickersModifier, convertFunction, onShowAd as () -> Unit, engWeekdayList, mmWeekdayList, impl, 6)
        // This box repeats dateHeader's layout with the label order reversed: mm_calendar and
        // messageText come first, then eng_calendar and the animated dateText.
        val boxModifier = androidx.compose.foundation.layout.d_2.d(Borders.border(1, (impl.consume(j1_2.a) as i1_2).A, modifierBase,
            (impl.consume(o7_2.a) as n7_2).c), 1.0f)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.defaultBoxAlignment, false)
        val boxKeyHash = impl.compoundKeyHash.hashCode()
        val boxLocalMap = impl.currentLocalMap()
        val boxMaterialized = ComposedModifiers.materialize(boxModifier, impl)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        ComposeHelpers.updateNode(boxPolicy, impl, setMeasurePolicy)
        ComposeHelpers.updateNode(boxLocalMap, impl, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            ArithmeticUtils.updateCompositeKey(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        ComposeHelpers.updateNode(boxMaterialized, impl, setModifier)
        val iconAlignment = Alignments.iconAlignment
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val iconModifier = with(boxScope) { (modifierBase as Modifier).align(iconAlignment) }
        // The icon action captures the two State objects and the context, so it is rebuilt only
        // when one of those objects changes.
        val actionInvalid = impl.changed(mmDateState) or impl.changed(engDateState) or impl.changedInstance(context)
        var onIconClick = impl.rememberedValue()
        if (actionInvalid || onIconClick == empty) {
            onIconClick = ActionTask(context, mmDateState, engDateState, 18)
            impl.updateRememberedValue(onIconClick)
        }
        Buttons.j(onIconClick as () -> Unit, iconModifier, false, null, null, reverseHeaderIconContent, impl, 1572864, 60)
        val labelsModifier = androidx.compose.foundation.layout.a_2.m(with(boxScope) { (modifierBase as Modifier).align(Alignments.labelsAlignment) }, spacing)
        val labelsPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignments.labelsColumnAlignment, impl, 54)
        val labelsKeyHash = impl.compoundKeyHash.hashCode()
        val labelsLocalMap = impl.currentLocalMap()
        val labelsMaterialized = ComposedModifiers.materialize(labelsModifier, impl)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        ComposeHelpers.updateNode(labelsPolicy, impl, setMeasurePolicy)
        ComposeHelpers.updateNode(labelsLocalMap, impl, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != labelsKeyHash) {
            ArithmeticUtils.updateCompositeKey(labelsKeyHash, impl, labelsKeyHash, setKeyHash)
        }
        ComposeHelpers.updateNode(labelsMaterialized, impl, setModifier)
        ProText.text(ComposableBox.stringResource(impl, R.string.mm_calendar), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, impl, 0, 0, 262142)
        impl.startReplaceGroup(771056745)
        val mmDate = mmDateState.value as String
        // An empty messageText is shown as R.string.mm_default_date, read inside its own replace
        // group.
        val mmText = if (mmDate.length == 0) ComposableBox.stringResource(impl, R.string.mm_default_date) else mmDate
        impl.endGroup(false)
        ProText.text(mmText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.consume(fb_2.a) as eb_2).h, impl, 0, 0, 131070)
        ProText.text(ComposableBox.stringResource(impl, R.string.eng_calendar), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, impl, 0, 0, 262142)
        val engDate = engDateState.value as String
        var rememberedTransition = impl.rememberedValue()
        if (rememberedTransition == empty) {
            // Stored once with DbQueryFunction(10) and never rebuilt.
            rememberedTransition = DbQueryFunction(10)
            impl.updateRememberedValue(rememberedTransition)
        }
        // Animates on engDate with engWeekdayContent and reuses dateHeader's "mm_weekday change"
        // label.
        androidx.compose.animation.a_2.a(engDate, null, rememberedTransition as (Any?) -> Any?, null, "mm_weekday change", null, engWeekdayContent, impl,
            1597824, 42)
        com.google.android.gms.common.internal.r_2.v(impl, true, true, true)
    } else {
        impl.skipToGroupEnd()
        resolvedModifier = modifier
        vm = adViewModel
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        // Same restart shape as conversionContent, with 1 as the last ScreenUpdate value.
        restartScope.updateBlock = ScreenUpdate(resolvedModifier, activity, vm, changedFlags, 1)
    }
}
