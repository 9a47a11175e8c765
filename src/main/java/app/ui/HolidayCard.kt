/*
 * Builds a calendar holiday card with Compose and returns it as a function object. invoke first
 * draws a box whose background is either a bitmap or a festival icon, chosen by type, with an
 * optional banner image over it. It then adds a column on a tinted overlay holding the title,
 * subtitle, an animated message, a date row with holiday and commemoration labels, and a clickable
 * footer with up to three entries. All data comes from immutable constructor properties; the
 * transition spec and the click handler are the only values read back through composerImpl.O and
 * written with l0. The three private helpers at the end forward calls to AdaptiveChipLabel,
 * CachedImageView and IconResolver.Icon, which draw the labels, background and icon.
 */
package app.ui

import android.graphics.Bitmap
import app.dispatch.LambdaDispatcher as TransitionLambda
import com.dallavex.calendar2020.R
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.ComposeOutlines as KeyHashOutline
import app.compose.BranchOutlines as GroupErrors
import app.notify.IconResolver
import entries.ForwardAction as IndexedLambda
import g0.o1_2
import g0.x0_2
import app.model.CountryCode as Country
import app.model.HolidayTag as DayType
import app.model.FestivalInfo
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.i1_2
import app.event.ui.j1_2
import app.event.ui.r9
import app.event.ui.y3_2
import app.model.BackgroundMode
import app.model.DayMark
import app.model.PublicHoliday

/**
 * Each property is read only inside invoke, and a blank or zero value hides its part of the card.
 * image is used only when type has ordinal 0, and icon only when it has ordinal 1. A null banner
 * adds no overlay image. Each of commemoration, editLabel, celebrationText and birthdayText hides
 * its label when empty. editIconRes, celebrationIconRes and cakeIconRes are passed to
 * showDayOffsetBadge rather than to a drawable lookup, and zero skips that call. onClick may be
 * null.
 */
