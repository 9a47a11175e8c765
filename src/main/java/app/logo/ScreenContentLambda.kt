/*
 * Turns a kind number plus up to four captured values into one of many composable screens. Each
 * constructor fixes kind and decides which of first to fourth holds which argument, and invoke
 * casts those slots back in the same arrangement before calling the screen for that kind. The
 * one-argument constructor sets noteSingleton instead, which makes invoke skip the kind switch and
 * draw a fixed notes-screen piece through NoteSingleton. Kind 5 is the largest path: it builds the
 * navigation controller, resolves dark mode from the home UI state, computes a window size class,
 * prepares drawer entries and screen logging, and hands it all to AppTheme.
 */
package app.logo

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.e1
import app.alarm.BottomSheetDialog
import app.alarm.CalendarViewModel
import app.alarm.DailyUsageHost
import app.theme.BillingComposables
import app.billing.BillingViewModel
import app.calendar.main.ScreenViewLogger
import app.drive.ui.BackupViewModel
import app.drive.ui.ComposableOwnerHelper
import app.drive.ui.SignOutScreenKt
import app.event.ui.ButtonHelper
import app.events.ui.MemoryCard
import app.home.ErrorState
import app.home.HomeUiState
import app.home.LoadingState
import app.home.SuccessState
import app.horoscope.HoroscopeRoute
import app.horoscope.HoroscopeViewModel
import app.htmltext.CurrencyRateItem
import app.ui.EventIntentLauncher
import app.internal.MaterialThemes
import app.model.DayNote
import app.model.ThemeMode
import app.settings.ComposeLambda2
import app.settings.SettingsPageLambda
import coroutine.dispatch.SuspendBody
import app.ui.calendar.ContentLambda
import app.ui.paywall.ShowPaywallScreen
import app.ui.paywall.BuyCodeUiState as PaywallState
import app.ui3.NoteScreens
import com.dallavex.calendar2020.R
import com.dallavex.calendar2020.ui.MainActivity
import drawer.DrawerItem
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Kind branches cast changedArg to Int, so a non-Int throws ClassCastException there even where
 * the value goes unused; the noteSingleton path casts only the composer.
 */
class ScreenContentLambda : Function2<Any?, Any?, Unit> {

    /**
     * Selects the invoke branch: values 0 through 11 have their own branches, and any other value,
     * such as 12 or -1, falls to the NoteList branch unless noteSingleton is set.
     */
    @JvmField
    val kind: Int

    /**
     * The four slots are untyped, so what first to fourth mean depends on kind, and a constructor
     * and its invoke branch must agree; for example, kind 1 keeps the Activity in first and the
     * BillingViewModel in second.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(first: c2.w_2, second: Any?, third: Any?, fourth: Any?, flags: Int, kind: Int) {
        // Stores the four values in argument order and does not keep flags. Kinds with no
        // constructor of their own, such as 0, 2, 7, 9, 10, 11 and the NoteList fallback, can only
        // be built through this one.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(modifier: c2.w_2, onBack: Function0<*>, viewModel: CalendarViewModel, activity: Activity, flags: Int) {
        // Arguments are not stored in parameter order: onBack goes to third and viewModel to
        // second, which are the slots the kind 8 branch reads. flags is dropped.
        kind = 8
        first = modifier
        third = onBack
        second = viewModel
        fourth = activity
    }

    constructor(activity: MainActivity, navigationState: p1.i1_2<*>, uiState: p1.i1_2<*>, viewModel: e1<*>) {
        // Stored in parameter order. Both p1.i1_2 values are read through .value or passed on by
        // the kind 5 branch.
        kind = 5
        first = activity
        second = navigationState
        third = uiState
        fourth = viewModel
    }

    constructor(viewModel: HoroscopeViewModel, onResult: Function1<*, *>, activity: Activity, onBack: Function0<*>, flags: Int) {
        // onBack goes to third and activity to fourth, matching the casts in the kind 6 branch.
        kind = 6
        first = viewModel
        second = onResult
        fourth = activity
        third = onBack
    }

    constructor(onDismiss: Function0<*>, activity: Activity, onConfirm: Function0<*>, viewModel: BillingViewModel, flags: Int) {
        // activity goes to first and the view model to second, even though they are the second and
        // fourth parameters.
        kind = 1
        third = onDismiss
        first = activity
        fourth = onConfirm
        second = viewModel
    }

    constructor(onClick: Function0<*>, modifier: c2.w_2, state: k0.g0_2, data: k0.w_2, flags: Int) {
        // onClick goes to third and modifier to first; the kind 4 branch passes them on in the
        // constructor's parameter order.
        kind = 4
        third = onClick
        first = modifier
        second = state
        fourth = data
    }

    constructor(onNavigationClick: Function0<*>, items: List<*>, onClick: Function1<*, *>, onLongClick: Function1<*, *>) {
        // items are stored in first, which the kind 3 branch reads as date and passes to
        // ContentLambda. onNavigationClick is stored in third and goes to SettingsPageLambda.
        kind = 3
        third = onNavigationClick
        first = items
        second = onClick
        fourth = onLongClick
    }

    /** Set by the one-argument constructor: kinds 11 to 15 are then NoteScreens' slotless pieces. */
    private var noteSingleton = false

