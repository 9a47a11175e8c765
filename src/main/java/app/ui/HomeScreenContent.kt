/*
 * Builds four pieces of screen UI from one Function3 object whose invoke branches on kind: a top
 * bar with a title and an action button, a card listing the day's markers, the home content with
 * an optional ad view, and a grid of the twelve signs with an optional ad view. Each constructor
 * fills the untyped fields first to fifth for one branch, and invoke casts them back to the types
 * that branch expects, so what a field holds depends entirely on kind. invoke takes a receiver,
 * which only kinds 2 and 3 use as padding, plus a composer and a changed mask. Every branch works
 * only when composer.R returns true and otherwise calls composer.U. Click handlers are read back
 * through composer.O and rebuilt only when a check on their inputs returns true or the read value
 * is emptyMarker.
 */
package app.ui

import android.app.Activity
import app.text.save.ValueDecoder as AdViewCallbacks
import app.text.save.ValueDecoder as BannerAdCallbacks
import app.premium.model.PremiumFeature as Feature
import app.premium.isFeatureVisible as isFeatureShown
import app.calendar.ui.DayMarkerClick
import app.calendar.ui.EventsCardSingletons
import entries.ForwardAction
import app.compose.BranchOutlines
import app.compose.ComposeOutlines
import app.home.HomeActions
import app.ads.HomeScreen
import app.home.HomeViewModel
import app.horoscope.HoroscopeLine
import app.horoscope.HoroscopeViewModel
import app.horoscope.ZodiacSignClick
import app.model.DayMarker
import app.util.formatPeriod as formatRelativeDate
import com.dallavex.calendar2020.R
import g0.o1_2
import g0.s1_2
import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.r9
import app.event.ui.y3_2
import java.time.LocalDate
import app.core2.a1_2
import app.core2.p2_2
import timber.log.Timber

/**
 * Composable content shared by several screens, selected by [kind]:
 * 0 top bar actions, 1 notes and events card, 2 home content with an optional ad,
 * 3 zodiac sign grid with an optional ad.
 */
class HomeScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the invoke branch. Only 0, 1 and 2 have their own branches; every other value, 3
     * included, falls to the sign-grid branch. The two typed constructors set it to 2 and 3, and
     * the general constructor takes it from the caller, which is the only way to get kinds 0 and
     * 1.
     */
    @JvmField val kind: Int
    /**
     * The five fields hold arguments whose types depend on kind. invoke casts each one when it
     * runs, so a value of the wrong type fails with ClassCastException during composition, not at
     * construction. first is the r6.x_2 navigator for kind 0, the card modifier for kind 1 and the
     * view model for kinds 2 and 3.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        viewModel: HomeViewModel,
        activity: Activity,
        primaryFlag: a1_2<*>,
        secondaryFlag: a1_2<*>,
        adViewRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>
    ) {
        // primaryFlag goes into fifth and secondaryFlag into third, not in argument order. Branch
        // 2 of invoke reads them back from these same fields, so both sides must change together.
        kind = 2
        first = viewModel
        second = activity
        fifth = primaryFlag
        third = secondaryFlag
        fourth = adViewRef
    }

    /**
     * Used for kinds 0 and 1, which both cast second to () -> Unit. For kind 0 the other fields
     * are the navigator, a CoroutineScope, a qg.f_2 state and a p2_2 title state. For kind 1 they
     * are the card modifier, a List of DayMarker, the marker click function and today's LocalDate.
     * Nothing here checks that the arguments fit the kind given.
     */
    constructor(first: Any?, second: Function0<*>, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The click callback goes into third, primaryFlag into fifth and secondaryFlag into fourth.
     * That differs from kind 2, where secondaryFlag sits in third; the else branch of invoke reads
     * these kind 3 positions.
     */
    constructor(
        viewModel: HoroscopeViewModel,
        activity: Activity,
        onSignSelected: Function1<*, *>,
        primaryFlag: p2_2<*>,
        secondaryFlag: p2_2<*>
    ) {
        kind = 3
        first = viewModel
        second = activity
        third = onSignSelected
        fifth = primaryFlag
        fourth = secondaryFlag
    }

    /**
     * Every branch returns Unit. Kinds 0 and 1 ignore receiver, while kinds 2 and 3 cast it to
     * g0.j1_2 padding. Any kind outside 0 to 2 reaches the else branch and fails its casts unless
     * the fields hold horoscope-branch types.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            val navigator = first as r6.x_2
            val onAction = second as () -> Unit
            val scope = third as kotlinx.coroutines.CoroutineScope
            val actionState = fourth as qg.f_2
            val titleState = fifth as p2_2<*>
            val changed = changedArg as Int
            // For changedArg 16, 16 and 0x11 is 16, so hasChanges is false. For 17 it is 17, and
            // for 0 it is 0, so hasChanges is true in both cases. forceFlag keeps only the lowest
            // bit, and both values go to composer.R.
            val hasChanges = (changed and 0x11) != 16
            val forceFlag = changed and 1
            val composer = composerArg as p1.s_2
            if (composer.R(forceFlag, hasChanges)) {
                val navigatorChanged = composer.h(navigator)
                // The title handler is rebuilt as NavigationAction(navigator, 1) and handed to
                // composer.l0 only when composer.h reports navigator changed or the value read
                // back is emptyMarker. Otherwise the value read back is used as it is.
                var titleClick = composer.O()
                val emptyMarker = p1.n_2.a
                if (navigatorChanged || titleClick == emptyMarker) {
                    titleClick = NavigationAction(navigator, 1)
                    composer.l0(titleClick)
                }
                val onTitleClick = titleClick as () -> Unit
                // The click reaches the title through a_2.i with 15 as the last argument. The
                // marker rows and sign cells pass their own handlers through the same call.
                val titleModifier = androidx.compose.foundation.a_2.i(c2.t_2.a, null, onTitleClick, 15)
                // titleState is not read in this branch. It goes into LambdaDispatcher, which
                // x1.d_2.e wraps with a fixed key, and j1.c0_2.b gets that with titleModifier and
                // TopBarSingletons.boxContent.
                j1.c0_2.b(
                    x1.d_2.e(1214164042, LambdaDispatcher(titleState, 0), composer),
                    titleModifier,
                    TopBarSingletons.boxContent,
                    composer,
                    390,
                    0
                )
                // Kotlin's or evaluates both operands, unlike ||. So composer.f, composer.h and
                // composer.f all run on every pass, even after one returns true. Switching to ||
                // would skip the later calls whenever an earlier one is true.
                val actionChanged = composer.f(onAction) or composer.h(scope) or composer.f(actionState)
                var actionClick = composer.O()
                if (actionChanged || actionClick == emptyMarker) {
                    // LaunchCoroutineAction bundles onAction, scope and actionState. It is passed
                    // to d7_2.j with TopBarSingletons.actionIcon.
                    actionClick = LaunchCoroutineAction(onAction, scope, actionState)
                    composer.l0(actionClick)
                }
                d7_2.j(actionClick as () -> Unit, null, false, null, null, TopBarSingletons.actionIcon, composer, 1572864, 62)
            } else {
                // When composer.R returns false, composer.U is the only call made. Nothing in the
                // branch runs on that pass, handler rebuilds included.
                composer.U()
            }
            Unit
        }
        1 -> {
            // third, the markers list, is not cast here; it is cast where it is first read, at the
            // empty check below.
            val cardModifier = first as c2.w_2
            val onHeaderAction = second as () -> Unit
            val onMarkerClick = fourth as Function1<*, *>
            val today = fifth as LocalDate
            val changed = changedArg as Int
            // rowAlignment is c2.e_2.j and is shared by all three leading groups in the marker
            // rows.
            val rowAlignment = c2.e_2.j
            val hasChanges = (changed and 0x11) != 16
            val forceFlag = changed and 1
            val composer = composerArg as p1.s_2
            if (composer.R(forceFlag, hasChanges)) {
                val colorsLocal = j1_2.a
                // The card uses field p of the i1_2 object read through composer.j(colorsLocal).
                // The list below uses field F of that same object with the same shape, so both
                // colors come from one source.
                val cardColor = (composer.j(colorsLocal) as i1_2).p
                val shape = j2.r0_2.a
                val cardBackground = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.a_2.c(cardModifier, cardColor, shape),
                    1.0f
                )
                // The card column gets g0.j_2.c and c2.e_2.o through g0.u_2.a. The list and
                // empty-state columns below use the same call with their own arrangement and
                // alignment.
                val columnAlignment = c2.e_2.o
                val cardPolicy = g0.u_2.a(g0.j_2.c, columnAlignment, composer, 48)
                // Every node in this file is built with the same steps. The code takes the hash of
                // composer.T, locals from composer.l and the modifier through c2.a_2.c. It then
                // calls composer.e0, followed by composer.k(nodeFactory) when composer.S is true
                // or composer.o0 otherwise. Finally p1.b_2.y applies the policy, locals and
                // modifier with the b3.k_2 setters. The hash goes to ComposeOutlines.setKeyHash
                // only when composer.S is true or composer.O returns a different value.
                val cardKeyHash = composer.T.hashCode()
                val cardLocals = composer.l()
                val cardNodeModifier = c2.a_2.c(cardBackground, composer)
                val nodeFactory = b3.k_2.b
                // The code matches each composer.e0 with a later composer.q(true), and each
                // composer.a0(key) with a composer.q(false), nested like brackets. The card opened
                // here is closed by the last q(true) of this branch. A change that adds or removes
                // a node must keep these pairs balanced on every path.
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = b3.k_2.g
                p1.b_2.y(cardPolicy, composer, setMeasurePolicy)
                val setLocals = b3.k_2.f
                p1.b_2.y(cardLocals, composer, setLocals)
                val setKeyHash = b3.k_2.j
                if (composer.S || composer.O() != cardKeyHash) {
                    ComposeOutlines.setKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                val setModifier = b3.k_2.d
                p1.b_2.y(cardNodeModifier, composer, setModifier)

                // Header with title and action button
                val modifierRoot = c2.t_2.a
                // The header node uses the policy g0.o_2.d(c2.e_2.a, false). It holds two children
                // placed through boxScope.a: the title with c2.e_2.d and 8f of padding, then the
                // button with c2.e_2.f.
                val headerModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f)
                val headerPolicy = g0.o_2.d(c2.e_2.a, false)
                val headerKeyHash = composer.T.hashCode()
                val headerLocals = composer.l()
                val headerNodeModifier = c2.a_2.c(headerModifier, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(headerPolicy, composer, setMeasurePolicy)
                p1.b_2.y(headerLocals, composer, setLocals)
                if (composer.S || composer.O() != headerKeyHash) {
                    ComposeOutlines.setKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                p1.b_2.y(headerNodeModifier, composer, setModifier)
                val titlePadding = androidx.compose.foundation.layout.a_2.m(modifierRoot, 8f)
                val titleAlignment = c2.e_2.d
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val titleModifier = boxScope.a(titlePadding, titleAlignment)
                val typographyLocal = fb_2.a
                // The title is a fixed English string styled with field f of the eb_2 object from
                // composer.j(typographyLocal). The marker texts further down use field k of that
                // object instead.
                r9.d(
                    "Notes & Events", titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(typographyLocal) as eb_2).f, composer, 6, 0, 131068
                )
                val headerActionChanged = composer.f(onHeaderAction)
                var headerClick = composer.O()
                val emptyMarker = p1.n_2.a
                // The header handler is ForwardAction(25, onHeaderAction). It is rebuilt only when
                // composer.f reports onHeaderAction changed or the value read back is emptyMarker.
                if (headerActionChanged || headerClick == emptyMarker) {
                    headerClick = ForwardAction(25, onHeaderAction)
                    composer.l0(headerClick)
                }
                d7_2.j(
                    headerClick as () -> Unit, boxScope.a(modifierRoot, c2.e_2.f), false, null, null,
                    EventsCardSingletons.buttonIcon, composer, 1572864, 60
                )
                // Closes the header node only; the card node stays open around the list that
                // follows.
                composer.q(true)

                // Scrollable list of markers
                val listBackground = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f),
                        1.0f
                    ),
                    (composer.j(colorsLocal) as i1_2).F,
                    shape
                )
                // spacing is 4f. It is used in a_2.p on the list background, as the g0.j_2.g
                // arrangement between rows, and again before each marker's leading text.
                val spacing = 4f
                // The m8.t_2.C(0, 1, composer) value is created inside this branch on each pass
                // and goes straight to m8.t_2.F with the padded background and true.
                val listModifier = m8.t_2.F(
                    androidx.compose.foundation.layout.a_2.p(listBackground, 0.0f, spacing, 0.0f, 0.0f, 13),
                    m8.t_2.C(0, 1, composer),
                    true
                )
                val listPolicy = g0.u_2.a(g0.j_2.g(spacing), c2.e_2.m, composer, 6)
                val listKeyHash = composer.T.hashCode()
                val listLocals = composer.l()
                val listNodeModifier = c2.a_2.c(listModifier, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(listPolicy, composer, setMeasurePolicy)
                p1.b_2.y(listLocals, composer, setLocals)
                if (composer.S || composer.O() != listKeyHash) {
                    ComposeOutlines.setKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
                }
                p1.b_2.y(listNodeModifier, composer, setModifier)
                val markers = third
                // An empty list takes the a0(-237862722) group, with the image and the fixed
                // message. Any other list takes the a0(-236510626) group, with one row per
                // element. Each group ends with its own q(false).
                if ((markers as List<*>).isEmpty()) {
                    composer.a0(-237862722)
                    val emptyModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f),
                        1.0f
                    )
                    // The empty-state column uses g0.j_2.e and c2.e_2.n, unlike the list column,
                    // which uses g0.j_2.g(spacing) and c2.e_2.m.
                    val emptyPolicy = g0.u_2.a(g0.j_2.e, c2.e_2.n, composer, 54)
                    val emptyKeyHash = composer.T.hashCode()
                    val emptyLocals = composer.l()
                    val emptyNodeModifier = c2.a_2.c(emptyModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(emptyPolicy, composer, setMeasurePolicy)
                    p1.b_2.y(emptyLocals, composer, setLocals)
                    if (composer.S || composer.O() != emptyKeyHash) {
                        ComposeOutlines.setKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash)
                    }
                    p1.b_2.y(emptyNodeModifier, composer, setModifier)
                    // The image passes 88f to d_2.l and then emptyPadding, 16f, to a_2.m. The
                    // message below uses the same 16f.
                    val imageSize = androidx.compose.foundation.layout.d_2.l(modifierRoot, 88f)
                    val emptyPadding = 16f
                    val imageModifier = androidx.compose.foundation.layout.a_2.m(imageSize, emptyPadding)
                    f7.y_2.c(
                        f7.y_2.L(R.drawable.undraw_add_notes_re_ln36, 6, composer), "", imageModifier, null, null, 0.0f,
                        null, composer, 432, 120
                    )
                    val emptyTextStyle = (composer.j(typographyLocal) as eb_2).m
                    // y3.k_2(3) is passed only for this message, not for any other text in the
                    // card. The message is styled with field m of the typography object.
                    r9.d(
                        "No events or notes for today.",
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f),
                            emptyPadding
                        ),
                        0L, 0L, null, null, 0L, null, y3.k_2(3), 0L, 0, false, 0, 0, null,
                        emptyTextStyle, composer, 54, 0, 130044
                    )
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.a0(-236510626)
                    // Rows are emitted in list order. Every element must be a DayMarker, or the
                    // cast on the next line fails.
                    for (item in markers as Iterable<*>) {
                        val dayMarker = item as DayMarker
                        // Timber's tag applies only to the next log call, so tag and d must stay
                        // next to each other. Each marker is logged at debug level on every pass
                        // through this loop.
                        val logger = Timber.Forest
                        logger.tag("calculatePeriodTo")
                        logger.d("dayMarker: " + dayMarker)
                        val rowPadding = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f),
                            16f,
                            0.0f,
                            2
                        )
                        // Each row builds its own DayMarkerClick(onMarkerClick, dayMarker, 0). It
                        // is rebuilt when the shared onMarkerClick or that row's marker is
                        // reported changed. With two markers this check runs twice per pass, once
                        // for each marker.
                        val markerChanged = composer.f(onMarkerClick) or composer.h(dayMarker)
                        var markerClick = composer.O()
                        if (markerChanged || markerClick == emptyMarker) {
                            markerClick = DayMarkerClick(onMarkerClick, dayMarker, 0)
                            composer.l0(markerClick)
                        }
                        // The row gets 16f through a_2.o and its handler through a_2.i. o1_2.a
                        // then builds the row policy from g0.j_2.g and c2.e_2.k. rowNodeFactory
                        // and the row setters are the same b3.k_2 values the card used, read
                        // again.
                        val rowModifier = androidx.compose.foundation.a_2.i(rowPadding, null, markerClick as () -> Unit, 15)
                        val rowPolicy = o1_2.a(g0.j_2.g, c2.e_2.k, composer, 54)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowNodeModifier = c2.a_2.c(rowModifier, composer)
                        val rowNodeFactory = b3.k_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        val rowSetMeasurePolicy = b3.k_2.g
                        p1.b_2.y(rowPolicy, composer, rowSetMeasurePolicy)
                        val rowSetLocals = b3.k_2.f
                        p1.b_2.y(rowLocals, composer, rowSetLocals)
                        val rowSetKeyHash = b3.k_2.j
                        if (composer.S || composer.O() != rowKeyHash) {
                            ComposeOutlines.setKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        val rowSetModifier = b3.k_2.d
                        p1.b_2.y(rowNodeModifier, composer, rowSetModifier)
                        // Only the ordinal of type is used, so the cases below depend on the
                        // declaration order of its enum constants. Reordering them changes which
                        // icon and text each marker gets.
                        val markerType = dayMarker.type
                        val markerDateTime = dayMarker.inputDate
                        // Leading icon with either the time or a relative date, by marker type
                        val ordinal = markerType.ordinal
                        // Ordinal 0 shows baseline_edit_calendar_24 and the time. Ordinal 1 shows
                        // baseline_cake_24 and a relative date, and ordinal 2 shows
                        // baseline_celebration_24 and a relative date. Any other ordinal throws
                        // the value BranchOutlines.noWhenBranch returns. Each case opens its own
                        // a0 group with a distinct key.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // A marker whose type has ordinal 3 or higher throws here
                                    // instead of drawing its leading group.
                                    throw BranchOutlines.noWhenBranch(composer, 1339096655, false)
                                }
                                composer.a0(-1436568186)
                                val leadingPolicy = o1_2.a(g0.j_2.a, rowAlignment, composer, 0)
                                val leadingKeyHash = composer.T.hashCode()
                                val leadingLocals = composer.l()
                                val leadingNodeModifier = c2.a_2.c(modifierRoot, composer)
                                composer.e0()
                                if (composer.S) {
                                    composer.k(rowNodeFactory)
                                } else {
                                    composer.o0()
                                }
                                p1.b_2.y(leadingPolicy, composer, rowSetMeasurePolicy)
                                p1.b_2.y(leadingLocals, composer, rowSetLocals)
                                if (composer.S || composer.O() != leadingKeyHash) {
                                    ComposeOutlines.setKeyHash(leadingKeyHash, composer, leadingKeyHash, rowSetKeyHash)
                                }
                                p1.b_2.y(leadingNodeModifier, composer, rowSetModifier)
                                val iconSize = androidx.compose.foundation.layout.d_2.l(modifierRoot, 18f)
                                y3_2.a(
                                    f7.y_2.L(R.drawable.baseline_celebration_24, 6, composer), null, iconSize, 0L,
                                    composer, 432, 8
                                )
                                // Only the date part of inputDate goes to formatRelativeDate,
                                // together with today from fifth. Two markers on the same day
                                // therefore pass the same arguments, whatever their times.
                                val date = markerDateTime.toLocalDate()
                                val dateText = formatRelativeDate(date, today)
                                val markerTextStyle = (composer.j(fb_2.a) as eb_2).k
                                r9.d(
                                    dateText,
                                    androidx.compose.foundation.layout.a_2.p(modifierRoot, spacing, 0.0f, 0.0f, 0.0f, 14),
                                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markerTextStyle, composer,
                                    48, 0, 131068
                                )
                                composer.q(true)
                                composer.q(false)
                            } else {
                                // Ordinal 1 matches the ordinal 2 case except for the
                                // baseline_cake_24 drawable and the group key.
                                composer.a0(-1437669399)
                                val leadingPolicy = o1_2.a(g0.j_2.a, rowAlignment, composer, 0)
                                val leadingKeyHash = composer.T.hashCode()
                                val leadingLocals = composer.l()
                                val leadingNodeModifier = c2.a_2.c(modifierRoot, composer)
                                composer.e0()
                                if (composer.S) {
                                    composer.k(rowNodeFactory)
                                } else {
                                    composer.o0()
                                }
                                p1.b_2.y(leadingPolicy, composer, rowSetMeasurePolicy)
                                p1.b_2.y(leadingLocals, composer, rowSetLocals)
                                if (composer.S || composer.O() != leadingKeyHash) {
                                    ComposeOutlines.setKeyHash(leadingKeyHash, composer, leadingKeyHash, rowSetKeyHash)
                                }
                                p1.b_2.y(leadingNodeModifier, composer, rowSetModifier)
                                val iconSize = androidx.compose.foundation.layout.d_2.l(modifierRoot, 18f)
                                y3_2.a(f7.y_2.L(R.drawable.baseline_cake_24, 6, composer), null, iconSize, 0L, composer, 432, 8)
                                val date = markerDateTime.toLocalDate()
                                val dateText = formatRelativeDate(date, today)
                                val markerTextStyle = (composer.j(fb_2.a) as eb_2).k
                                r9.d(
                                    dateText,
                                    androidx.compose.foundation.layout.a_2.p(modifierRoot, spacing, 0.0f, 0.0f, 0.0f, 14),
                                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markerTextStyle, composer,
                                    48, 0, 131068
                                )
                                composer.q(true)
                                composer.q(false)
                            }
                        } else {
                            // Ordinal 0 shows a time of day, not a date. LocalTime.toString gives
                            // 09:30 for a marker at half past nine with zero seconds, and 09:30:15
                            // when the seconds are 15.
                            composer.a0(-1435415389)
                            val leadingPolicy = o1_2.a(g0.j_2.a, rowAlignment, composer, 0)
                            val leadingKeyHash = composer.T.hashCode()
                            val leadingLocals = composer.l()
                            val leadingNodeModifier = c2.a_2.c(modifierRoot, composer)
                            composer.e0()
                            if (composer.S) {
                                composer.k(rowNodeFactory)
                            } else {
                                composer.o0()
                            }
                            p1.b_2.y(leadingPolicy, composer, rowSetMeasurePolicy)
                            p1.b_2.y(leadingLocals, composer, rowSetLocals)
                            if (composer.S || composer.O() != leadingKeyHash) {
                                ComposeOutlines.setKeyHash(leadingKeyHash, composer, leadingKeyHash, rowSetKeyHash)
                            }
                            p1.b_2.y(leadingNodeModifier, composer, rowSetModifier)
                            val iconSize = androidx.compose.foundation.layout.d_2.l(modifierRoot, 18f)
                            y3_2.a(
                                f7.y_2.L(R.drawable.baseline_edit_calendar_24, 6, composer), null, iconSize, 0L, composer,
                                432, 8
                            )
                            val timeText = markerDateTime.toLocalTime().toString()
                            val markerTextStyle = (composer.j(fb_2.a) as eb_2).k
                            r9.d(
                                timeText,
                                androidx.compose.foundation.layout.a_2.p(modifierRoot, spacing, 0.0f, 0.0f, 0.0f, 14),
                                0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markerTextStyle, composer,
                                48, 0, 131068
                            )
                            composer.q(true)
                            composer.q(false)
                        }
                        // The marker title follows the leading group inside the same row node,
                        // with a null modifier and field k of the typography object.
                        r9.d(
                            dayMarker.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.j(fb_2.a) as eb_2).k, composer, 0, 0, 131070
                        )
                        // Closes this marker's row node. The q(false) after the loop closes the
                        // non-empty a0 group.
                        composer.q(true)
                    }
                    composer.q(false)
                }
                // The first q(true) closes the list node and the second closes the card node.
                // Together they balance the two e0 calls made before the header.
                composer.q(true)
                composer.q(true)
            } else {
                composer.U()
            }
            Unit
        }
        2 -> {
            val viewModel = first as HomeViewModel
            val activity = second as Activity
            val primaryFlag = fifth as p2_2<*>
            val secondaryFlag = third as p2_2<*>
            val adViewRef = fourth as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val innerPaddings = receiver as g0.j1_2
            var changed = changedArg as Int
            // If (changed and 6) is 0, composer.f(innerPaddings) decides: true adds 4, false adds
            // 2. From changedArg 16 with no change, changed becomes 18, and 18 and 0x13 is 18, so
            // hasChanges is false. With a change it becomes 20, which gives 16, so hasChanges is
            // true.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composerArg as p1.s_2).f(innerPaddings)) 4 else 2)
            }
            val hasChanges = (changed and 0x13) != 18
            val forceFlag = changed and 1
            val composer = composerArg as p1.s_2
            if (composer.R(forceFlag, hasChanges)) {
                // The box gets 16f through a_2.o on d_2.c and then innerPaddings through a_2.l.
                // The receiver padding therefore reaches this content only through this modifier.
                val contentModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, 16f, 0.0f, 2),
                    innerPaddings
                )
                val boxPolicy = g0.o_2.d(c2.e_2.a, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxNodeModifier = c2.a_2.c(contentModifier, composer)
                val nodeFactory = b3.k_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(boxPolicy, composer, b3.k_2.g)
                p1.b_2.y(boxLocals, composer, b3.k_2.f)
                val setKeyHash = b3.k_2.j
                if (composer.S || composer.O() != boxKeyHash) {
                    ComposeOutlines.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                p1.b_2.y(boxNodeModifier, composer, b3.k_2.d)
                // HomeActions(14, viewModel, activity) is rebuilt only when composer.h reports
                // viewModel or activity changed, or the value read back is emptyMarker.
                // HomeScreen.WeekdayPicker gets it as its handler.
                val screenChanged = composer.h(viewModel) or composer.h(activity)
                var screenAction = composer.O()
                val emptyMarker = p1.n_2.a
                if (screenChanged || screenAction == emptyMarker) {
                    screenAction = HomeActions(14, viewModel, activity)
                    composer.l0(screenAction)
                }
                val onScreenAction = screenAction as () -> Unit
                val modifierRoot = c2.t_2.a
                HomeScreen.WeekdayPicker(modifierRoot, onScreenAction, composer, 6, 0)
                // Ad banner at the bottom, only when ads apply
                if (isFeatureShown(primaryFlag.value as Boolean, secondaryFlag.value as Boolean, Feature.ADS)) {
                    composer.a0(1766858661)
                    val adAlignment = c2.e_2.h
                    val adModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.b_2.a.a(modifierRoot, adAlignment),
                        1.0f
                    )
                    // AdViewFactory(adViewRef, 2) is built on every pass and never read back
                    // through composer.O. The update object is created only when the value read
                    // back is emptyMarker, with no change check. AdViewCallbacks and
                    // BannerAdCallbacks are both import aliases of app.text.save.ValueDecoder, so
                    // both branches build their update object as ValueDecoder(16).
                    val adFactory = AdViewFactory(adViewRef, 2)
                    var adUpdate = composer.O()
                    if (adUpdate == emptyMarker) {
                        adUpdate = AdViewCallbacks(16)
                        composer.l0(adUpdate)
                    }
                    androidx.compose.ui.viewinterop.a_2.a(adFactory, adModifier, adUpdate as Function1<*, *>, composer, 384, 0)
                } else {
                    // When ads are off, an empty a0 group with a different key is opened instead.
                    // That way the q(false) below closes a group whichever way the check went.
                    composer.a0(1763078490)
                }
                composer.q(false)
                // Closes the box node opened before the picker.
                composer.q(true)
            } else {
                composer.U()
            }
            Unit
        }
        else -> {
            // This branch handles kind 3 and any other value not 0, 1 or 2. The casts here fail if
            // the fields hold other types.
            val viewModel = first as HoroscopeViewModel
            val activity = second as Activity
            val onSignSelected = third as Function1<*, *>
            val primaryFlag = fifth as p2_2<*>
            val secondaryFlag = fourth as p2_2<*>
            val padding = receiver as g0.j1_2
            var changed = changedArg as Int
            // This is the same mask step as kind 2: 4 or 2 is added from composer.f(padding), and
            // then 0x13 is compared with 18.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composerArg as p1.s_2).f(padding)) 4 else 2)
            }
            val hasChanges = (changed and 0x13) != 18
            val forceFlag = changed and 1
            val composer = composerArg as p1.s_2
            if (composer.R(forceFlag, hasChanges)) {
                // The content gets the receiver padding first, then topSpacing, 8f, through a_2.p,
                // and then 16f through a_2.o. topSpacing is also the grid's g0.j_2.g arrangement,
                // so changing it moves both.
                val contentModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding)
                val topSpacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.p(contentModifier, 0.0f, topSpacing, 0.0f, 0.0f, 13),
                    16f,
                    0.0f,
                    2
                )
                val boxPolicy = g0.o_2.d(c2.e_2.a, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxNodeModifier = c2.a_2.c(paddedModifier, composer)
                val nodeFactory = b3.k_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = b3.k_2.g
                p1.b_2.y(boxPolicy, composer, setMeasurePolicy)
                val setLocals = b3.k_2.f
                p1.b_2.y(boxLocals, composer, setLocals)
                val setKeyHash = b3.k_2.j
                if (composer.S || composer.O() != boxKeyHash) {
                    ComposeOutlines.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = b3.k_2.d
                p1.b_2.y(boxNodeModifier, composer, setModifier)

                // Scrollable grid of the twelve signs, three per row
                val scrollState = m8.t_2.C(0, 1, composer)
                val modifierRoot = c2.t_2.a
                val gridModifier = androidx.compose.foundation.layout.a_2.p(
                    m8.t_2.F(modifierRoot, scrollState, true),
                    0.0f,
                    0.0f,
                    0.0f,
                    56f,
                    7
                )
                val gridPolicy = g0.u_2.a(g0.j_2.g(topSpacing), c2.e_2.m, composer, 6)
                val gridKeyHash = composer.T.hashCode()
                val gridLocals = composer.l()
                val gridNodeModifier = c2.a_2.c(gridModifier, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(gridPolicy, composer, setMeasurePolicy)
                p1.b_2.y(gridLocals, composer, setLocals)
                if (composer.S || composer.O() != gridKeyHash) {
                    ComposeOutlines.setKeyHash(gridKeyHash, composer, gridKeyHash, setKeyHash)
                }
                p1.b_2.y(gridNodeModifier, composer, setModifier)
                // rowSpacing is 4f. Only the first row uses rowArrangement; each later row calls
                // g0.j_2.g(rowSpacing) again, so changing the spacing means changing it in every
                // place.
                val rowSpacing = 4f
                val rowArrangement = g0.j_2.g(rowSpacing)
                val rowAlignment = c2.e_2.j
                val firstRowPolicy = o1_2.a(rowArrangement, rowAlignment, composer, 6)
                val firstRowKeyHash = composer.T.hashCode()
                val firstRowLocals = composer.l()
                val firstRowNodeModifier = c2.a_2.c(modifierRoot, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(firstRowPolicy, composer, setMeasurePolicy)
                p1.b_2.y(firstRowLocals, composer, setLocals)
                if (composer.S || composer.O() != firstRowKeyHash) {
                    ComposeOutlines.setKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                }
                p1.b_2.y(firstRowNodeModifier, composer, setModifier)
                // Every sign cell gets rowScope.b(modifierRoot, 1.0f) with the same 1.0f, so the
                // three cells in a row are built alike.
                val rowScope = s1_2.a
                val ariesModifier = rowScope.b(modifierRoot, 1.0f)
                // Each cell checks the same three inputs with or, so a change to viewModel,
                // activity or onSignSelected rebuilds all twelve handlers on that pass. The last
                // ZodiacSignClick argument does not follow display order: Aries is 0, Taurus to
                // Virgo are 7 to 11, and Libra to Pisces are 1 to 6. Moving a cell must carry its
                // own number with it.
                val ariesChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var ariesClick = composer.O()
                val emptyMarker = p1.n_2.a
                if (ariesChanged || ariesClick == emptyMarker) {
                    ariesClick = ZodiacSignClick(viewModel, activity, onSignSelected, 0)
                    composer.l0(ariesClick)
                }
                // HoroscopeLine takes the name, the date range, the modifier carrying the click,
                // the composer, the drawable and 3504, in that order. The names and ranges are
                // fixed English strings.
                HoroscopeLine(
                    "Aries", "March 21 - April 19",
                    androidx.compose.foundation.a_2.i(ariesModifier, null, ariesClick as () -> Unit, 15), composer,
                    R.drawable.ic_aries, 3504
                )
                val taurusModifier = rowScope.b(modifierRoot, 1.0f)
                val taurusChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var taurusClick = composer.O()
                if (taurusChanged || taurusClick == emptyMarker) {
                    taurusClick = ZodiacSignClick(viewModel, activity, onSignSelected, 7)
                    composer.l0(taurusClick)
                }
                HoroscopeLine(
                    "Taurus", "April 20 - May 20",
                    androidx.compose.foundation.a_2.i(taurusModifier, null, taurusClick as () -> Unit, 15), composer,
                    R.drawable.ic_taurus, 3504
                )
                val geminiModifier = rowScope.b(modifierRoot, 1.0f)
                val geminiChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var geminiClick = composer.O()
                if (geminiChanged || geminiClick == emptyMarker) {
                    geminiClick = ZodiacSignClick(viewModel, activity, onSignSelected, 8)
                    composer.l0(geminiClick)
                }
                HoroscopeLine(
                    "Gemini", "May 21 - June 20",
                    androidx.compose.foundation.a_2.i(geminiModifier, null, geminiClick as () -> Unit, 15), composer,
                    R.drawable.ic_gemini, 3504
                )
                // Closes the first row. The rows hold Aries to Gemini, Cancer to Virgo, Libra to
                // Sagittarius and Capricorn to Pisces.
                composer.q(true)
                val secondRowPolicy = o1_2.a(g0.j_2.g(rowSpacing), rowAlignment, composer, 6)
                val secondRowKeyHash = composer.T.hashCode()
                val secondRowLocals = composer.l()
                val secondRowNodeModifier = c2.a_2.c(modifierRoot, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(secondRowPolicy, composer, setMeasurePolicy)
                p1.b_2.y(secondRowLocals, composer, setLocals)
                if (composer.S || composer.O() != secondRowKeyHash) {
                    ComposeOutlines.setKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                }
                p1.b_2.y(secondRowNodeModifier, composer, setModifier)
                val cancerModifier = rowScope.b(modifierRoot, 1.0f)
                val cancerChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var cancerClick = composer.O()
                if (cancerChanged || cancerClick == emptyMarker) {
                    cancerClick = ZodiacSignClick(viewModel, activity, onSignSelected, 9)
                    composer.l0(cancerClick)
                }
                HoroscopeLine(
                    "Cancer", "June 21 - July 22",
                    androidx.compose.foundation.a_2.i(cancerModifier, null, cancerClick as () -> Unit, 15), composer,
                    R.drawable.ic_cancer, 3504
                )
                val leoModifier = rowScope.b(modifierRoot, 1.0f)
                val leoChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var leoClick = composer.O()
                if (leoChanged || leoClick == emptyMarker) {
                    leoClick = ZodiacSignClick(viewModel, activity, onSignSelected, 10)
                    composer.l0(leoClick)
                }
                HoroscopeLine(
                    "Leo", "July 23 - Aug 22",
                    androidx.compose.foundation.a_2.i(leoModifier, null, leoClick as () -> Unit, 15), composer,
                    R.drawable.ic_leo, 3504
                )
                val virgoModifier = rowScope.b(modifierRoot, 1.0f)
                val virgoChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var virgoClick = composer.O()
                if (virgoChanged || virgoClick == emptyMarker) {
                    virgoClick = ZodiacSignClick(viewModel, activity, onSignSelected, 11)
                    composer.l0(virgoClick)
                }
                HoroscopeLine(
                    "Virgo", "Aug 23 - Sep 22",
                    androidx.compose.foundation.a_2.i(virgoModifier, null, virgoClick as () -> Unit, 15), composer,
                    R.drawable.ic_virgo, 3504
                )
                composer.q(true)
                val thirdRowPolicy = o1_2.a(g0.j_2.g(rowSpacing), rowAlignment, composer, 6)
                val thirdRowKeyHash = composer.T.hashCode()
                val thirdRowLocals = composer.l()
                val thirdRowNodeModifier = c2.a_2.c(modifierRoot, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(thirdRowPolicy, composer, setMeasurePolicy)
                p1.b_2.y(thirdRowLocals, composer, setLocals)
                if (composer.S || composer.O() != thirdRowKeyHash) {
                    ComposeOutlines.setKeyHash(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash)
                }
                p1.b_2.y(thirdRowNodeModifier, composer, setModifier)
                val libraModifier = rowScope.b(modifierRoot, 1.0f)
                val libraChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var libraClick = composer.O()
                if (libraChanged || libraClick == emptyMarker) {
                    libraClick = ZodiacSignClick(viewModel, activity, onSignSelected, 1)
                    composer.l0(libraClick)
                }
                HoroscopeLine(
                    "Libra", "Sep 23 - Oct 22",
                    androidx.compose.foundation.a_2.i(libraModifier, null, libraClick as () -> Unit, 15), composer,
                    R.drawable.ic_libra, 3504
                )
                val scorpioModifier = rowScope.b(modifierRoot, 1.0f)
                val scorpioChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var scorpioClick = composer.O()
                if (scorpioChanged || scorpioClick == emptyMarker) {
                    scorpioClick = ZodiacSignClick(viewModel, activity, onSignSelected, 2)
                    composer.l0(scorpioClick)
                }
                HoroscopeLine(
                    "Scorpio", "Oct 23 - Nov 21",
                    androidx.compose.foundation.a_2.i(scorpioModifier, null, scorpioClick as () -> Unit, 15), composer,
                    R.drawable.ic_scorpio, 3504
                )
                val sagittariusModifier = rowScope.b(modifierRoot, 1.0f)
                val sagittariusChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var sagittariusClick = composer.O()
                if (sagittariusChanged || sagittariusClick == emptyMarker) {
                    sagittariusClick = ZodiacSignClick(viewModel, activity, onSignSelected, 3)
                    composer.l0(sagittariusClick)
                }
                HoroscopeLine(
                    "Sagittarius", "Nov 22 - Dec 21",
                    androidx.compose.foundation.a_2.i(sagittariusModifier, null, sagittariusClick as () -> Unit, 15),
                    composer, R.drawable.ic_sagittarius, 3504
                )
                composer.q(true)
                val fourthRowPolicy = o1_2.a(g0.j_2.g(rowSpacing), rowAlignment, composer, 6)
                val fourthRowKeyHash = composer.T.hashCode()
                val fourthRowLocals = composer.l()
                val fourthRowNodeModifier = c2.a_2.c(modifierRoot, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                p1.b_2.y(fourthRowPolicy, composer, setMeasurePolicy)
                p1.b_2.y(fourthRowLocals, composer, setLocals)
                if (composer.S || composer.O() != fourthRowKeyHash) {
                    ComposeOutlines.setKeyHash(fourthRowKeyHash, composer, fourthRowKeyHash, setKeyHash)
                }
                p1.b_2.y(fourthRowNodeModifier, composer, setModifier)
                val capricornModifier = rowScope.b(modifierRoot, 1.0f)
                val capricornChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var capricornClick = composer.O()
                if (capricornChanged || capricornClick == emptyMarker) {
                    capricornClick = ZodiacSignClick(viewModel, activity, onSignSelected, 4)
                    composer.l0(capricornClick)
                }
                HoroscopeLine(
                    "Capricorn", "Dec 22 - Jan 19",
                    androidx.compose.foundation.a_2.i(capricornModifier, null, capricornClick as () -> Unit, 15),
                    composer, R.drawable.ic_capricorn, 3504
                )
                val aquariusModifier = rowScope.b(modifierRoot, 1.0f)
                val aquariusChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var aquariusClick = composer.O()
                if (aquariusChanged || aquariusClick == emptyMarker) {
                    aquariusClick = ZodiacSignClick(viewModel, activity, onSignSelected, 5)
                    composer.l0(aquariusClick)
                }
                HoroscopeLine(
                    "Aquarius", "Jan 20 - Feb 18",
                    androidx.compose.foundation.a_2.i(aquariusModifier, null, aquariusClick as () -> Unit, 15),
                    composer, R.drawable.ic_aquarius, 3504
                )
                val piscesModifier = rowScope.b(modifierRoot, 1.0f)
                val piscesChanged = composer.h(viewModel) or composer.h(activity) or composer.f(onSignSelected)
                var piscesClick = composer.O()
                if (piscesChanged || piscesClick == emptyMarker) {
                    piscesClick = ZodiacSignClick(viewModel, activity, onSignSelected, 6)
                    composer.l0(piscesClick)
                }
                HoroscopeLine(
                    "Pisces", "Feb 19 - March 20",
                    androidx.compose.foundation.a_2.i(piscesModifier, null, piscesClick as () -> Unit, 15), composer,
                    R.drawable.ic_pisces, 3504
                )
                // The first q(true) closes the fourth row and the second closes the grid column.
                // The box stays open for the ad group.
                composer.q(true)
                composer.q(true)
                // Ad banner at the bottom, only when ads apply
                if (isFeatureShown(primaryFlag.value as Boolean, secondaryFlag.value as Boolean, Feature.ADS)) {
                    composer.a0(1692672122)
                    val adAlignment = c2.e_2.h
                    val adModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.b_2.a.a(modifierRoot, adAlignment),
                        1.0f
                    )
                    // Here both ad objects are created only when the value read back is
                    // emptyMarker: BannerAdCallbacks(15) as the factory and BannerAdCallbacks(16)
                    // as the update. Neither depends on viewModel, activity or the flags, unlike
                    // the home branch, which builds its factory from adViewRef on every pass.
                    var adFactory = composer.O()
                    if (adFactory == emptyMarker) {
                        adFactory = BannerAdCallbacks(15)
                        composer.l0(adFactory)
                    }
                    val bannerFactory = adFactory as Function1<*, *>
                    var adUpdate = composer.O()
                    if (adUpdate == emptyMarker) {
                        adUpdate = BannerAdCallbacks(16)
                        composer.l0(adUpdate)
                    }
                    // The factory comes first, then the modifier and the update. This call passes
                    // 390 where the home branch passes 384.
                    androidx.compose.ui.viewinterop.a_2.a(bannerFactory, adModifier, adUpdate as Function1<*, *>, composer, 390, 0)
                } else {
                    // Opens an empty group with its own key so the q(false) below stays balanced
                    // on both paths.
                    composer.a0(1681376342)
                }
                composer.q(false)
                // Closes the outer box opened before the grid.
                composer.q(true)
            } else {
                composer.U()
            }
            Unit
        }
    }
}
