/*
 * Builds three composable screens by driving the composer object directly. ShowMainScreen resolves
 * a MainViewModel and a cached coroutine scope, wraps the three page values in a list whose size
 * feeds the pager state, builds a three-colour gradient and hands all of it to MainScreenContent
 * inside AppTheme. ShowStatsRow emits a box holding a row of three numbered step markers, with a
 * d7_2.i call between each pair of neighbours, coloured by the selected step. ShowKeyValueRow
 * caches a measurer, a constraint set and states across calls and lays out KeyValueContent with
 * KeyValueMeasurePolicy. Each function ends by setting the d field of u(), when u() is non-null,
 * to an object holding its arguments.
 */
package app.ui2

import androidx.compose.foundation.layout.FillElement
import androidx.lifecycle.l1_2
import c2.w_2
import content.ComposableContent
import content.MainScreenContent
import kotlinx.coroutines.CoroutineScope
import app.core2.o_2
import app.core2.s_2
import r6.x_2
import restart.MainScreenRestart
import theme.AppTheme

const val NO_FLAGS = 0
const val NO_CHANGES = 0

// Content of the three pages shown in the pager
@JvmField
val firstPage = x1.c_2(602401046, g0.b_2(8), false)

@JvmField
val secondPage = x1.c_2(1304335639, g0.b_2(9), false)

@JvmField
val thirdPage = x1.c_2(2006270232, g0.b_2(10), false)

@JvmField
val firstExtraContent = x1.c_2(-1759249877, ComposableContent(17), false)

@JvmField
val secondExtraContent = x1.c_2(138093285, ComposableContent(18), false)

@JvmField
val thirdExtraContent = x1.c_2(-1462956776, ComposableContent(19), false)

/**
 * Bits 16 and 32 of i (mask 48) decide whether requestNotificationPermission is checked here. The
 * whole of i is ORed into flags and passed on unchanged to MainScreenRestart.
 */
