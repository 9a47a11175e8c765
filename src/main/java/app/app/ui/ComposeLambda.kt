/*
 * Packs seven composable bodies and a default into one function object that takes a composer and a
 * change mask. Each constructor fixes `kind` and fills five untyped slots. invoke switches on
 * `kind`, casts the slots back to that branch's types, and emits UI or calls another composable.
 * Kinds 0, 4 and 5 test the change mask first and otherwise call composer.U(). They also cache
 * their callbacks, rebuilding one only when an input check reports a change or the cached value is
 * the `empty` sentinel. invoke casts each slot without checking it first, so a caller must use a
 * constructor whose slot layout fits the kind it passes.
 */
package app.ui

import app.actions.ActivityAction
import app.addevent.ui.AddEventCallbacks
import app.addevent.ui.AddEventState
import app.addevent.ui.AddEventViewModel
import app.addevent.ui.EventScreenKt
import android.app.Activity
import androidx.lifecycle.e1
import calendar.ui.datePickers
import app.calendar.lambda.LambdaHandler
import com.dallavex.calendar2020.ui.add_event.AddEventActivity
import app.ui.calendar.ImagePreviewSheet
import app.model.DayMarker as EventProperties
import app.calendar.ui.showDayEvents
import app.calendar.ui2.proCrown
import app.calendar.ui2.proTitle
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import g0.o1_2
import horoscope.HoroscopeClickAction
import app.horoscope.HoroscopeComposables
import app.horoscope.HoroscopeViewModel
import app.event.ui.d7_2
import app.event.ui.k4_2
import app.event.ui.r9
import app.event.ui.u7_2
import java.time.LocalDate
import app.core2.p2_2
import util.ComposeNodes
import app.alarm.BadeeViewModel
import app.alarm.TallyRandomScreenContent

/**
 * Several composable lambda bodies sharing one class; [kind] selects which body runs
 * and [slot1]..[slot5] hold its captured values.
 */
class ComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Branch selector for invoke: values 0 to 6 have their own branch and every other value falls
     * to the default. The kind-2 and kind-4 constructors fix it; the other two take it from the
     * caller.
     */
    @JvmField
    val kind: Int

    /**
     * The slots are typed Any? so one class can carry any branch's captured values, and each
     * branch gives them meaning by cast. For example, slot2 is a LocalDate for kind 1 but a
     * modifier for kind 2.
     */
    @JvmField
    val slot2: Any?

    @JvmField
    val slot3: Any?

    @JvmField
    val slot4: Any?

    @JvmField
    val slot5: Any?

    @JvmField
    val slot1: Any?

    constructor(
        modifier: c2.w_2,
        horoscopeDialog: () -> Unit,
        badeeDialog: () -> Unit,
        state: u7_2,
        args: String,
        flags: Int,
    ) {
        // Lays out the slots the way branch 2 reads them: the text goes into slot1, and the
        // modifier, both callbacks and the state go into slots 2 to 5. invoke can then pass them
        // to ImagePreviewSheet in parameter order.
        kind = 2
        slot2 = modifier
        slot3 = horoscopeDialog
        slot4 = badeeDialog
        slot5 = state
        slot1 = args
    }

    /**
     * Only kinds 0, 4 and 5 cast changedArg to Int. The other branches ignore it, and every branch
     * returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel compared by identity with each value from composer.O(). A match means no
        // callback has been stored yet, so one is built and handed to composer.l0.
        val empty = p1.n_2.a
        // Kinds 0 to 6 pick a branch, and any other value runs the date pickers (datePickers) branch. Each branch
        // casts the slots to its own types, so slots that do not match the kind make the cast
        // throw.
        when (kind) {
            0 -> {
                val title = slot1 as String
                val firstState = slot2 as p2_2<*>
                val secondState = slot3 as p2_2<*>
                val navController = slot5 as r6.x_2
                val showIcon = slot4 as p2_2<*>
                val composer = (composerArg as p1.o_2) as p1.s_2
                val changed = changedArg as Int

                // Worked mask: changed = 2 gives (2 and 3) == 2, so the second argument is false;
                // changed = 3 makes it true. When R returns false, all emission is skipped and the
                // else branch calls composer.U().
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val arrangement = g0.j_2.a
                    val outerPolicy = o1_2.a(arrangement, c2.e_2.j, composer, 0)
                    // Computed before the node is emitted so the same value can be compared and
                    // written further down.
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.l()
                    val modifierCompanion = c2.t_2.a
                    val outerModifier = c2.a_2.c(modifierCompanion, composer)
                    val nodeConstructor = b3.k_2.b
                    // Emit the outer layout node and apply its properties.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = b3.k_2.g
                    p1.b_2.y(outerPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.k_2.f
                    p1.b_2.y(outerLocals, composer, setLocals)
                    val setKeyHash = b3.k_2.j
                    // updateKeyHash runs when composer.S is set or composer.O() differs from the
                    // hash. With S false and an unchanged hash, the call is skipped.
                    if (composer.S || composer.O() != outerKeyHash) {
                        ComposeNodes.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = b3.k_2.d
                    p1.b_2.y(outerModifier, composer, setModifier)
                    // `or` rather than `||` means both flag functions always run. If either
                    // returns true, only the pro title is shown and the inner row is not built.
                    if (TitleBarStates.firstFlag(firstState) or TitleBarStates.secondFlag(secondState)) {
                        composer.a0(1434044586)
                        // The pro title (default modifier).
                        Compositions.run(composer as SlotComposer) { proTitle(text = title) }
                        composer.q(false)
                    } else {
                        composer.a0(1434208049)
                        // Emit the inner layout node holding the title and the optional icon.
                        val innerPolicy = o1_2.a(arrangement, c2.e_2.k, composer, 48)
                        val innerKeyHash = composer.T.hashCode()
                        val innerLocals = composer.l()
                        val innerModifier = c2.a_2.c(modifierCompanion, composer)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.o0()
                        }
                        p1.b_2.y(innerPolicy, composer, setMeasurePolicy)
                        p1.b_2.y(innerLocals, composer, setLocals)
                        if (composer.S || composer.O() != innerKeyHash) {
                            ComposeNodes.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                        }
                        p1.b_2.y(innerModifier, composer, setModifier)
                        // Only the title varies in this call. Every other argument is a fixed
                        // literal, so changing how the title looks means editing these literals.
                        r9.d(
                            title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142,
                        )
                        // The state value must be a Boolean or the cast throws. When it is false,
                        // only the alternative a0 call runs and no crown is emitted.
                        if (showIcon.value as Boolean) {
                            composer.a0(-1438699964)
                            val paddedModifier =
                                androidx.compose.foundation.layout.a_2.p(modifierCompanion, 4f, 0f, 0f, 0f, 14)
                            // The NavigationAction is rebuilt only when composer.h reports a new
                            // navController or nothing is cached yet. Otherwise the existing
                            // instance is reused.
                            val navChanged = composer.h(navController)
                            var onIconClick = composer.O()
                            if (navChanged || onIconClick === empty) {
                                onIconClick = NavigationAction(navController, 0)
                                composer.l0(onIconClick)
                            }
                            // The pro crown at its default size; a tap opens the billing screen.
                            val crownModifier = androidx.compose.foundation.a_2.i(paddedModifier, null, onIconClick as () -> Unit, 15)
                            Compositions.run(composer as SlotComposer) { proCrown(crownModifier as Modifier) }
                        } else {
                            composer.a0(-1658964369)
                        }
                        // These three q calls run on both icon paths after the icon choice. Moving
                        // them into one branch would leave the other path without them.
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    // Reached when the mask test fails, so no node, title or crown is emitted in
                    // this pass.
                    composer.U()
                }
            }

            1 -> {
                // Slot order for this kind is modifier, date, events, update callback, delete
                // callback, matching the argument order of showDayEvents.
                val modifier = slot1 as c2.w_2
                val selectedDate = slot2 as LocalDate
                val events = slot3 as List<*>
                val onUpdateEvent = slot4 as () -> Unit
                val onDeleteEvent = slot5 as (Any?) -> Unit
                val composer = composerArg as p1.o_2

                Compositions.run(composer as SlotComposer) {
                    // Because of erasure, this unchecked cast does not check element types. A list
                    // holding other element types fails later, inside showDayEvents, not here.
                    showDayEvents(modifier, selectedDate, events as List<EventProperties>, onUpdateEvent, onDeleteEvent)
                }
            }

            2 -> {
                // This layout is what the kind-2 constructor writes, with the text kept in slot1.
                val modifier = slot2 as c2.w_2
                val horoscopeDialog = slot3 as () -> Unit
                val badeeDialog = slot4 as () -> Unit
                val state = slot5 as u7_2
                val args = slot1 as String
                val composer = composerArg as p1.o_2

                Compositions.run(composer as SlotComposer) {
                    ImagePreviewSheet(modifier as Modifier, horoscopeDialog, badeeDialog, state, args)
                }
            }

            3 -> {
                // All four function slots and the x1.c_2 modifier come straight from the generic
                // constructor in parameter order. k4_2.b receives them unchanged, followed by the
                // composer and a fixed packed value.
                val state = slot1 as (Any?, Any?) -> Unit
                val intent = slot2 as (Any?, Any?) -> Unit
                val modifier = slot3 as x1.c_2
                val onDateSelect = slot4 as (Any?, Any?) -> Unit
                val onMonthChange = slot5 as (Any?, Any?) -> Unit
                val composer = composerArg as p1.o_2

                k4_2.b(state, intent, modifier, onDateSelect, onMonthChange, composer, p1.b_2.B(385))
            }

            4 -> {
                // Slot layout matches the kind-4 constructor exactly.
                val onClick = slot1 as () -> Unit
                val displayHeader = slot2 as p2_2<*>
                val currentView = slot3 as p2_2<*>
                val horoscopeViewModel = slot4 as HoroscopeViewModel
                val activity = slot5 as Activity
                val composer = (composerArg as p1.o_2) as p1.s_2
                val changed = changedArg as Int

                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // `or` forces all five checks to run on every pass. Any one reporting a change
                    // is enough to rebuild the click action.
                    val inputsChanged = composer.f(onClick) or composer.f(displayHeader) or
                        composer.f(currentView) or composer.h(horoscopeViewModel) or composer.h(activity)
                    var clickAction = composer.O()
                    if (inputsChanged || clickAction === empty) {
                        // The action is given every captured value, so it stays consistent with
                        // the inputs checked just above.
                        val action = HoroscopeClickAction(
                            onClick,
                            horoscopeViewModel,
                            activity,
                            displayHeader,
                            currentView,
                            0,
                        )
                        composer.l0(action)
                        clickAction = action
                    }
                    // The cached click action and the fixed buttonContent lambda are the only
                    // varying inputs. The remaining arguments are constants.
                    d7_2.j(
                        clickAction as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        HoroscopeComposables.buttonContent,
                        composer,
                        1572864,
                        62,
                    )
                } else {
                    composer.U()
                }
            }

            5 -> {
                // Slot4 holds the state and slot5 the view model. This is the swapped order the
                // state constructor writes, putting fifth into slot5 and thirdState into slot4.
                val addEventActivity = slot1 as AddEventActivity
                val showAmPicker = slot2 as p2_2<*>
                val showRepeatDialog = slot3 as p2_2<*>
                val viewModel = slot5 as e1<AddEventViewModel>
                val state = slot4 as p2_2<*>
                val composer = (composerArg as p1.o_2) as p1.s_2
                val changed = changedArg as Int

                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The state value is cast three times. The full value, its type and that
                    // type's key are passed separately to AddEventScreen.
                    val value = state.value as AddEventState
                    val adType = (state.value as AddEventState).type
                    val adKey = (state.value as AddEventState).type.key
                    val amPickerShown = showAmPicker.value as Boolean
                    val repeatDialogShown = showRepeatDialog.value as Boolean

                    // The back action depends only on the activity, so a change in the view model
                    // or the dialog flags does not rebuild it.
                    val activityChanged = composer.h(addEventActivity)
                    var backAction = composer.O()
                    if (activityChanged || backAction === empty) {
                        backAction = ActivityAction(addEventActivity, 6)
                        composer.l0(backAction)
                    }
                    val onNavigateBack = backAction as () -> Unit

                    // All four checks run because `or` does not short-circuit. The handler
                    // captures both dialog states as well as the activity and view model.
                    val repeatInputsChanged = composer.f(showAmPicker) or composer.f(showRepeatDialog) or
                        composer.h(addEventActivity) or composer.h(viewModel)
                    var repeatAction = composer.O()
                    if (repeatInputsChanged || repeatAction === empty) {
                        val handler = LambdaHandler(addEventActivity, showAmPicker, showRepeatDialog, viewModel, 6)
                        composer.l0(handler)
                        repeatAction = handler
                    }
                    val onRepeatClick = repeatAction as (Any?) -> Unit

                    // The five blocks from here on differ only in the AddEventCallbacks index, 0
                    // to 4. Each is rebuilt only when composer.h reports a new view model, and
                    // their order follows AddEventScreen's callback parameters: date, title,
                    // repeat type, repeat frequency, then the am/pm callback.
                    val dateChanged = composer.h(viewModel)
                    var dateAction = composer.O()
                    if (dateChanged || dateAction === empty) {
                        dateAction = AddEventCallbacks(viewModel, 0)
                        composer.l0(dateAction)
                    }
                    val onUpdateDate = dateAction as (Any?) -> Unit

                    val titleChanged = composer.h(viewModel)
                    var titleAction = composer.O()
                    if (titleChanged || titleAction === empty) {
                        titleAction = AddEventCallbacks(viewModel, 1)
                        composer.l0(titleAction)
                    }
                    val onUpdateTitle = titleAction as (Any?) -> Unit

                    val repeatTypeChanged = composer.h(viewModel)
                    var repeatTypeAction = composer.O()
                    if (repeatTypeChanged || repeatTypeAction === empty) {
                        repeatTypeAction = AddEventCallbacks(viewModel, 2)
                        composer.l0(repeatTypeAction)
                    }
                    val onRepeatTypeChange = repeatTypeAction as (Any?) -> Unit

                    val repeatFrequencyChanged = composer.h(viewModel)
                    var repeatFrequencyAction = composer.O()
                    if (repeatFrequencyChanged || repeatFrequencyAction === empty) {
                        repeatFrequencyAction = AddEventCallbacks(viewModel, 3)
                        composer.l0(repeatFrequencyAction)
                    }
                    val onRepeatFrequencyChange = repeatFrequencyAction as (Any?) -> Unit

                    val amPmChanged = composer.h(viewModel)
                    var onAmPmSelect = composer.O()
                    if (amPmChanged || onAmPmSelect === empty) {
                        onAmPmSelect = AddEventCallbacks(viewModel, 4)
                        composer.l0(onAmPmSelect)
                    }

                    // Plain values first, then the seven callbacks in the order built above, then
                    // the composer and two zero ints.
                    EventScreenKt.AddEventScreen(
                        null,
                        value,
                        amPickerShown,
                        repeatDialogShown,
                        adType,
                        adKey,
                        onNavigateBack,
                        onRepeatClick,
                        onUpdateDate,
                        onUpdateTitle,
                        onRepeatTypeChange,
                        onRepeatFrequencyChange,
                        onAmPmSelect as (Any?) -> Unit,
                        composer,
                        0,
                        0,
                    )
                } else {
                    composer.U()
                }
            }

            6 -> {
                // Whatever the local names say, slot 1 must be a BadeeViewModel, slot 2 an
                // Activity, and slots 3 to 5 Function0 values.
                val horoscopeDialog = slot1 as BadeeViewModel
                val badeeDialog = slot2 as Activity
                val state = slot3 as () -> Unit
                val args = slot4 as () -> Unit
                val modifier = slot5 as () -> Unit
                val composer = composerArg as p1.o_2
                // The slots pass to TallyRandomScreenContent in order 1 to 5, matching the generic
                // constructor's parameter order.
                Compositions.run(composer as SlotComposer) { TallyRandomScreenContent(horoscopeDialog, badeeDialog, state, args, modifier) }
            }

            else -> {
                // For the default kind, slot 1 must be c2.w_2, slot 2 Function5, slot 3 Function0, and
                // slots 4 and 5 lists.
                val day = slot1 as c2.w_2
                val intent = slot2 as (Any?, Any?, Any?, Any?, Any?) -> Unit
                val modifier = slot3 as () -> Unit
                val onDateSelect = slot4 as List<*>
                val onMonthChange = slot5 as List<*>
                val composer = composerArg as p1.o_2

                // Both list casts are unchecked, so non-String elements surface only inside
                // datePickers. The composer must also be an app.core2.Composer or the cast throws.
                datePickers(
                    day, intent as (String, String, String, List<String>, List<String>) -> Unit, modifier,
                    onDateSelect as List<String>, onMonthChange as List<String>, composer as app.core2.Composer, p1.b_2.B(7),
                )
            }
        }
        // Every branch ends here, so the function always yields Unit whichever kind ran.
        return Unit
    }

    /**
     * Stores the arguments in slot order 1 to 5. This matches kinds 1, 3, 6 and the default, which
     * read slot1 to slot5 in parameter order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, flags: Int, kind: Int) {
        this.kind = kind
        slot1 = first
        slot2 = second
        slot3 = third
        slot4 = fourth
        slot5 = fifth
    }

    /**
     * Writes fifth into slot5 and thirdState into slot4. That fits kind 0 (icon flag in slot4,
     * navigation in slot5) and kind 5 (state in slot4, view model in slot5), whose first three
     * slots are also a value and two states.
     */
    constructor(first: Any?, firstState: p2_2<*>, secondState: p2_2<*>, fifth: Any?, thirdState: p2_2<*>, kind: Int) {
        this.kind = kind
        slot1 = first
        slot2 = firstState
        slot3 = secondState
        slot5 = fifth
        slot4 = thirdState
    }

    constructor(
        onClick: () -> Unit,
        displayHeader: p2_2<*>,
        currentView: p2_2<*>,
        horoscopeViewModel: HoroscopeViewModel,
        activity: Activity,
    ) {
        // Fixed to 4, and the slots follow branch 4's cast order: click callback, header state,
        // view state, view model, activity.
        kind = 4
        slot1 = onClick
        slot2 = displayHeader
        slot3 = currentView
        slot4 = horoscopeViewModel
        slot5 = activity
    }
}