    /** NoteScreens' composable singletons, which capture nothing: see [NoteSingleton]. */
    constructor(kind: Int) {
        // Only kind matters on this path. The four slots stay null, and invoke never reads them
        // because noteSingleton is checked first.
        this.kind = kind
        first = null
        second = null
        third = null
        fourth = null
        noteSingleton = true
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // This is checked before the kind switch, so a one-argument instance with kind 11 draws
        // the notes title and not the paywall branch that also uses 11.
        if (noteSingleton) {
            Compositions.run(composerArg as SlotComposer) { NoteSingleton(kind) }
            return
        }
        when (kind) {
            0 -> {
                // modifier is cast to Modifier inside the block, so the c2.w_2 in first must also
                // be a Modifier or that cast throws. The same holds for kinds 7, 8, 9 and 11.
                val modifier = first as c2.w_2
                val sheetState = second as j1.u7_2
                val onExpenseClick = third as () -> Unit
                val onSyncLogsClick = fourth as () -> Unit
                val composer = composerArg as p1.o_2
                changedArg as Int
                Compositions.run(composer as SlotComposer) { ProBottomSheet(modifier as Modifier, sheetState, onExpenseClick, onSyncLogsClick) }
            }

            1 -> {
                val onDismiss = third as () -> Unit
                val activity = first as Activity
                val onConfirm = fourth as () -> Unit
                val viewModel = second as BillingViewModel
                val composer = composerArg as p1.o_2
                changedArg as Int
                // Unlike the Compositions.run branches, this calls the composable directly, with
                // the composer and p1.b_2.B(1) as the trailing arguments. Kinds 2, 4, 10 and the
                // NoteList fallback work the same way.
                BillingComposables.BillingScreen(onDismiss, activity, onConfirm, viewModel, composer, p1.b_2.B(1))
            }

            2 -> {
                val modifier = first as c2.w_2
                val event = second as DayNote
                val dateTime = third as LocalDateTime
                val onClick = fourth as (Any?) -> Unit
                val composer = composerArg as p1.o_2
                changedArg as Int
                MemoryCard(modifier, event, dateTime, onClick, composer, p1.b_2.B(1))
            }

            3 -> {
                // currentPage holds the third slot, which the kind 3 constructor fills with
                // onNavigationClick.
                val currentPage = third as () -> Unit
                val date = first as List<*>
                val onClick = second as (Any?) -> Unit
                val onLongClick = fourth as (Any?) -> Unit
                val composer = composerArg as p1.o_2
                val changed = changedArg as Int
                // shouldRender is false only when the low two bits of changed are binary 10.
                // Changed values 2 or 6 give false; 0, 1 or 3 give true.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as p1.s_2
                // When R returns true, the j1.k7_2.a call below runs; otherwise U is called and
                // nothing else happens in this branch.
                if (composerImpl.R(changed and 1, shouldRender)) {
                    val containerColor = j2.v_2.m
                    // Two lambdas are wrapped by x1.d_2.e under fixed keys. SettingsPageLambda(13,
                    // ...) gets the navigation callback, and ContentLambda(..., 2) gets the list
                    // and both click handlers.
                    j1.k7_2.a(
                        null,
                        x1.d_2.e(-1753257771, SettingsPageLambda(13, currentPage), composerImpl),
                        null, null, null, 0,
                        containerColor,
                        0L, null,
                        x1.d_2.e(-2105829600, ContentLambda(date, onClick, onLongClick, 2), composerImpl),
                        composerImpl,
                        806879280,
                        445
                    )
                } else {
                    composerImpl.U()
                }
            }

            4 -> {
                val onClick = third as () -> Unit
                val modifier = first as c2.w_2
                val state = second as k0.g0_2
                val data = fourth as k0.w_2
                val composer = composerArg as p1.o_2
                changedArg as Int
                // Forwards straight to k0.z_2.c in the kind 4 constructor's parameter order, with
                // onClick first.
                k0.z_2.c(onClick, modifier, state, data, composer, p1.b_2.B(1))
            }

            5 -> {
                val activity = first as MainActivity
                val navigationState = second as p1.i1_2<*>
                val uiState = third as p1.i1_2<*>
                val viewModel = fourth as e1<*>
                val composer = composerArg as p1.o_2
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer as p1.s_2
                // Everything up to the return below runs only when R returns true. shouldRender
                // follows the same rule as in kind 3, so changed 6 gives false.
                if (composerImpl.R(changed and 1, shouldRender)) {
                    val navigators = arrayOf<r6.h0_2>()
                    val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
                    val inputs = navigators.copyOf()
                    // saver combines ButtonHelper(21, ...) with ComposableOwnerHelper(2) and an
                    // EventIntentLauncher bound to the current context. It is passed, together
                    // with inputs, to z1.j_2.c.
                    val saveLambda = ComposableOwnerHelper(2)
                    val restoreLambda = EventIntentLauncher(context, 8)
                    val saver = ButtonHelper(21, saveLambda, restoreLambda)
                    val contextChanged = composerImpl.h(context)
                    var rememberedValue = composerImpl.O()
                    val empty = p1.n_2.a
                    // A new ComposeError(context, 10) is made and handed to l0 only when h reports
                    // a changed context or O returns `empty`; otherwise the object O returned is
                    // used as the factory. Later stored values follow the same read, compare and
                    // store pattern.
                    if (contextChanged || rememberedValue == empty) {
                        rememberedValue = ComposeError(context, 10)
                        composerImpl.l0(rememberedValue)
                    }
                    val navController = z1.j_2.c(inputs, saver, null, rememberedValue as () -> Any?, composerImpl, 0, 4) as r6.x_2
                    for (navigator in navigators) {
                        navController.b.s.a(navigator)
                    }

                    // isDarkMode starts as true. Every state except the DARK theme mode overwrites
                    // it, so DARK yields true only through this initial value.
                    val value = uiState.value as HomeUiState
                    var isDarkMode = true
                    if (value == LoadingState) {
                        composerImpl.a0(-1809501448)
                        // While loading, and likewise for ErrorState and any unlisted theme mode,
                        // dark mode comes straight from ed.b_2.D.
                        isDarkMode = ed.b_2.D(composerImpl)
                        composerImpl.q(false)
                    } else if (value is SuccessState) {
                        composerImpl.a0(-259886586)
                        // Each branch is bracketed by a0 with its own key and a q(false) call. The
                        // SuccessState branch adds an outer a0/q pair that is closed after the
                        // when, so keep that pairing when adding a mode.
                        when (value.settings.themeMode) {
                            ThemeMode.FOLLOW_SYSTEM -> {
                                // Follow the system setting and mirror it into the app's night mode
                                composerImpl.a0(-259826539)
                                if (ed.b_2.D(composerImpl)) {
                                    k.o_2.m(2)
                                } else {
                                    k.o_2.m(1)
                                }
                                isDarkMode = ed.b_2.D(composerImpl)
                                composerImpl.q(false)
                            }

                            ThemeMode.LIGHT -> {
                                composerImpl.a0(-259406055)
                                composerImpl.q(false)
                                // k.o_2.m receives 1 for LIGHT and 2 for DARK, the same values
                                // FOLLOW_SYSTEM picks from ed.b_2.D.
                                k.o_2.m(1)
                                isDarkMode = false
                            }

                            ThemeMode.DARK -> {
                                composerImpl.a0(-259144167)
                                composerImpl.q(false)
                                k.o_2.m(2)
                            }

                            else -> {
                                composerImpl.a0(-1809467080)
                                isDarkMode = ed.b_2.D(composerImpl)
                                composerImpl.q(false)
                            }
                        }
                        composerImpl.q(false)
                    } else {
                        if (value !is ErrorState) {
                            // Any HomeUiState other than the three handled ones throws whatever
                            // ja.a_2.c returns.
                            throw ja.a_2.c(composerImpl, -1809501679, false)
                        }
                        composerImpl.a0(-1809465256)
                        isDarkMode = ed.b_2.D(composerImpl)
                        composerImpl.q(false)
                    }

                    // The j1.i8_2 value is rebuilt when h reports a new activity or g reports a
                    // changed isDarkMode. It is then given to p1.b_2.d together with isDarkMode.
                    val themeChanged = composerImpl.h(activity) or composerImpl.g(isDarkMode)
                    rememberedValue = composerImpl.O()
                    if (themeChanged || rememberedValue == empty) {
                        rememberedValue = j1.i8_2(activity, isDarkMode)
                        composerImpl.l0(rememberedValue)
                    }
                    p1.b_2.d(isDarkMode, rememberedValue as Function1<*, *>, composerImpl)
                    // The SuspendBody is rebuilt when activity, navigationState or navController
                    // changes, and p1.b_2.g receives it with Unit as its key.
                    val launchChanged = composerImpl.h(activity) or composerImpl.f(navigationState) or composerImpl.h(navController)
                    rememberedValue = composerImpl.O()
                    if (launchChanged || rememberedValue == empty) {
                        rememberedValue = SuspendBody(activity, navController, navigationState, null, 8)
                        composerImpl.l0(rememberedValue)
                    }
                    p1.b_2.g(Unit, composerImpl, rememberedValue as Function2<*, *, *>)
                    val logger: Timber.Forest = Timber.Forest
                    // A Timber tag applies to the next log call only, so the debug line below is
                    // logged under themeMode.
                    logger.tag("themeMode")
                    logger.d("isDarkMode: $isDarkMode")
                    composerImpl.j(AndroidCompositionLocals_androidKt.a)

                    // Resolve the window size class from the current window bounds
                    val density = composerImpl.j(c3.z1_2.h) as b4.c_2
                    val metricsCalculator: f8.l = f8.j_2.b
                    // windowSize comes from density.m applied to the bounds that
                    // metricsCalculator.a(activity) yields, converted through j2.r0_2.E. Width and
                    // height are then read from it with b4.h_2.b and b4.h_2.a.
                    val windowSize = density.m(j2.r0_2.E(metricsCalculator.a(activity).a.c()).c())
                    val widthClasses = o1.c_2.b
                    val heightClasses = o1.a_2.b
                    val width = b4.h_2.b(windowSize)
                    val zero = 0f
                    // Float.compare orders -0f below 0f, so a width of -0f also throws. NaN
                    // compares above every value, so it passes this check.
                    if (java.lang.Float.compare(width, zero) < 0) throw IllegalArgumentException("Width must not be negative")
                    if (widthClasses.isEmpty()) throw IllegalArgumentException("Must support at least one size class")
                    // Walks widthOrder and stops at the first class that is in widthClasses and
                    // whose qb.g_2.o threshold the width meets. If no threshold is met, the last
                    // supported class seen is used, or 0 when no class is supported. A NaN width
                    // matches the first supported class.
                    val widthOrder = o1.c_2.c
                    val widthCount = widthOrder.size
                    var loopIndex = 0
                    var lastMatch = 0
                    var widthClass: Int
                    while (true) {
                        if (loopIndex >= widthCount) {
                            widthClass = lastMatch
                            break
                        }
                        widthClass = (widthOrder[loopIndex] as o1.c_2).a
                        if (widthClasses.contains(o1.c_2(widthClass))) {
                            if (java.lang.Float.compare(width, qb.g_2.o(widthClass)) >= 0) {
                                break
                            }
                            lastMatch = widthClass
                        }
                        loopIndex++
                    }

                    val height = b4.h_2.a(windowSize)
                    if (java.lang.Float.compare(height, zero) < 0) throw IllegalArgumentException("Width must not be negative")
                    if (heightClasses.isEmpty()) throw IllegalArgumentException("Must support at least one size class")
                    val heightOrder = o1.a_2.c
                    val heightCount = heightOrder.size
                    // heightClass starts at 2 and takes each supported candidate in turn, stopping
                    // at the first whose pl.f_2.h threshold the height meets. If none is met, the
                    // last supported candidate stands, and 2 remains only when no candidate is
                    // supported.
                    var heightClass = 2
                    for (index in 0 until heightCount) {
                        val candidate = (heightOrder[index] as o1.a_2).a
                        if (heightClasses.contains(o1.a_2(candidate))) {
                            if (java.lang.Float.compare(height, pl.f_2.h(candidate)) >= 0) {
                                heightClass = candidate
                                break
                            }
                            heightClass = candidate
                        }
                    }
                    // Both results are combined into o1.b_2 and passed on to ComposeLambda2.
                    val windowSizeClass = o1.b_2(widthClass, heightClass)

                    val drawerState = j1.f6_2.f(composerImpl)
                    rememberedValue = composerImpl.O()
                    // The CoroutineScope from p1.b_2.m and the p1.b_2.u(false) value are each made
                    // only when O returns `empty`. They have no change key, so a new activity does
                    // not replace them.
                    if (rememberedValue == empty) {
                        rememberedValue = p1.b_2.m(composerImpl)
                        composerImpl.l0(rememberedValue)
                    }
                    val scope = rememberedValue as CoroutineScope
                    rememberedValue = composerImpl.O()
                    if (rememberedValue == empty) {
                        rememberedValue = p1.b_2.u(false)
                        composerImpl.l0(rememberedValue)
                    }
                    val expanded = rememberedValue as p1.a1_2<*>
                    // stateValue and flagValue come from the main view model's stateFlow and
                    // flagFlow through f7.y_2, with false as flagFlow's initial value.
                    val stateValue = f7.y_2.u(activity.mainViewModel.stateFlow, composerImpl)
                    val flagValue = f7.y_2.s(activity.mainViewModel.flagFlow, false, composerImpl)
                    // Three drawer groups are built, with strings read through activity.getString
                    // on each pass. list has two entries, list2 is an array of one, and list3 has
                    // eight; ComposeLambda2 receives them in the order list3, list2, list.
                    val list = listOf(
                        DrawerItem(R.drawable.baseline_auto_stories_24, activity.getString(R.string.shwe_pay_lwar)),
                        DrawerItem(R.drawable.outline_settings_24, activity.getString(R.string.more_settings))
                    )
                    val list2 = arrayOf(DrawerItem(R.drawable.baseline_color_lens_24, activity.getString(R.string.home_theme)))
                    val list3 = listOf(
                        DrawerItem(R.drawable.converter_icon, activity.getString(R.string.date_converter)),
                        DrawerItem(R.drawable.baseline_weekend_24, activity.getString(R.string.holidays)),
                        DrawerItem(R.drawable.baseline_edit_calendar_24, activity.getString(R.string.notes)),
                        DrawerItem(R.drawable.baseline_cake_24, activity.getString(R.string.memorable_days)),
                        DrawerItem(R.drawable.baseline_cookie_24, activity.getString(R.string.mahar_boat)),
                        DrawerItem(R.drawable.ic_zodiac_horoscope, activity.getString(R.string.zodiac_horoscope)),
                        DrawerItem(R.drawable.round_plus_one_24, activity.getString(R.string.badee)),
                        DrawerItem(R.drawable.baseline_search_24, activity.getString(R.string.search_date))
                    )
                    rememberedValue = composerImpl.O()
                    if (rememberedValue == empty) {
                        // The ScreenViewLogger is created only when O returns `empty`, and is then
                        // added to controllerImpl.p.
                        rememberedValue = ScreenViewLogger()
                        composerImpl.l0(rememberedValue)
                    }
                    val listener = rememberedValue as ScreenViewLogger
                    val controllerImpl: u6.e_2 = navController.b
                    controllerImpl.p.add(listener)
                    val backStack: ml.l = controllerImpl.f
                    // When the back stack is not empty, entry.h.a() is called, and then the last
                    // entry's destination is logged at once through logScreenView with
                    // controllerImpl.a_4. An empty stack logs nothing here.
                    if (!backStack.isEmpty()) {
                        val entry = backStack.last() as r6.i_2
                        val controller: r6.x_2 = controllerImpl.a_4
                        val destination: r6.s_2 = entry.b
                        entry.h.a()
                        ScreenViewLogger.logScreenView(controller, destination)
                    }

                    val value2 = uiState.value as HomeUiState
                    val isProUser: Boolean
                    // isProUser is true only for a SuccessState whose settings say so. Loading and
                    // error states give false, and any other state throws
                    // NoWhenBranchMatchedException.
                    if (value2 != LoadingState) {
                        if (value2 is SuccessState) {
                            isProUser = value2.settings.isProUser
                        } else {
                            if (value2 !is ErrorState) {
                                throw NoWhenBranchMatchedException()
                            }
                            isProUser = false
                        }
                    } else {
                        isProUser = false
                    }
                    // The content lambda captures everything computed above, so any new value the
                    // drawer or navigation needs must be added to ComposeLambda2's arguments here.
                    val e = x1.d_2.e(
                        -645962359,
                        ComposeLambda2(
                            drawerState, list3, list2, list,
                            scope, navController, navigationState, stateValue as app.core2.a1_2<*>, flagValue as app.core2.a1_2<*>, activity,
                            windowSizeClass, viewModel, expanded as app.core2.a1_2<*>
                        ),
                        composerImpl
                    )
                    // AppTheme gets isDarkMode, isProUser and the wrapped content. The return
                    // skips the U call that is used when R returns false.
                    MaterialThemes.AppTheme(isDarkMode, isProUser, e, composerImpl as app.core2.o_2, 384, 0)
                    return
                }

                composerImpl.U()
            }

            6 -> {
                val viewModel = first as HoroscopeViewModel
                // The cast to (Int) -> Unit is unchecked for its parameter type, so a callback
                // that takes another type fails only when it is called.
                val onResult = second as (Int) -> Unit
                val activity = fourth as Activity
                val onBack = third as () -> Unit
                val composer = composerArg as p1.o_2
                changedArg as Int
                Compositions.run(composer as SlotComposer) { HoroscopeRoute(viewModel, onResult, activity, onBack) }
            }

            7 -> {
                val modifier = first as c2.w_2
                // All three values must be non-null Strings; a null or any other type throws at
                // these casts.
                val jd = second as String
                val newDate = third as String
                val text = fourth as String
                val composer = composerArg as p1.o_2
                changedArg as Int
                Compositions.run(composer as SlotComposer) { CurrencyRateItem(modifier as Modifier, jd, newDate, text) }
            }

            8 -> {
                val modifier = first as c2.w_2
                val onBack = third as () -> Unit
                // Reads the same slots the kind 8 constructor fills: modifier in first, viewModel
                // in second, onBack in third and activity in fourth.
                val viewModel = second as CalendarViewModel
                val activity = fourth as Activity
                val composer = composerArg as p1.o_2
                changedArg as Int
                Compositions.run(composer as SlotComposer) { DailyUsageHost(modifier as Modifier, onBack, viewModel, activity) }
            }

            9 -> {
                val modifier = first as c2.w_2
                val sheetState = second as j1.u7_2
                val onDismiss = third as () -> Unit
                // BottomSheetDialog gets the sheet state from second, the dismiss callback from
                // third and a BadgeType callback from fourth.
                val onResult = fourth as (app.model.BadgeType) -> Unit
                val composer = composerArg as p1.o_2
                changedArg as Int
                Compositions.run(composer as SlotComposer) { BottomSheetDialog(modifier as Modifier, sheetState, onDismiss, onResult) }
            }

            10 -> {
                val modifier = first as c2.w_2
                val viewModel = second as BackupViewModel
                val onBack = third as () -> Unit
                val onPaywallNeeded = fourth as () -> Unit
                val composer = composerArg as p1.o_2
                changedArg as Int
                // Called directly with p1.b_2.B(1), as in kind 1.
                SignOutScreenKt.SignOutScreen(modifier, viewModel, onBack, onPaywallNeeded, composer, p1.b_2.B(1))
            }

            11 -> {
                // Reached only through the general constructor, because the one-argument
                // constructor sends kind 11 to NoteSingleton.
                val modifier = first as c2.w_2
                val paywallState = second as PaywallState
                val onSubscribe = third as () -> Unit
                val onBack = fourth as () -> Unit
                val composer = composerArg as p1.o_2
                changedArg as Int
                Compositions.run(composer as SlotComposer) { ShowPaywallScreen(modifier as Modifier, onBack, onSubscribe, onSubscribe) }
            }

            else -> {
                // Covers every kind not listed above, including negative values and values of 12
                // or more, when built by the general constructor.
                val modifier = first as c2.w_2
                val notes = second as List<*>
                val onClick = third as (Any?) -> Unit
                val onLongClick = fourth as (Any?) -> Unit
                val composer = composerArg as p1.o_2
                changedArg as Int
                NoteScreens.NoteList(modifier, notes, onClick, onLongClick, composer, p1.b_2.B(1))
            }
        }
    }
}

/**
 * The notes screen's fixed pieces as NoteScreens holds them: 11 the title, 12 the back arrow, 13
 * the add icon, 14 the icon that clears the marks, 15 the delete icon.
 */
@Composable
private fun NoteSingleton(kind: Int) {
    // Any kind other than 11 to 14 draws the delete icon, so 15 and out-of-range values look the
    // same. None of the icons has a content description.
    when (kind) {
        11 -> Text(text = stringResource(R.string.notes))
        12 -> Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        13 -> Icon(imageVector = Icons.Default.Add, contentDescription = null)
        14 -> Icon(imageVector = Icons.Default.Close, contentDescription = null)
        else -> Icon(imageVector = Icons.Default.Delete, contentDescription = null)
    }
}