fun ShowMainScreen(
    navController: x_2,
    requestNotificationPermission: () -> Unit,
    composerImpl: o_2,
    i: Int,
) {
    val composerImpl = composerImpl as s_2
    composerImpl.c0(1294176544)
    // Bit 4 or bit 2 records the result of h(navController). Example: with i = 0, h true for
    // navController and false for the callback, flags = 4 | 16 = 20.
    var flags = (if (composerImpl.h(navController)) 4 else 2) or i
    if ((i and 48) == 0) {
        flags = flags or if (composerImpl.h(requestNotificationPermission)) 32 else 16
    }
    // R receives bit 0 and whether flags & 19 differs from 18. With flags 20, 20 & 19 = 16, so the
    // second argument is true. With flags 18 (both h false, i = 0) it is false. R's result picks
    // between building the screen and calling U().
    if (composerImpl.R(flags and 1, (flags and 19) != 18)) {
        // Without an owner this throws IllegalStateException instead of creating the view model.
        val owner: l1_2 = n6.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope: lk.g_2 = qb.g_2.C(owner, composerImpl)
        // Owners of type j_2 supply their own default creation extras; any other owner gets the
        // shared m6.a_2.b.
        val extras: m6.c_2 =
            if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else m6.a_2.b
        val viewModel = m8.t_2.M(MainViewModel::class, owner, null, scope, extras, composerImpl) as MainViewModel
        // The scope is built from p1.b_2.m and passed to l0 only when O() returns the sentinel
        // p1.n_2.a. Any other value from O() is used as it is.
        var scopeValue = composerImpl.O()
        val empty: p1.v0_2 = p1.n_2.a
        if (scopeValue === empty) {
            scopeValue = p1.b_2.m(composerImpl)
            composerImpl.l0(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        // The list is rebuilt on every call, and the order of the PageContent entries sets the
        // page order.
        val pages = android.support.v4.media.session.a_2.J(
            arrayOf(PageContent(firstPage), PageContent(secondPage), PageContent(thirdPage)),
        )
        // ListAction kind 0 returns items.size, so this supplier yields 3. It is rebuilt when
        // f(pages) is true or the slot holds the sentinel.
        val pagesChanged = composerImpl.f(pages)
        var pageCount = composerImpl.O()
        if (pagesChanged || pageCount === empty) {
            pageCount = ListAction(0, pages)
            composerImpl.l0(pageCount)
        }
        @Suppress("UNCHECKED_CAST")
        val pagerState = l0.a0_2.b(0, pageCount as () -> Any?, composerImpl, 0, 3)
        val edgeColor = j2.v_2.k
        // The middle colour is field s of the object read through j1.j1_2.a; both ends use
        // j2.v_2.k.
        val colors = android.support.v4.media.session.a_2.J(
            arrayOf(
                j2.v_2(edgeColor),
                j2.v_2((composerImpl.j(j1.j1_2.a) as j1.i1_2).s),
                j2.v_2(edgeColor),
            ),
        )
        // Offsets packed as two floats each: from (0, 0) to (Infinity, 0)
        val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        val gradient = j2.g0_2(colors, null, start, end)

        // MainScreenContent receives every value gathered above, so any new dependency of the
        // screen has to be collected before this call and added to its constructor.
        AppTheme(
            false,
            false,
            x1.d_2.e(
                170441801,
                MainScreenContent(
                    gradient,
                    pagerState,
                    navController,
                    viewModel,
                    requestNotificationPermission,
                    pages,
                    coroutineScope,
                ),
                composerImpl,
            ),
            composerImpl,
            384,
            3,
        )
    } else {
        composerImpl.U()
    }

    // MainScreenRestart gets navController, the original i and requestNotificationPermission, with
    // 2 as a fixed argument.
    composerImpl.u()?.d = MainScreenRestart(navController, i, 2, requestNotificationPermission)
}

/**
 * Bits 1 and 2 of changedInstance mark modifier and selectedValue as defaulted. A defaulted
 * modifier becomes c2.t_2.a and a defaulted value becomes 2.
 */
fun ShowStatsRow(
    modifier: w_2,
    selectedValue: Int,
    composerImpl: o_2,
    changed: Int,
    changedInstance: Int,
) {
    val composerImpl = composerImpl as s_2
    composerImpl.c0(-451536988)
    val modifierDefault = changedInstance and 1
    var currentModifier = modifier
    // A defaulted modifier adds 6 without calling f; otherwise f(modifier) picks 4 or 2.
    val flags1 =
        if (modifierDefault != 0) {
            changed or 6
        } else {
            changed or if (composerImpl.f(modifier)) 4 else 2
        }
    val valueDefault = changedInstance and 2
    var currentValue = selectedValue
    // The value uses the same scheme one bit pair higher: 48 when defaulted, else 32 or 16 from
    // d(selectedValue). Example: changed 0, changedInstance 2 and f true give 4 | 48 = 52, and 52
    // & 19 = 16, not 18.
    val flags2 =
        if (valueDefault != 0) {
            flags1 or 48
        } else {
            flags1 or if (composerImpl.d(selectedValue)) 32 else 16
        }
    if (composerImpl.R(flags2 and 1, (flags2 and 19) != 18)) {
        val companion = c2.t_2.a
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        if (valueDefault != 0) {
            currentValue = 2
        }
        // Despite the names, 24f is passed to d_2.l for every step marker and 56f to d_2.p for
        // every d7_2.i call. 6f is the second argument of d7_2.i.
        val verticalPadding = 56f
        val horizontalPadding = 24f
        val internalPadding = 6f
        val activeColor = j2.r0_2.e(4286154984L)
        val secondColor: Long
        val thirdColor: Long
        val secondTextColor: Long
        val thirdTextColor: Long
        val firstTextColor: Long
        // Step 1's marker always uses activeColor. secondColor and thirdColor fill steps 2 and 3
        // and also colour the d7_2.i call just before each of them. Value 2, for example, fills
        // step 2 with activeColor, leaves step 3 as j2.v_2.f and gives step 3's text j2.v_2.b. Any
        // value outside 1 to 3 takes the same colours as 1.
        when (currentValue) {
            1 -> {
                firstTextColor = j2.v_2.f
                secondTextColor = j2.v_2.b
                secondColor = firstTextColor
                thirdColor = firstTextColor
                thirdTextColor = secondTextColor
            }
            2 -> {
                firstTextColor = j2.v_2.f
                thirdTextColor = j2.v_2.b
                secondColor = activeColor
                thirdColor = firstTextColor
                secondTextColor = firstTextColor
            }
            3 -> {
                firstTextColor = j2.v_2.f
                secondColor = activeColor
                thirdColor = activeColor
                secondTextColor = firstTextColor
                thirdTextColor = secondTextColor
            }
            else -> {
                firstTextColor = j2.v_2.f
                secondTextColor = j2.v_2.b
                secondColor = firstTextColor
                thirdColor = firstTextColor
                thirdTextColor = secondTextColor
            }
        }

        // Outer box
        val topStart = c2.e_2.a
        val boxPolicy = g0.o_2.d(topStart, false)
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.l()
        val rootModifier = c2.a_2.c(currentModifier, composerImpl)
        val nodeFactory = b3.k_2.b
        // Every node here opens with the same sequence: e0, then k(nodeFactory) when S is true or
        // o0 otherwise. After that, the measure policy, locals, key hash and modifier are applied
        // through the b3.k_2 setters, in that order.
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = b3.k_2.g
        p1.b_2.y(boxPolicy, composerImpl, setMeasurePolicy)
        val setLocals = b3.k_2.f
        p1.b_2.y(locals, composerImpl, setLocals)
        val setKeyHash = b3.k_2.j
        // The key hash is written only when S is true or when O() returns a different value.
        if (composerImpl.S || composerImpl.O() != keyHash) {
            tg.b_2.t(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = b3.k_2.d
        p1.b_2.y(rootModifier, composerImpl, setModifier)

        // Row of the three steps
        val centerVertically = c2.e_2.k
        val rowPolicy = g0.o1_2.a(g0.j_2.a, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.l()
        val rowModifier = c2.a_2.c(companion, composerImpl)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        p1.b_2.y(rowPolicy, composerImpl, setMeasurePolicy)
        p1.b_2.y(rowLocals, composerImpl, setLocals)
        if (composerImpl.S || composerImpl.O() != rowKeyHash) {
            tg.b_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        p1.b_2.y(rowModifier, composerImpl, setModifier)

        // Step 1
        val firstSized = androidx.compose.foundation.layout.d_2.l(companion, horizontalPadding)
        val circleShape: o0.f_2 = o0.g_2.a
        val firstCircle = androidx.compose.foundation.a_2.c(firstSized, activeColor, circleShape)
        val firstPolicy = g0.o_2.d(topStart, false)
        val firstKeyHash = composerImpl.T.hashCode()
        val firstLocals = composerImpl.l()
        val firstModifier = c2.a_2.c(firstCircle, composerImpl)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        p1.b_2.y(firstPolicy, composerImpl, setMeasurePolicy)
        p1.b_2.y(firstLocals, composerImpl, setLocals)
        if (composerImpl.S || composerImpl.O() != firstKeyHash) {
            tg.b_2.t(firstKeyHash, composerImpl, firstKeyHash, setKeyHash)
        }
        p1.b_2.y(firstModifier, composerImpl, setModifier)
        val center = c2.e_2.e
        val boxScope = androidx.compose.foundation.layout.b_2.a
        j1.r9.d(
            "1", boxScope.a(companion, center), firstTextColor, 0L, null, null, 0L, null, y3.k_2(3), 0L, 0, false,
            0, 0, null, null, composerImpl, 6, 0, 261112,
        )
        // q(true) closes the first marker's node before d7_2.i runs, so the d7_2.i output is
        // emitted inside the row and not inside the marker.
        composerImpl.q(true)
        j1.d7_2.i(
            androidx.compose.foundation.layout.d_2.p(companion, verticalPadding),
            internalPadding,
            secondColor,
            composerImpl,
            54,
            0,
        )

        // Step 2
        val secondCircle = androidx.compose.foundation.a_2.c(
            androidx.compose.foundation.layout.d_2.l(companion, horizontalPadding),
            secondColor,
            circleShape,
        )
        val secondPolicy = g0.o_2.d(topStart, false)
        val secondKeyHash = composerImpl.T.hashCode()
        val secondLocals = composerImpl.l()
        val secondModifier = c2.a_2.c(secondCircle, composerImpl)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        p1.b_2.y(secondPolicy, composerImpl, setMeasurePolicy)
        p1.b_2.y(secondLocals, composerImpl, setLocals)
        if (composerImpl.S || composerImpl.O() != secondKeyHash) {
            tg.b_2.t(secondKeyHash, composerImpl, secondKeyHash, setKeyHash)
        }
        p1.b_2.y(secondModifier, composerImpl, setModifier)
        j1.r9.d(
            "2", boxScope.a(companion, center), secondTextColor, 0L, null, null, 0L, null, y3.k_2(3), 0L, 0, false,
            0, 0, null, null, composerImpl, 6, 0, 261112,
        )
        composerImpl.q(true)
        // This call uses thirdColor, so it changes together with step 3's fill.
        j1.d7_2.i(
            androidx.compose.foundation.layout.d_2.p(companion, verticalPadding),
            internalPadding,
            thirdColor,
            composerImpl,
            54,
            0,
        )

        // Step 3
        val thirdCircle = androidx.compose.foundation.a_2.c(
            androidx.compose.foundation.layout.d_2.l(companion, horizontalPadding),
            thirdColor,
            circleShape,
        )
        val thirdPolicy = g0.o_2.d(topStart, false)
        val thirdKeyHash = composerImpl.T.hashCode()
        val thirdLocals = composerImpl.l()
        val thirdModifier = c2.a_2.c(thirdCircle, composerImpl)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        p1.b_2.y(thirdPolicy, composerImpl, setMeasurePolicy)
        p1.b_2.y(thirdLocals, composerImpl, setLocals)
        if (composerImpl.S || composerImpl.O() != thirdKeyHash) {
            tg.b_2.t(thirdKeyHash, composerImpl, thirdKeyHash, setKeyHash)
        }
        p1.b_2.y(thirdModifier, composerImpl, setModifier)
        j1.r9.d(
            "3", boxScope.a(companion, center), thirdTextColor, 0L, null, null, 0L, null, y3.k_2(3), 0L, 0, false,
            0, 0, null, null, composerImpl, 6, 0, 261112,
        )
        // At this point three nodes opened with e0 still have no matching q(true): the third
        // marker, the row and the outer box.
        com.google.android.gms.common.internal.r_2.v(composerImpl, true, true, true)
    } else {
        composerImpl.U()
    }

    // In the run branch StatsRowRestart gets the defaults chosen above. When U() ran, it gets the
    // caller's modifier and selectedValue unchanged, together with both bit sets.
    composerImpl.u()?.d = StatsRowRestart(currentModifier, currentValue, changed, changedInstance)
}

/**
 * Here changed feeds the flag bits, while changedInstance is forwarded to KeyValueContent and
 * KeyValueRowRestart.
 */
fun ShowKeyValueRow(
    key: String,
    value: String,
    modifier: w_2,
    composerImpl: o_2,
    changedInstance: Int,
    changed: Int,
) {
    val composerImpl = composerImpl as s_2
    composerImpl.c0(219745137)
    // Bits 2 and 4 are always set. f(key) adds 256 or 128, and f(value) adds 2048 or 1024.
    val flags =
        changed or 6 or (if (composerImpl.f(key)) 256 else 128) or (if (composerImpl.f(value)) 2048 else 1024)
    val currentModifier: w_2
    // Mask 1171 keeps bits 1, 2, 16, 128 and 1024. Example: changed 16 and f false for both
    // strings give 1174, which masks to 1170, so R's second argument is false. With changed 0, bit
    // 16 is clear and the argument is true.
    if (composerImpl.R(flags and 1, (flags and 1171) != 1170)) {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        composerImpl.a0(-1003410150)
        composerImpl.a0(212064437)
        composerImpl.q(false)
        val density = composerImpl.j(c3.z1_2.h) as b4.c_2
        // The measurer, layout scope, helpers state, constraint set and remeasure state are each
        // built only when O() returns the sentinel. The constraint set takes the layout scope, so
        // the layout scope has to be built before it.
        var measurerValue = composerImpl.O()
        val empty: p1.v0_2 = p1.n_2.a
        if (measurerValue === empty) {
            measurerValue = h4.o_2(density)
            composerImpl.l0(measurerValue)
        }
        val measurer = measurerValue as h4.o_2
        var layoutScopeValue = composerImpl.O()
        if (layoutScopeValue === empty) {
            layoutScopeValue = h4.h_2()
            composerImpl.l0(layoutScopeValue)
        }
        val layoutScope = layoutScopeValue as h4.h_2
        var helpersValue = composerImpl.O()
        if (helpersValue === empty) {
            helpersValue = p1.b_2.u(false)
            composerImpl.l0(helpersValue)
        }
        val helpersState = helpersValue as p1.a1_2
        var constraintSetValue = composerImpl.O()
        if (constraintSetValue === empty) {
            constraintSetValue = h4.j_2(layoutScope)
            composerImpl.l0(constraintSetValue)
        }
        val constraintSet = constraintSetValue as h4.j_2
        var remeasureValue = composerImpl.O()
        if (remeasureValue === empty) {
            val policy = p1.v0_2.c
            val state = p1.i1_2(Unit, policy)
            composerImpl.l0(state)
            remeasureValue = state
        }
        val remeasureState = remeasureValue as p1.a1_2
        // Boolean or evaluates both h(measurer) and d(257) on every call, unlike ||. Either result
        // being true rebuilds KeyValueMeasurePolicy.
        val policyChanged = composerImpl.h(measurer) or composerImpl.d(257)
        var policyValue = composerImpl.O()
        if (policyChanged || policyValue === empty) {
            policyValue = KeyValueMeasurePolicy(remeasureState, measurer, constraintSet, helpersState)
            composerImpl.l0(policyValue)
        }
        val measurePolicy = policyValue as z2.q0_2
        var helpersChangedValue = composerImpl.O()
        if (helpersChangedValue === empty) {
            // This is built once from helpersState and constraintSet, and KeyValueContent receives
            // it as onHelpersChanged.
            helpersChangedValue = b3.j0_2(8, helpersState, constraintSet)
            composerImpl.l0(helpersChangedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = helpersChangedValue as () -> Any?
        val measurerChanged = composerImpl.h(measurer)
        var semanticsValue = composerImpl.O()
        if (measurerChanged || semanticsValue === empty) {
            // Rebuilt whenever h(measurer) is true, with 15 as a fixed argument.
            semanticsValue = b3.a_2(measurer, 15)
            composerImpl.l0(semanticsValue)
        }
        @Suppress("UNCHECKED_CAST")
        z2.l1_2.a(
            j3.n_2.c(fillMaxSize, false, semanticsValue as (Any?) -> Any?),
            x1.d_2.e(
                1200550679,
                KeyValueContent(remeasureState, layoutScope, onHelpersChanged, changedInstance, key, value),
                composerImpl,
            ),
            measurePolicy,
            composerImpl,
            48,
        )
        composerImpl.q(false)
        currentModifier = c2.t_2.a
    } else {
        composerImpl.U()
        currentModifier = modifier
    }

    // The caller's modifier reaches KeyValueRowRestart only when U() ran; otherwise c2.t_2.a does,
    // and the trailing 0 is fixed.
    composerImpl.u()?.d = KeyValueRowRestart(currentModifier, changedInstance, key, value, changed, 0)
}
