/*
 * Runs one of many three-argument bodies, chosen by the integer kind, with captured holding the
 * single value that body works on. invoke casts captured and its three arguments to the types the
 * chosen branch expects, so the caller must pair the right kind with the right argument types or a
 * ClassCastException follows. Most branches take a p1.s_2 and an Int flag word as second and third
 * arguments, test the flag bits, and then either pass the composer on to card, text and layout
 * calls or only call U. Kinds 3 and 12 measure one child and return the result of scope.p0, 13 and
 * 14 release a mutex or semaphore, and 15 adds one argument placeholder to a route builder. Any
 * other kind updates a text selection and returns whether it changed.
 */
package app.ui

import app.dispatch.SwitchTask
import app.addevent.ui.StateSetterAction
import app.lambdas.DispatchLambda
import blog.CurrencyExchangeUiState
import android.content.Context
import app.calendar.lambda.w1_2
import com.dallavex.calendar2020.R
import app.theme.BackgroundViewModel
import app.alarm.AchievementCard
import app.alarm.BadeeDailyUsageUiState
import app.calendar.support.englishToMyanmarNumerals
import app.htmltext.ErrorWithRetry
import app.logo.CalendarActionRunner
import app.moon.MonthContent
import app.moon.ThemePreview
import app.moon.ThemePreviewDark
import app.moon.ThemePreviewLarge
import app.model.BadeeAchievement
import dn.MyanmarDate
import g0.j1_2
import g0.o1_2
import g0.x0_2
import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.o8_2
import app.event.ui.p8_2
import app.event.ui.r9
import app.core2.a1_2
import app.core2.p2_2

