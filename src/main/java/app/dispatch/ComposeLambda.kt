package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import app.alarm.VowComposablesKt
import app.backup.BackupComposables
import app.calendar.ui2.CalendarScreens
import app.calendar2.NotificationItem
import app.internal.ColorPalette
import app.internal.TypographyValues
import app.model.BadgeType
import app.profile.SelectionOption
import app.profile.UserProfile
import app.settings.SettingsLambda
import app.settings.SettingsPageLambda
import app.settings.SettingsScreen
import app.settings.SettingsUiState as SettingsState
import app.settings.Success as SettingsStateImpl
import app.theme.BackgroundViewModel
import app.theme.DelegatingActionScreen
import app.screenshot.ThemeComponents
import app.theme.ThemeOption
import app.ui.CalendarComposables
import app.ui.CallbackLambda
import app.ui.DelegatingAction
import app.ui.LambdaDispatcher
import app.ui.MathUtils
import app.ui.PanelContent
import app.ui.StateLambda
import app.ui.ToggleStateAction
import com.dallavex.calendar2020.R
import com.dallavex.calendar2020.ui.MainActivity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Function2 dispatcher for compose lambdas. Each [kind] selects one body.
 *
 * Composable bodies run only when the low bit of the changed flags is set or
 * the flags do not mark the parameters as unchanged ((flags and 3) == 2).
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The int parameter is accepted and dropped. Only kind, first and second are kept.
     */
    constructor(first: Any?, ignored: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Fixes kind 16, which reads first as a NotificationItem and second as the timestamp
     * formatter.
     */
    constructor(second: Function1<*, *>, first: NotificationItem) : this(16, first, second)

    /**
     * Fixes kind 27. The int is dropped, and the argument order is the reverse of the primary
     * constructor.
     */
    constructor(second: Function1<*, *>, first: Function0<*>, ignored: Int) : this(27, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Kinds 14, 18 and 23 return their own result. Every other kind falls through to Unit.
        when (kind) {
            0 -> {
                val mod = first as c2.w_2
                val onClick = second as (String) -> Unit
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                MathUtils.SelectionPanel(mod, onClick, composer, p1.b_2.B(0b0001))
            }
            1 -> {
                val mod = first as c2.w_2
                val text = second as x1.c_2
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                a.a_2.c(mod, text, composer, p1.b_2.B(0b00110001))
            }
            2 -> {
                val manager = first as a1.l1_2
                val scope = second as CoroutineScope
                val menuScope = arg1 as r0.a_2
                val context = arg2 as Context
                val enabled = manager.l_2.value as Boolean
                val text = manager.l()?.b
                var selection: m3.t0_2? = null
                val layout = manager.v
                if (layout != null) {
                    // The packed long holds two 32-bit offsets, high half first. For example,
                    // 0x0000000500000009 splits into 5 and 9, and each is mapped through manager.b
                    // before the range is built.
                    val packed = layout.a
                    val mapping = manager.b
                    selection = m3.t0_2(
                        m3.r_2.b(
                            mapping.s((packed shr 32).toInt()),
                            mapping.s((packed and 0xffffffffL).toInt())
                        )
                    )
                }
                val handler = manager.i
                val action = a1.f0_2(manager, scope, context, 1)
                // The handler path runs only on API 28 or later, with both text and a selection
                // present and a handler of type a1.u_2. Every other case invokes the action
                // directly instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && text != null && selection != null && handler is a1.u_2) {
                    handler.b(menuScope, text, selection.a, action)
                    q0.b_2.a(menuScope, context, enabled, text, selection.a)
                } else {
                    action.invoke(menuScope)
                    // Outside the handler path the extra items are added only when both text and a
                    // selection exist.
                    if (text != null && selection != null) {
                        q0.b_2.a(menuScope, context, enabled, text, selection.a)
                    }
                }
            }
            3 -> {
                val mod = first as c2.w_2
                val bitmap = second as Bitmap
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                CalendarComposables.BitmapImage(mod, bitmap, composer, p1.b_2.B(0b0001))
            }
            4 -> {
                val scope = first as CoroutineScope
                val drawerState = second as j1.o2_2
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    val changed = composer.h(scope) or composer.f(drawerState)
                    var nextSlot = composer.O()
                    // The toggle action is rebuilt only when scope or drawerState changed or the
                    // slot still holds p1.n_2.a. Otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || nextSlot === p1.n_2.a) {
                        nextSlot = ToggleStateAction(scope, drawerState)
                        composer.l0(nextSlot)
                    }
                    j1.d7_2.j(nextSlot as () -> Unit, null, false, null, null, CalendarComposables.menuIcon, composer, 1572864, 0b111110)
                } else {
                    // Taken when the changed flags mark the parameters unchanged, so the body is
                    // skipped.
                    composer.U()
                }
            }
            5 -> {
                val onClick = first as () -> Unit
                val settingsState = second as SettingsState
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    val changed = composer.f(onClick)
                    var nextSlot = composer.O()
                    if (changed || nextSlot === p1.n_2.a) {
                        nextSlot = DelegatingAction(17, onClick)
                        composer.l0(nextSlot)
                    }
                    val mod = androidx.compose.foundation.a_2.i(c2.t_2.a, null, nextSlot as () -> Unit, 15)
                    val textAlt = (settingsState as SettingsStateImpl).data.name
                    // An empty user name shows the sign-in prompt instead of the name.
                    j1.r9.d(
                        if (textAlt.length == 0) "SignIn to backup Events." else textAlt,
                        mod, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(j1.fb_2.a) as j1.eb_2).h, composer, 0, 0, 131068
                    )
                } else {
                    composer.U()
                }
            }
            6 -> {
                val state = first as SettingsState
                val conditionSpot = second as p1.a1_2<Boolean>
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    var nextSlot = composer.O()
                    // No inputs are compared here, so the action built on first composition stays
                    // in the slot afterwards.
                    if (nextSlot === p1.n_2.a) {
                        nextSlot = StateLambda(conditionSpot, 12)
                        composer.l0(nextSlot)
                    }
                    val mod = androidx.compose.foundation.a_2.i(c2.t_2.a, null, nextSlot as () -> Unit, 15)
                    val rawDate = (state as SettingsStateImpl).data.birthDate
                    val pretty = if (rawDate.length > 0) {
                        // LocalDate.parse expects ISO form yyyy-MM-dd and throws
                        // DateTimeParseException on anything else. Only an empty string avoids
                        // parsing.
                        val rawDateSpot = LocalDate.parse(rawDate)
                        val day = rawDateSpot.dayOfMonth
                        val month = rawDateSpot.monthValue
                        val year = rawDateSpot.year
                        // Day and month are not zero-padded, and the weekday uses the device's
                        // default locale. Example: "2000-03-07" becomes "7/3/2000 - Tuesday"
                        // followed by the emoji.
                        val dayName = rawDateSpot.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                        "$day/$month/$year - $dayName \uD83C\uDF89"
                    } else {
                        "\u1019\u103d\u1031\u1038\u1014\u1031\u1037\u1011\u100a\u1037\u103a\u101b\u1014\u103a...\uD83C\uDF89"
                    }
                    j1.r9.d(
                        pretty, mod, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(j1.fb_2.a) as j1.eb_2).k, composer, 0, 0, 131068
                    )
                } else {
                    composer.U()
                }
            }
            7 -> {
                val stateCalendar = first as p1.p2_2<*>
                val secondState = second as p1.p2_2<*>
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    val gradient = (composer.j(j1.j1_2.a) as j1.i1_2).c
                    CalendarScreens.Badge(
                        VowComposablesKt.badgeFor(stateCalendar.value as Boolean, secondState.value as Boolean, BadgeType.PRO),
                        gradient, composer, 0, 0
                    )
                } else {
                    composer.U()
                }
            }
            8 -> {
                val lambda = first as () -> Unit
                val state = second as p1.a1_2<Boolean>
                val composer = arg1 as p1.s_2
                val params = arg2 as Int
                if (composer.R(params and 1, (params and 3) != 2)) {
                    val slotChanged = composer.f(lambda)
                    var nextSlot = composer.O()
                    if (slotChanged || nextSlot === p1.n_2.a) {
                        nextSlot = SettingsLambda(lambda, state, 0)
                        composer.l0(nextSlot)
                    }
                    j1.d7_2.b(nextSlot as () -> Unit, null, false, null, null, null, null, null, SettingsScreen.buttonContent, composer, 805306368, 510)
                } else {
                    composer.U()
                }
            }
            9 -> {
                val modifier = first as b0.e_2
                val act = second as b0.c_2
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                modifier.a(act, composer, p1.b_2.B(0b0001))
            }
            10 -> {
                val style = first as m3.u0_2
                val content = second as x1.c_2
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                b1.j2_2.a(style, content, composer, p1.b_2.B(0b00110001))
            }
            11 -> {
                val option = first as ThemeOption
                val onClick = second as () -> Unit
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                ThemeComponents.ThemeItem(option, onClick, composer, p1.b_2.B(0b0001))
            }
            12 -> {
                val handler = first as () -> Unit
                val state = second as BackgroundViewModel
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    j1.y_2.e(
                        DelegatingActionScreen.title,
                        null,
                        x1.d_2.e(2102808250, SettingsPageLambda(6, handler), composer),
                        x1.d_2.e(-779526543, LambdaDispatcher(state, 2), composer),
                        0.0f, null, null, null, composer, 3462, 242
                    )
                } else {
                    composer.U()
                }
            }
            13 -> {
                val painter = first as p2.f_2
                val description = second as String
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    j1.y3_2.b(painter, description, null, (composer.j(j1.j1_2.a) as j1.i1_2).q, composer, 0, 4)
                } else {
                    composer.U()
                }
            }
            14 -> {
                val policy = first as z2.q0_2
                val content = second as x1.c_2
                val thisScope = arg1 as z2.q1_2
                val constraints = arg2 as b4.a_2
                val scopeAsContent = androidx.compose.foundation.layout.c_2(thisScope, constraints.a)
                val node = b1.n1_2(3, content, scopeAsContent)
                // The measure result is returned as the value of this kind.
                return policy.measure_3p2s80s(thisScope, thisScope.U(Unit, x1.c_2(-431986394, node, true)), constraints.a)
            }
            15 -> {
                val item = first as NotificationItem
                val image = second as wg.o_2
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    val iconLabel = item.description
                    if (iconLabel != null && iconLabel.length != 0) {
                        // Both branches open and close a group with distinct keys, so the group
                        // structure matches whichever branch runs.
                        composer.a0(-1804500031)
                        un.g_2.e(image, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, null, null, null, null, composer, 8)
                        composer.q(false)
                    } else {
                        composer.a0(-1804550468)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
            }
            16 -> {
                val formatter = second as (Any?) -> Any?
                val item = first as NotificationItem
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    val measurePolicy = g0.o1_2.a(g0.j_2.a, c2.e_2.j, composer, 0)
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves.
                    val hash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val mod = c2.a_2.c(c2.t_2.a, composer)
                    val factory = b3.k_2.b
                    composer.e0()
                    // While inserting, a new node is created from the factory. Otherwise the
                    // existing node is reused.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(measurePolicy, composer, b3.k_2.g)
                    p1.b_2.y(locals, composer, b3.k_2.f)
                    val setHash = b3.k_2.j
                    // The hash is written only on insert or when the stored value differs from the
                    // current one.
                    if (composer.S || composer.O() != hash) {
                        tg.b_2.t(hash, composer, hash, setHash)
                    }
                    p1.b_2.y(mod, composer, b3.k_2.d)
                    j1.r9.d(
                        formatter(item.time) as String, null, (composer.j(j1.j1_2.a) as j1.i1_2).i,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                    )
                    // Unread items get a small dot next to the text.
                    if (!item.isRead) {
                        composer.a0(-563868647)
                        g0.o_2.a(
                            androidx.compose.foundation.a_2.c(
                                androidx.compose.foundation.layout.d_2.l(f7.y_2.q(c2.t_2.a, o0.g_2.a), 4f),
                                j2.v_2.i,
                                j2.r0_2.a
                            ),
                            composer, 0
                        )
                    } else {
                        composer.a0(-572721906)
                    }
                    // q(false) closes the group opened by either branch above. q(true) then closes
                    // the node begun by e0.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            17 -> {
                val mod = first as c2.w_2
                val content = second as PanelContent
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                MathUtils.DetailPanel(mod, content, composer, p1.b_2.B(0b0001))
            }
            18 -> {
                val minSize = first as j0.a_2
                val arrangement = second as g0.g_2
                val density = arg1 as b4.c_2
                val constraints = arg2 as b4.a_2
                // A max width of Int.MAX_VALUE means the parent sets no bound, so there is no
                // finite width to divide into columns.
                if (b4.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    f0.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                // Fit as many columns as possible and spread the leftover pixels over the first ones.
                val width = b4.a_2.h(constraints.a)
                val spacing = density.c0(arrangement.a())
                // Fit as many columns as allow each one at least the min width; max(...,1) keeps
                // one column even when the min width exceeds the available width. Example: width
                // 1003, spacing 8, min 100 gives (1003+8)/(100+8) = 9 columns.
                val columns = Math.max((width + spacing) / (density.c0(minSize.a) + spacing), 1)
                // Gaps sit only between columns, so n columns take n-1 spacings. With the numbers
                // above, totalWidth = 1003 - 8*8 = 939, columnWidth = 104 and extraSpace = 3.
                val totalWidth = width - (columns - 1) * spacing
                val columnWidth = totalWidth / columns
                val extraSpace = totalWidth % columns
                val widths = ArrayList<Int>(columns)
                for (i in 0 until columns) {
                    // The remainder pixels go one each to the leading columns. That gives 3
                    // columns of 105 and 6 of 104, which sum back to exactly 939.
                    widths.add((if (i < extraSpace) 1 else 0) + columnWidth)
                }
                val resultWidths = widths.toIntArray()
                val positions = IntArray(resultWidths.size)
                // The arrangement writes each column's x offset into positions, laid out left to
                // right.
                arrangement.b(density, width, resultWidths, b4.m.Ltr, positions)
                // This kind returns its result instead of Unit.
                return cb.i_2(25, resultWidths, positions)
            }
            19 -> {
                val host = first as j1.w1_2
                val column = second as pf.o_2
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                host.a(column, composer, p1.b_2.B(0b0001))
            }
            20 -> {
                val host = first as j1.d2_2
                val value = second as j1.w7_2
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                host.a(value, composer, p1.b_2.B(0b0001))
            }
            21 -> {
                val host = first as j1.g2_2
                val row = second as j1.db_2
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                host.a(row, composer, p1.b_2.B(0b0001))
            }
            22 -> {
                val colors = first as j1.i1_2
                val text = second as x1.c_2
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    j1.r4_2.b(colors, null, TypographyValues.appTypography, text, composer, 0b0110000000, 0b00000010)
                } else {
                    composer.U()
                }
            }
            23 -> {
                val act = first as k0.t_2
                val modifier = second as k0.w_2
                val text = arg1 as z2.q1_2
                val content = arg2 as b4.a_2
                // This kind returns the result of modifier.a rather than Unit.
                return modifier.a(k0.x_2(act, text), content.a)
            }
            24 -> {
                val lastValue = first as Ref.FloatRef
                val scrollState = second as i0.y_2
                val rotationSensitivity = arg1 as Float
                arg2.let { it as Float }
                // Delta is taken from the last consumed position, not from the last raw input. The
                // ref then advances only by what the scroll state consumed, so unconsumed movement
                // is offered again on the next call. Example: last 0, input 10, consumed 6 leaves
                // last at 6. An input of 12 then yields delta 6.
                val delta = rotationSensitivity - lastValue.element
                val consumed = scrollState.b.a(delta)
                lastValue.element += consumed
            }
            25 -> {
                val profile = first as UserProfile
                val activity = second as MainActivity
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    // The banner shows only when the profile name equals that string resource. Its
                    // date is fixed and does not depend on today's date.
                    if (profile.name == activity.getString(R.string.badee)) {
                        composer.a0(1137751057)
                        val date = LocalDate.of(2025, 11, 25)
                        CalendarScreens.DateBanner(null, null, date, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, composer, 0)
                    } else {
                        composer.a0(1116832629)
                    }
                    composer.q(false)
                } else {
                    composer.U()
                }
            }
            26 -> {
                val date = first as LocalDateTime
                val lambda = second as (LocalDateTime) -> Unit
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    val mod = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.c(
                            f7.y_2.q(c2.t_2.a, o0.g_2.b(16f)),
                            (composer.j(j1.j1_2.a) as j1.i1_2).h,
                            j2.r0_2.a
                        ),
                        18f
                    )
                    val primaryX = ColorPalette.highlight
                    val border = android.support.v4.media.session.a_2.a(2f, primaryX)
                    val selector = ud.x_2.g(j2.v_2.b(0.3f, 14, primaryX), border, composer, 3)
                    // The callback wrapper is rebuilt only when the lambda instance changes or the
                    // slot is still at p1.n_2.a.
                    val slotChanged = composer.f(lambda)
                    var nextSlot = composer.O()
                    if (slotChanged || nextSlot === p1.n_2.a) {
                        nextSlot = CallbackLambda(10, lambda)
                        composer.l0(nextSlot)
                    }
                    ud.q_2.b(mod, date, null, null, null, x9.f0_2.AM_PM, 0L, null, 0L, selector, nextSlot as (LocalDateTime) -> Unit, composer, 12779520)
                } else {
                    composer.U()
                }
            }
            27 -> {
                val onBackupClick = second as (Any?) -> Unit
                val onNavigateBack = first as () -> Unit
                val composer = arg1 as p1.o_2
                arg2.let { it as Int }
                BackupComposables.BackupSettings(onBackupClick, onNavigateBack, composer, p1.b_2.B(0b00110001))
            }
            28 -> {
                val option = first as SelectionOption
                val selected = second as SelectionOption
                val composer = arg1 as p1.s_2
                val intValue = arg2 as Int
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    // Selection compares by identity, so an equal but separate SelectionOption
                    // instance is not marked selected.
                    j1.b7_2.a(option === selected, null, false, null, composer, 48)
                } else {
                    composer.U()
                }
            }
            else -> {
                val right = first as b1.n_2
                val slots = second as p1.g2_2
                val index = arg1 as Int
                // Only these three value types get handling here. A p1.y1_2 whose field a is a
                // p1.q_2 is left untouched, and any other type is ignored.
                if (arg2 is p1.j_2) {
                    (right.f as r1.e_2).b(arg2)
                } else if (arg2 is p1.y1_2) {
                    if (arg2.a !is p1.q_2) {
                        // The slot entry at index is processed before right.f receives the value.
                        p1.t_2.f(slots, index, arg2)
                        right.f(arg2)
                    }
                } else if (arg2 is p1.r1_2) {
                    // The slot entry is processed first, then e() runs on the value itself.
                    p1.t_2.f(slots, index, arg2)
                    arg2.e()
                }
            }
        }
        return Unit
    }
}