class HolidayCard(
    val type: BackgroundMode,
    val image: Bitmap?,
    val icon: FestivalInfo?,
    val banner: DayMark?,
    val backgroundColor: Long,
    val title: String,
    val subtitle: String,
    val message: String,
    val onClick: (() -> Unit)?,
    val subject: String,
    val colorValue: Long,
    val dateText: String,
    val holidays: List<PublicHoliday>,
    val commemoration: String,
    val showFlags: Boolean,
    val editLabel: String,
    val celebrationText: String,
    val birthdayText: String,
    val editIconRes: Int,
    val celebrationIconRes: Int,
    val cakeIconRes: Int,
) : Function3<g0.x_2, p1.o_2, Int, Unit> {

    override fun invoke(
        scope: g0.x_2,
        composer: p1.o_2,
        changed: Int
    ) {
        // These three alignments are read once and reused: rowAlignment for the date row and the
        // footer, overlayAlignment for the banner image, and labelRowAlignment for every footer
        // entry.
        val rowAlignment = c2.e_2.j
        val overlayAlignment = c2.e_2.c
        val labelRowAlignment = c2.e_2.k
        // The composer passed in must be a p1.s_2; any other type throws ClassCastException here,
        // before anything is drawn.
        val composerImpl = composer as p1.s_2
        // Worked values: changed = 16 gives 16 and 0x11 = 16, so the second argument is false and
        // the first is 0. changed = 17 gives 17 ≠ 16, so the second argument is true and the first
        // is 1. changed = 0 gives true and 0. Only the else branch below runs when R returns
        // false.
        if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
            // Outer box: background, then the optional banner image
            val boxPolicy = g0.o_2.d(c2.e_2.a, false)
            // The key hash is taken before the node sequence starts, then compared with O() below.
            // The column, date row, footer and each footer entry repeat this same pattern.
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.l()
            val modifier = c2.t_2.a
            val boxModifier = c2.a_2.c(modifier, composerImpl)
            // constructor and the four setters read from b3.k_2 below are captured once. Every
            // node built later in this method reuses them, so each node gets the same five calls
            // in the same order.
            val constructor = b3.k_2.b
            composerImpl.e0()
            // When S is true, k receives the constructor; otherwise o0 is called. S also forces
            // the key-hash setter a few lines down.
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = b3.k_2.g
            p1.b_2.y(boxPolicy, composerImpl, setMeasurePolicy)
            val setLocals = b3.k_2.f
            p1.b_2.y(boxLocals, composerImpl, setLocals)
            val setKeyHash = b3.k_2.j
            // The key hash is written when S is true or when O() differs from the hash just
            // computed. With S false and an equal value, setKeyHash is not called.
            if (composerImpl.S || composerImpl.O() != boxKeyHash) {
                KeyHashOutline.setKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = b3.k_2.d
            p1.b_2.y(boxModifier, composerImpl, setModifier)
            // Ordinal 0 draws the bitmap background, and image may be null there. Ordinal 1 draws
            // the festival icon. Any other ordinal throws the value built by
            // GroupErrors.noWhenBranch, so a third BackgroundMode constant would reach that throw.
            val ordinal = type.ordinal
            val boxScope = androidx.compose.foundation.layout.b_2.a
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw GroupErrors.noWhenBranch(composerImpl, 631792769, false)
                }
                composerImpl.a0(-1888831506)
                val festival = icon
                // With ordinal 1 and a null icon, no background is drawn. Both paths make exactly
                // one a0 call, with keys that differ by one. The two q(false) calls after the
                // branch then match this a0 and the one made just before it.
                if (festival == null) {
                    composerImpl.a0(-1888831507)
                } else {
                    composerImpl.a0(-1888831506)
                    MonthEventBox(boxScope.b(), festival, composerImpl, 0)
                }
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                composerImpl.a0(631796009)
                drawCalendarBackground(boxScope.b(), image, composerImpl, 0)
                composerImpl.q(false)
            }
            // A null banner leads only to a0(-1893826722). Otherwise mark.icon goes to f7.y_2.L,
            // and the result is drawn by f7.y_2.c with overlayAlignment. Style ordinal 0 keeps
            // modifier unchanged. Ordinal 1 first passes it through d_2.m with 200f and 124f. Any
            // other ordinal throws.
            val mark = banner
            if (mark != null) {
                val imageRes = mark.icon
                composerImpl.a0(-1888429746)
                val style = mark.type.ordinal
                if (style != 0) {
                    if (style != 1) {
                        throw GroupErrors.noWhenBranch(composerImpl, 631819572, false)
                    }
                    composerImpl.a0(-1887896670)
                    val imageModifier = boxScope.a(
                        androidx.compose.foundation.layout.d_2.m(modifier, 200f, 124f),
                        overlayAlignment
                    )
                    f7.y_2.c(
                        f7.y_2.L(imageRes, 0, composerImpl),
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        48,
                        120
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(-1888350014)
                    val imageModifier = boxScope.a(modifier, overlayAlignment)
                    f7.y_2.c(
                        f7.y_2.L(imageRes, 0, composerImpl),
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        48,
                        120
                    )
                    composerImpl.q(false)
                }
            } else {
                composerImpl.a0(-1893826722)
            }
            // This single q(false) follows both banner paths: the a0(-1888429746) call when a
            // banner exists, or a0(-1893826722) when it is null.
            composerImpl.q(false)

            // Content column over a translucent overlay
            val overlayColor = j2.v_2.b(0.1f, 14, (composerImpl.j(j1_2.a) as i1_2).n)
            val rectangle = j2.r0_2.a
            val overlayModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.a_2.c(modifier, overlayColor, rectangle),
                1.0f
            )
            // padding (8f), smallPadding (4f) and tinyPadding (2f) are reused down to the footer.
            // The title and subtitle get smallPadding and tinyPadding through a_2.n. The date text
            // and labels get padding and smallPadding. a_2.p uses smallPadding for the subtitle,
            // the date row and the footer.
            val padding = 8f
            val columnModifier = androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.layout.a_2.m(overlayModifier, padding),
                x0_2.Max
            )
            val horizontalAlignment = c2.e_2.n
            val columnPolicy = g0.u_2.a(g0.j_2.c, horizontalAlignment, composerImpl, 48)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnNodeModifier = c2.a_2.c(columnModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            p1.b_2.y(columnPolicy, composerImpl, setMeasurePolicy)
            p1.b_2.y(columnLocals, composerImpl, setLocals)
            if (composerImpl.S || composerImpl.O() != columnKeyHash) {
                KeyHashOutline.setKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            p1.b_2.y(columnNodeModifier, composerImpl, setModifier)
            val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            // The same backgroundColor, drawn with rectangle, goes behind the title, subtitle,
            // date row and footer. The overlay tint shows only where none of these strips covers
            // it.
            val background = backgroundColor
            val titleBackground = androidx.compose.foundation.a_2.c(fullWidth, background, rectangle)
            val smallPadding = 4f
            val tinyPadding = 2f
            val titleModifier = androidx.compose.foundation.layout.a_2.n(titleBackground, smallPadding, tinyPadding)
            val typography = fb_2.a
            // The title takes field n of the typography lookup. The subtitle and date take field
            // j, and the three footer entries take field k.
            val titleStyle = (composerImpl.j(typography) as eb_2).n
            r9.d(
                title,
                titleModifier,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                y3.k_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composerImpl,
                0,
                0,
                130044
            )
            // The modifier is built from the inside out: a_2.p is applied to modifier first, then
            // d_2.d with 1.0f, then the background color, and last a_2.n with smallPadding and
            // tinyPadding.
            val subtitleModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                        1.0f
                    ),
                    background,
                    rectangle
                ),
                smallPadding,
                tinyPadding
            )
            val subtitleStyle = (composerImpl.j(typography) as eb_2).j
            val subtitleWeight = q3.h0_2.i
            r9.d(
                subtitle,
                subtitleModifier,
                0L,
                0L,
                subtitleWeight,
                null,
                0L,
                null,
                y3.k_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composerImpl,
                1572864,
                0,
                129980
            )
            // When O() returns the same value as p1.n_2.a, a new TransitionLambda(14) is made and
            // handed to l0. Otherwise the earlier value is reused. Either way it is cast to
            // Function1, and a stored value of another type throws here.
            var transition = composerImpl.O()
            val empty = p1.n_2.a
            if (transition == empty) {
                transition = TransitionLambda(14)
                composerImpl.l0(transition)
            }
            val transitionSpec = transition as Function1<*, *>
            // click is read once and used twice. animatedTextContent receives an empty lambda when
            // it is null, while the footer's IndexedLambda receives click as it is, null included.
            val click = onClick
            // The content is built by x1.d_2.e under the fixed key -1274233852. backgroundColor
            // and colorValue are wrapped in Color, and subject is passed unchanged. message,
            // transitionSpec and the label "yet change" then go to a_2.a, so a new message value
            // is what that call receives.
            val animatedContent = x1.d_2.e(
                -1274233852,
                animatedTextContent(Color(background), click ?: {}, subject, Color(colorValue)),
                composerImpl
            )
            androidx.compose.animation.a_2.a(
                message,
                null,
                transitionSpec,
                null,
                "yet change",
                null,
                animatedContent,
                composerImpl,
                1597824,
                42
            )

            // Date row with holiday and commemoration labels
            val dateRowModifier = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                background,
                rectangle
            )
            // The date row uses o1_2.a with g0.j_2.a and rowAlignment, then goes through the same
            // node sequence as the column above.
            val dateRowPolicy = o1_2.a(g0.j_2.a, rowAlignment, composerImpl, 0)
            val dateRowKeyHash = composerImpl.T.hashCode()
            val dateRowLocals = composerImpl.l()
            val dateRowNodeModifier = c2.a_2.c(dateRowModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            p1.b_2.y(dateRowPolicy, composerImpl, setMeasurePolicy)
            p1.b_2.y(dateRowLocals, composerImpl, setLocals)
            if (composerImpl.S || composerImpl.O() != dateRowKeyHash) {
                KeyHashOutline.setKeyHash(dateRowKeyHash, composerImpl, dateRowKeyHash, setKeyHash)
            }
            p1.b_2.y(dateRowNodeModifier, composerImpl, setModifier)
            val dateModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding, smallPadding)
            val dateWeight = q3.h0_2.k
            val dateStyle = (composerImpl.j(typography) as eb_2).j
            r9.d(
                dateText,
                dateModifier,
                0L,
                0L,
                dateWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                dateStyle,
                composerImpl,
                1572912,
                0,
                131004
            )
            // The loop sits between a0(278658296) and the q(false) after it. A MYANMAR holiday
            // always gets a label. A THAILAND holiday gets one only when showFlags is true. Any
            // other country draws nothing. Example: [MYANMAR, THAILAND, other] with showFlags
            // false yields one label, and an empty list yields none. Labels keep the list order.
            composerImpl.a0(278658296)
            for (holiday in holidays) {
                val country = holiday.country
                val name = holiday.name
                // This branch calls q(false) itself before continue skips the shared q(false)
                // below. That way every iteration, whichever branch it takes, makes exactly one a0
                // call and one q(false) call.
                if (country == Country.MYANMAR) {
                    composerImpl.a0(936883118)
                    val labelModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding, smallPadding)
                    // r_2.j joins the holiday name with a fixed suffix string. The THAILAND branch
                    // does the same with its own suffix.
                    val label = com.google.android.gms.common.internal.r_2.j(name, " \ud83c\uddf2\ud83c\uddf2")
                    // Labels from the loop use j2.v_2.m as the color and DayType.HOLIDAY as the
                    // type, with 438 and 0 passed for the two trailing integers.
                    HolidayLabel(labelModifier, j2.v_2.m, DayType.HOLIDAY, label, composerImpl, 438, 0)
                    composerImpl.q(false)
                    continue
                }
                if (country == Country.THAILAND && showFlags) {
                    composerImpl.a0(937348366)
                    val labelModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding, smallPadding)
                    val label = com.google.android.gms.common.internal.r_2.j(name, " \ud83c\uddf9\ud83c\udded")
                    HolidayLabel(labelModifier, j2.v_2.m, DayType.HOLIDAY, label, composerImpl, 438, 0)
                } else {
                    composerImpl.a0(925884752)
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)
            val commemorationText = commemoration
            // The commemoration appears as a COMMEMORATION_DAY label only when the string is
            // non-empty. An empty string leads only to a0(37557176).
            if (commemorationText.length > 0) {
                composerImpl.a0(49561678)
                HolidayLabel(
                    androidx.compose.foundation.layout.a_2.n(modifier, padding, smallPadding),
                    j2.v_2.m,
                    DayType.COMMEMORATION_DAY,
                    commemorationText,
                    composerImpl,
                    438,
                    0
                )
            } else {
                composerImpl.a0(37557176)
            }
            composerImpl.q(false)
            composerImpl.q(true)

            // Clickable footer with the edit, celebration and birthday entries
            val footerBackground = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    0.0f,
                    smallPadding,
                    0.0f,
                    0.0f,
                    13
                ),
                background,
                rectangle
            )
            // The footer handler is rebuilt when f(click) returns true or O() returns p1.n_2.a,
            // and the new one is handed to l0. Otherwise the value from O() is reused. A new
            // onClick instance therefore leads to a new IndexedLambda(3, click).
            val clickChanged = composerImpl.f(click)
            var clickHandler = composerImpl.O()
            if (clickChanged || clickHandler == empty) {
                clickHandler = IndexedLambda(3, click)
                composerImpl.l0(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val footerModifier = androidx.compose.foundation.a_2.i(
                footerBackground,
                null,
                clickHandler as () -> Unit,
                15
            )
            // The footer row uses g0.j_2.e with rowAlignment and 6, and its modifier carries the
            // clickable handler from a_2.i.
            val footerPolicy = o1_2.a(g0.j_2.e, rowAlignment, composerImpl, 6)
            val footerKeyHash = composerImpl.T.hashCode()
            val footerLocals = composerImpl.l()
            val footerNodeModifier = c2.a_2.c(footerModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            p1.b_2.y(footerPolicy, composerImpl, setMeasurePolicy)
            p1.b_2.y(footerLocals, composerImpl, setLocals)
            if (composerImpl.S || composerImpl.O() != footerKeyHash) {
                KeyHashOutline.setKeyHash(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
            }
            p1.b_2.y(footerNodeModifier, composerImpl, setModifier)
            // Each of the three footer entries is built only when its text is non-empty. Each
            // builds its own row from g0.j_2.g(smallPadding) and labelRowAlignment, then draws an
            // 18f icon from a fixed drawable and its text. All three empty branches call a0 with
            // the same key, 1178855119. Example: editLabel empty, celebrationText "X",
            // birthdayText empty shows only the celebration entry.
            val editText = editLabel
            if (editText.length > 0) {
                composerImpl.a0(1191685833)
                val itemPolicy = o1_2.a(g0.j_2.g(smallPadding), labelRowAlignment, composerImpl, 54)
                val itemKeyHash = composerImpl.T.hashCode()
                val itemLocals = composerImpl.l()
                val itemModifier = c2.a_2.c(modifier, composerImpl)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                p1.b_2.y(itemPolicy, composerImpl, setMeasurePolicy)
                p1.b_2.y(itemLocals, composerImpl, setLocals)
                if (composerImpl.S || composerImpl.O() != itemKeyHash) {
                    KeyHashOutline.setKeyHash(itemKeyHash, composerImpl, itemKeyHash, setKeyHash)
                }
                p1.b_2.y(itemModifier, composerImpl, setModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 18f)
                y3_2.a(
                    f7.y_2.L(R.drawable.baseline_edit_calendar_24, 6, composerImpl),
                    null,
                    iconModifier,
                    0L,
                    composerImpl,
                    432,
                    8
                )
                // Footer text gets androidx.compose.foundation.a_2.e() rather than a chain on
                // modifier. The same 1, style field k and trailing integers are used for all three
                // entries.
                r9.d(
                    editText,
                    androidx.compose.foundation.a_2.e(),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    (composerImpl.j(fb_2.a) as eb_2).k,
                    composerImpl,
                    48,
                    24576,
                    114684
                )
                // A nonzero value goes to showDayOffsetBadge, followed by g0.d_2.d with
                // smallPadding. Zero skips both, so the entry shows only its icon and text.
                val editDays = editIconRes
                if (editDays != 0) {
                    composerImpl.a0(806962024)
                    showDayOffsetBadge(editDays, 0, composerImpl)
                    g0.d_2.d(androidx.compose.foundation.layout.d_2.l(modifier, smallPadding), composerImpl)
                } else {
                    composerImpl.a0(793080782)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            } else {
                composerImpl.a0(1178855119)
            }
            composerImpl.q(false)
            val celebration = celebrationText
            if (celebration.length > 0) {
                composerImpl.a0(1193043974)
                val itemPolicy = o1_2.a(g0.j_2.g(smallPadding), labelRowAlignment, composerImpl, 54)
                val itemKeyHash = composerImpl.T.hashCode()
                val itemLocals = composerImpl.l()
                val itemModifier = c2.a_2.c(modifier, composerImpl)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                p1.b_2.y(itemPolicy, composerImpl, setMeasurePolicy)
                p1.b_2.y(itemLocals, composerImpl, setLocals)
                if (composerImpl.S || composerImpl.O() != itemKeyHash) {
                    KeyHashOutline.setKeyHash(itemKeyHash, composerImpl, itemKeyHash, setKeyHash)
                }
                p1.b_2.y(itemModifier, composerImpl, setModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 18f)
                y3_2.a(
                    f7.y_2.L(R.drawable.baseline_celebration_24, 6, composerImpl),
                    null,
                    iconModifier,
                    0L,
                    composerImpl,
                    432,
                    8
                )
                r9.d(
                    celebration,
                    androidx.compose.foundation.a_2.e(),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    (composerImpl.j(fb_2.a) as eb_2).k,
                    composerImpl,
                    48,
                    24576,
                    114684
                )
                // This follows the same rule as the edit entry: a nonzero celebrationIconRes draws
                // the badge and then the smallPadding spacer, and zero draws neither.
                val celebrationDays = celebrationIconRes
                if (celebrationDays != 0) {
                    composerImpl.a0(-672183816)
                    showDayOffsetBadge(celebrationDays, 0, composerImpl)
                    g0.d_2.d(androidx.compose.foundation.layout.d_2.l(modifier, smallPadding), composerImpl)
                } else {
                    composerImpl.a0(-687450107)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            } else {
                composerImpl.a0(1178855119)
            }
            composerImpl.q(false)
            val birthday = birthdayText
            if (birthday.length > 0) {
                composerImpl.a0(1194430883)
                val itemPolicy = o1_2.a(g0.j_2.g(smallPadding), labelRowAlignment, composerImpl, 54)
                val itemKeyHash = composerImpl.T.hashCode()
                val itemLocals = composerImpl.l()
                val itemModifier = c2.a_2.c(modifier, composerImpl)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                p1.b_2.y(itemPolicy, composerImpl, setMeasurePolicy)
                p1.b_2.y(itemLocals, composerImpl, setLocals)
                if (composerImpl.S || composerImpl.O() != itemKeyHash) {
                    KeyHashOutline.setKeyHash(itemKeyHash, composerImpl, itemKeyHash, setKeyHash)
                }
                p1.b_2.y(itemModifier, composerImpl, setModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, 18f)
                y3_2.a(
                    f7.y_2.L(R.drawable.baseline_cake_24, 6, composerImpl),
                    null,
                    iconModifier,
                    0L,
                    composerImpl,
                    432,
                    8
                )
                r9.d(
                    birthday,
                    androidx.compose.foundation.a_2.e(),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    (composerImpl.j(fb_2.a) as eb_2).k,
                    composerImpl,
                    48,
                    24576,
                    114684
                )
                // A nonzero cakeIconRes draws the badge. Unlike the other two entries, no g0.d_2.d
                // call follows it.
                val birthdayDays = cakeIconRes
                if (birthdayDays != 0) {
                    composerImpl.a0(1405240803)
                    showDayOffsetBadge(birthdayDays, 0, composerImpl)
                } else {
                    composerImpl.a0(1388605862)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            } else {
                composerImpl.a0(1178855119)
            }
            composerImpl.q(false)
            com.google.android.gms.common.internal.r_2.v(composerImpl, true, true, true)
        } else {
            // When R returns false, U() is the only call, and none of the card's properties are
            // read.
            composerImpl.U()
        }
    }
}

// The readable composables under the names and lowered argument order that this card calls them by.
private fun MonthEventBox(modifier: Any?, festival: FestivalInfo, composer: p1.o_2, changed: Int) =
    Compositions.run(composer as SlotComposer) { IconResolver.Icon(modifier as Modifier, festival) }

/**
 * Both the composer cast to SlotComposer and the modifier cast to Modifier happen inside
 * Compositions.run, and either throws ClassCastException on another type. The image is passed to
 * CachedImageView as it is, null included.
 */
private fun drawCalendarBackground(modifier: Any?, image: Bitmap?, composer: p1.o_2, changed: Int) =
    Compositions.run(composer as SlotComposer) { CachedImageView(modifier as Modifier, image) }

/**
 * The Long color is wrapped in Color before AdaptiveChipLabel, while type and label are passed
 * unchanged. It uses the same composer and modifier casts as the other two helpers.
 */
private fun HolidayLabel(modifier: Any?, color: Long, type: DayType, label: String, composer: p1.o_2, changed: Int, default: Int) =
    Compositions.run(composer as SlotComposer) { AdaptiveChipLabel(modifier as Modifier, Color(color), type, label) }