/** Shared implementation of several three-argument lambdas; [kind] selects the body. */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind-11 form, where captured is the list that branch turns into cards; a list
     * with the wrong element type fails only later, when invoke reads an entry.
     */
    constructor(items: List<*>) : this(items, 11)

    /**
     * Builds the kind-13 form; only lock is stored in captured, so invoking this instance releases
     * that mutex whatever the three arguments are.
     */
    constructor(lock: kotlinx.coroutines.sync.Mutex, waiter: kotlinx.coroutines.CancellableContinuation<*>) : this(lock, 13)

    /**
     * Returns Unit from most branches, the scope.p0 result from kinds 3 and 12, and a Boolean from
     * the fallback; every branch casts captured and the arguments it reads without checking, so a
     * mismatched kind or argument throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        // Sentinel compared by identity against the value returned by O in kinds 2, 4, 7 and 8; a
        // match forces a new callback to be built and handed to l0.
        val empty = p1.n_2.a
        // Any kind outside 0 to 15, negatives included, falls through to the else branch at the
        // bottom.
        when (kind) {
            0 -> {
                val badgeCount = captured as p2_2<*>
                val composer = second as p1.s_2
                val changed = third as Int
                // The second argument to R is false only when bit 0 is clear and bit 4 is set:
                // changed = 16 gives 16 and false, changed = 17 gives 17 and true, changed = 0
                // gives 0 and true. When R returns false the branch calls only U.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // value is cast to Number and truncated with toInt, so 0.9 counts as 0 and
                    // takes the empty path; a non-numeric value throws ClassCastException.
                    if ((badgeCount.value as Number).toInt() > 0) {
                        composer.a0(-1419457198)
                        j1.c0_2.a(null, j2.v_2.g, 0L, null, composer, 48, 13)
                    } else {
                        composer.a0(-1063720008)
                    }
                    // Closes the a0 group opened on either path above, so each path must keep
                    // exactly one a0 to match this single q.
                    composer.q(false)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                // Kind 1 ignores first and third; it wraps the change's c in i2.b_2, passes it to
                // block and drops block's result.
                val block = captured as (Any?) -> Any?
                val change = second as v2.u_2
                val position = change.c
                block.invoke(i2.b_2(position))
                return Unit
            }
            2 -> {
                val viewModel = captured as BackgroundViewModel
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val invalid = composer.h(viewModel)
                    var onClick = composer.O()
                    // A new SwitchTask(viewModel, 12) is built only when h reports true for
                    // viewModel or the stored value is the sentinel; otherwise the object returned
                    // by O is reused, so repeated calls keep the same click callback.
                    if (invalid || onClick === empty) {
                        onClick = SwitchTask(viewModel, 12)
                        composer.l0(onClick)
                    }
                    d7_2.j(onClick as () -> Unit, null, false, null, null, app.theme.DelegatingActionScreen.saveIcon, composer, 1572864, 62)
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val anchorCell = captured as p8_2
                val scope = first as z2.s0_2
                // third is read as b4.a_2 and its raw a value is handed to C, so the child is
                // measured with exactly the incoming constraints.
                val placeable = (second as z2.p0_2).C((third as b4.a_2).a)
                // Alignment offset: half of the placeable along the cell's orientation
                val offset = if (b4.f_2.a(Float.NaN, Float.NaN)) {
                    // Integer division rounds down: placeable.a = 101 with a Vertical cell gives
                    // 50, and any other l value halves placeable.b instead.
                    if (anchorCell.l == w1_2.Vertical) placeable.a / 2 else placeable.b / 2
                } else {
                    scope.c0(Float.NaN)
                }
                // The result carries the placeable's own size and one map entry, o8_2.f to the
                // offset, with g0.k_2(placeable, 10) as the placement block.
                return scope.p0(placeable.a, placeable.b, mapOf(o8_2.f to offset), g0.k_2(placeable, 10))
            }
            4 -> {
                val context = captured as Context
                val padding = first as j1_2
                val composer = second as p1.s_2
                var changed = third as Int
                // When neither bit 1 nor bit 2 of changed is set, they are filled from f(padding):
                // 4 if f returns true, 2 otherwise. Example: changed = 0 becomes 4 or 2, while
                // changed = 6 is left as it is.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                // With the padding bits in play, the test masks with 0x13 and compares against 18:
                // changed = 18 gives 18, so only U runs, while changed = 20 gives 16 and the body
                // proceeds.
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // Outer box filling the screen inside the given padding
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.c,
                        padding
                    )
                    // Each of the three nested nodes below follows the same sequence: compute a
                    // policy, take T's hash and the locals from l, build the modifier with
                    // c2.a_2.c, call e0, call k(constructor) when S is true or o0 when it is not,
                    // then store policy, locals, hash and modifier in that order.
                    val boxPolicy = g0.o_2.d(c2.e_2.a, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = c2.a_2.c(boxModifier, composer)
                    val constructor = b3.k_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = b3.k_2.g
                    p1.b_2.y(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.k_2.f
                    p1.b_2.y(boxLocals, composer, setLocals)
                    val setHash = b3.k_2.j
                    // The hash is written only when S is true or the stored value differs from
                    // boxHash, so an unchanged hash causes no write.
                    if (composer.S || composer.O() != boxHash) {
                        tg.b_2.t(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = b3.k_2.d
                    p1.b_2.y(boxMaterialized, composer, setModifier)

                    // Column holding the message and the list of options
                    val topArrangement = g0.j_2.c
                    val startAlignment = c2.e_2.m
                    val columnPolicy = g0.u_2.a(topArrangement, startAlignment, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val modifier = c2.t_2.a
                    val columnMaterialized = c2.a_2.c(modifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(columnPolicy, composer, setMeasurePolicy)
                    p1.b_2.y(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnHash) {
                        tg.b_2.t(columnHash, composer, columnHash, setHash)
                    }
                    p1.b_2.y(columnMaterialized, composer, setModifier)
                    // Reused by the message text and the option list, so changing it moves both.
                    val horizontalPadding = 16f
                    r9.d(
                        "\u1000\u103c\u102d\u102f\u1000\u103a\u101b\u102c\u101b\u103d\u1031\u1038\u1015\u103c\u102e\u1038 \u1016\u102f\u1014\u103a\u1038\u1019\u103b\u1000\u103a\u1014\u103e\u102c\u1015\u103c\u1004\u103a\u1015\u1031\u102b\u103a\u1011\u102c\u1038\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b",
                        androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, 0.0f, 20f, 6),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(fb_2.a) as eb_2).h, composer, 54, 0, 131068
                    )

                    // Scrollable column of option items
                    val listModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(
                            m8.t_2.F(modifier, m8.t_2.C(0, 1, composer), true),
                            1.0f
                        ),
                        horizontalPadding, 0.0f, 2
                    )
                    // Options are spaced by g0.j_2.g(24f) and share the outer column's start
                    // alignment.
                    val listPolicy = g0.u_2.a(g0.j_2.g(24f), startAlignment, composer, 54)
                    val listHash = composer.T.hashCode()
                    val listLocals = composer.l()
                    val listMaterialized = c2.a_2.c(listModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(listPolicy, composer, setMeasurePolicy)
                    p1.b_2.y(listLocals, composer, setLocals)
                    if (composer.S || composer.O() != listHash) {
                        tg.b_2.t(listHash, composer, listHash, setHash)
                    }
                    p1.b_2.y(listMaterialized, composer, setModifier)

                    // Each of the three action blocks runs its own h(context)-or-sentinel check
                    // and builds CalendarActionRunner with kind 7, 8 or 9, for ThemePreviewLarge,
                    // ThemePreviewDark and ThemePreview respectively; each callback passes through
                    // bo.b_2.d before the preview receives it.
                    val firstChanged = composer.h(context)
                    var firstAction = composer.O()
                    if (firstChanged || firstAction === empty) {
                        firstAction = CalendarActionRunner(context, 7)
                        composer.l0(firstAction)
                    }
                    ThemePreviewLarge(bo.b_2.d(firstAction as () -> Unit), composer as app.core2.Composer, 0)
                    val secondChanged = composer.h(context)
                    var secondAction = composer.O()
                    if (secondChanged || secondAction === empty) {
                        secondAction = CalendarActionRunner(context, 8)
                        composer.l0(secondAction)
                    }
                    ThemePreviewDark(bo.b_2.d(secondAction as () -> Unit), composer as app.core2.Composer, 0)
                    val thirdChanged = composer.h(context)
                    var thirdAction = composer.O()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = CalendarActionRunner(context, 9)
                        composer.l0(thirdAction)
                    }
                    ThemePreview(bo.b_2.d(thirdAction as () -> Unit), composer as app.core2.Composer, 0)
                    // These three q(true) calls match the three e0 calls that opened the box, the
                    // column and the list, so removing a node means removing one of them too.
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                val date = captured as MyanmarDate?
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // captured is declared nullable but forced with !!, so a null date throws
                    // NullPointerException here, and only after R has returned true.
                    MonthContent(date!!, composer as app.core2.Composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            6 -> {
                val onCatch = captured as jh.h0_2
                // first must be a Throwable and goes straight to onCatch; second and third are
                // ignored.
                onCatch.invoke(first as Throwable)
                return Unit
            }
            7 -> {
                val viewModel = captured as a1_2<*>
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike kinds 2 and 8, this check uses f rather than h. A true result or the
                    // sentinel builds StateSetterAction(viewModel, 4), which also requires
                    // viewModel to be a MutableState, or the cast throws.
                    val invalid = composer.f(viewModel)
                    var onClick = composer.O()
                    if (invalid || onClick === empty) {
                        onClick = StateSetterAction(viewModel as app.core2.MutableState<*>, 4)
                        composer.l0(onClick)
                    }
                    d7_2.j(onClick as () -> Unit, null, false, null, null, app.htmltext.lambdaFour, composer, 1572864, 62)
                } else {
                    composer.U()
                }
                return Unit
            }
            8 -> {
                val vm = captured as x6.b_2<*>
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val invalid = composer.h(vm)
                    var onClick = composer.O()
                    if (invalid || onClick === empty) {
                        // The retry callback m0.a_2(vm, 7) is rebuilt only under the same
                        // h-or-sentinel rule as kind 2.
                        onClick = m0.a_2(vm, 7)
                        composer.l0(onClick)
                    }
                    ErrorWithRetry(onClick as () -> Unit, composer as app.core2.Composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            9 -> {
                val state = captured as CurrencyExchangeUiState
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The content is a DispatchLambda of kind 18 over state, wrapped by x1.d_2.e
                    // under key -871451344; the modifier passes x0_2.Min to a_2.g on c2.t_2.a.
                    f7.y_2.i(
                        androidx.compose.foundation.layout.a_2.g(c2.t_2.a, x0_2.Min),
                        composer.j(jj.d_2.a) as jj.c_2,
                        x1.d_2.e(-871451344, DispatchLambda(state, 18), composer),
                        composer, 390, 0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            10 -> {
                val state = captured as BadeeDailyUsageUiState
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = c2.t_2.a
                    // Full-width box
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val boxPolicy = g0.o_2.d(c2.e_2.a, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = c2.a_2.c(boxModifier, composer)
                    val constructor = b3.k_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = b3.k_2.g
                    p1.b_2.y(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.k_2.f
                    p1.b_2.y(boxLocals, composer, setLocals)
                    val setHash = b3.k_2.j
                    if (composer.S || composer.O() != boxHash) {
                        tg.b_2.t(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = b3.k_2.d
                    p1.b_2.y(boxMaterialized, composer, setModifier)

                    // Centered column with the count and its caption
                    val columnModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, c2.e_2.e)
                    val centerAlignment = c2.e_2.n
                    val columnPolicy = g0.u_2.a(g0.j_2.c, centerAlignment, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = c2.a_2.c(columnModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(columnPolicy, composer, setMeasurePolicy)
                    p1.b_2.y(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnHash) {
                        tg.b_2.t(columnHash, composer, columnHash, setHash)
                    }
                    p1.b_2.y(columnMaterialized, composer, setModifier)
                    // The day count is turned into a string before englishToMyanmarNumerals, so 12
                    // days goes in as "12" and is drawn with style b from eb_2.
                    val countStyle = (composer.j(fb_2.a) as eb_2).b
                    r9.d(
                        englishToMyanmarNumerals(state.totalUsedDays.toString()), null, 0L, 0L, q3.h0_2.k, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, countStyle, composer, 1572864, 0, 131006
                    )
                    r9.d(
                        "\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101b\u1000\u103a \u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038",
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 4f, 7),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 54, 0, 262140
                    )
                    // These two closes match the box and the column opened above.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            11 -> {
                val items = captured as List<*>
                val composer = second as p1.s_2
                val changed = third as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Row of vow period cards
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.m(c2.t_2.a, 16f),
                        1.0f
                    )
                    // Cards sit in a full-width row with 16 padding, spaced by g0.j_2.g(8f) and
                    // aligned by c2.e_2.j.
                    val rowPolicy = o1_2.a(g0.j_2.g(8f), c2.e_2.j, composer, 6)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = c2.a_2.c(rowModifier, composer)
                    val constructor = b3.k_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(rowPolicy, composer, b3.k_2.g)
                    p1.b_2.y(rowLocals, composer, b3.k_2.f)
                    val setHash = b3.k_2.j
                    if (composer.S || composer.O() != rowHash) {
                        tg.b_2.t(rowHash, composer, rowHash, setHash)
                    }
                    p1.b_2.y(rowMaterialized, composer, b3.k_2.d)
                    // A non-empty list draws one card per entry, in list order, so repeated
                    // periods give several cards and absent periods give none; an empty list draws
                    // all three periods with a count of 0.
                    if (!items.isEmpty()) {
                        composer.a0(-1339016383)
                        // The cast is unchecked, so a wrong element type fails only when
                        // entry.type is read.
                        for (entry in items as List<BadeeAchievement>) {
                            val period = entry.type
                            val days = entry.dateList
                            // Ordinals 0, 1 and 2 select vow_7, vow_14 and vow_30, and the card
                            // count is days.size, so an entry with 5 dates shows 5. Any other
                            // ordinal throws the value ja.a_2.c returns.
                            when (period.ordinal) {
                                0 -> {
                                    composer.a0(-368666378)
                                    AchievementCard(
                                        null, R.drawable.vow_7, days.size,
                                        "\u1047\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f",
                                        composer, 3072
                                    )
                                    composer.q(false)
                                }
                                1 -> {
                                    composer.a0(-368657224)
                                    AchievementCard(
                                        null, R.drawable.vow_14, days.size,
                                        "\u1041\u1044\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f",
                                        composer, 3072
                                    )
                                    composer.q(false)
                                }
                                2 -> {
                                    composer.a0(-368648072)
                                    AchievementCard(
                                        null, R.drawable.vow_30, days.size,
                                        "\u1043\u1040\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f",
                                        composer, 3072
                                    )
                                    composer.q(false)
                                }
                                else -> throw ja.a_2.c(composer, -368668200, false)
                            }
                        }
                        // Closes the a0 group opened for the non-empty path; each card inside it
                        // has its own a0 and q pair keyed by period.
                        composer.q(false)
                    } else {
                        composer.a0(-1338015238)
                        // The fallback cards pass 3456 instead of 3072 as the last argument,
                        // together with the fixed count 0.
                        AchievementCard(
                            null, R.drawable.vow_7, 0,
                            "\u1047\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f",
                            composer, 3456
                        )
                        AchievementCard(
                            null, R.drawable.vow_14, 0,
                            "\u1041\u1044\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f",
                            composer, 3456
                        )
                        AchievementCard(
                            null, R.drawable.vow_30, 0,
                            "\u1043\u1040\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1019\u103e\u102f",
                            composer, 3456
                        )
                        composer.q(false)
                    }
                    // Closes the row node opened with e0 above.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                val handles = captured as p0.j1_2
                val scope = first as z2.s0_2
                val measurable = second as z2.p0_2
                val constraints = third as b4.a_2
                // Packed preferred size: width in the high 32 bits, height in the low 32 bits
                val preferredSize = handles.f
                val value = constraints.a
                // Example: preferredSize = (200L shl 32) or 80L yields 200 from the high half and
                // 80 from the low half. 200 goes to qb.g_2.w with b4.a_2.j and b4.a_2.h of the
                // constraints, 80 goes with b4.a_2.i and b4.a_2.g, and both results feed b4.a_2.a
                // along with the original value. A low half of 0xFFFFFFFF reads as -1 after toInt.
                val minWidth = b4.a_2.j(value)
                val placeable = measurable.C(
                    b4.a_2.a(
                        value,
                        qb.g_2.w((preferredSize shr 32).toInt(), minWidth, b4.a_2.h(value)),
                        0,
                        qb.g_2.w((preferredSize and 0xffffffffL).toInt(), b4.a_2.i(value), b4.a_2.g(value)),
                        0,
                        10
                    )
                )
                // Reports the placeable's size with an empty map and g0.k_2(placeable, 13) as the
                // placement block.
                return scope.p0(placeable.a, placeable.b, emptyMap(), g0.k_2(placeable, 13))
            }
            13 -> {
                val lock = captured as kotlinx.coroutines.sync.Mutex
                // unlock(null) releases the lock whatever owner holds it, as the internal code did
                // by clearing the owner field and then unlocking.
                lock.unlock(null)
                return Unit
            }
            14 -> {
                val semaphore = captured as kotlinx.coroutines.sync.Semaphore
                // Releases one permit per invoke whatever the arguments are, so invoking twice
                // releases two permits; kotlinx Semaphore.release throws IllegalStateException if
                // that exceeds the permits held.
                semaphore.release()
                return Unit
            }
            15 -> {
                val builder = captured as pf.o_2
                val index = first as Int
                val argName = second as String
                val navType = third as r6.e0_2<*>
                // The argument goes into the path only when navType is not an r6.e_2 and
                // descriptor.isElementOptional(index) is false. Every other argument becomes a query
                // parameter.
                val paramType = if (navType !is r6.e_2<*> && !(builder.c as kotlinx.serialization.KSerializer<*>).descriptor.isElementOptional(index)) {
                    v6.f_2.PATH
                } else {
                    v6.f_2.QUERY
                }
                // Exactly one of the two branches runs for each argument, so every argument is
                // added to the route once.
                when (paramType) {
                    v6.f_2.PATH -> {
                        val placeholder = "{$argName}"
                        // Example: builder.d = "detail" and argName = "id" gives "detail/{id}"; d
                        // must already hold a String or the cast throws.
                        builder.d = (builder.d as String) + "/" + placeholder
                    }
                    v6.f_2.QUERY -> {
                        // Query arguments use their name as the key and the same braced
                        // placeholder as the value, as in n("page", "{page}").
                        builder.n(argName, "{$argName}")
                    }
                }
                return Unit
            }
            else -> {
                val manager = captured as y0.e_2
                var start = first as Int
                var end = second as Int
                val originalOffsets = third as Boolean
                // When originalOffsets is false, both offsets are mapped through manager.h.j
                // before any comparison, so the bounds check and the stored range work on mapped
                // values.
                if (!originalOffsets) {
                    start = manager.h.j(start)
                }
                if (!originalOffsets) {
                    end = manager.h.j(end)
                }
                var changed = false
                // If manager.g is false, nothing is touched and false is returned.
                if (manager.g) {
                    // Current selection packed as start in the high 32 bits, end in the low 32 bits
                    val selection = manager.d.b
                    // A range equal to the current selection returns false without calling i or e,
                    // so repeating the same offsets changes nothing.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must lie within 0 and the length of manager.d.a.b, in either
                        // order: with length 5, (4, 1) passes and (2, 7) fails.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= manager.d.a.b.length) {
                            // A non-empty range given as mapped offsets calls i.h(true); a
                            // collapsed range, or any range given as original offsets, resets i
                            // with s(false) and p(None) instead.
                            if (!originalOffsets && start != end) {
                                manager.i.h(true)
                            } else {
                                val state = manager.i
                                state.s(false)
                                state.p(p0.e0_2.None)
                            }
                            // The new value is built from the current manager.d.a with range
                            // m3.r_2.b(start, end) and passed to e.v; changed becomes true only on
                            // this path.
                            manager.e.v.invoke(s3.v_2(manager.d.a, m3.r_2.b(start, end), null))
                            changed = true
                        } else {
                            // Out-of-range offsets leave the value untouched but still reset i,
                            // and the call returns false.
                            val state = manager.i
                            state.s(false)
                            state.p(p0.e0_2.None)
                        }
                    }
                }
                // Returns a boxed Boolean, unlike the Unit returned by most other kinds.
                return changed
            }
        }
    }
}
