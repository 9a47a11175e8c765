/*
 * Bundles twelve unrelated three-argument function bodies behind one Function3, selected by the
 * kind fixed at construction (0 to 10, with every other value falling to the last body). Each body
 * casts first, second and the three call arguments to the types it expects, so an instance called
 * with the wrong kind throws ClassCastException. Most bodies treat b as a composer-like object and
 * c as an int change mask: they call R with bits of the mask, fall back to U when it returns
 * false, and reuse callbacks read with O unless inputs changed. Kinds 3 and 4 return a computed
 * value; the others return Unit.
 */
package app.calendar.lambda

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import com.obdenix.model.BackgroundImage
import com.obdenix.model.ExchangeRateDTO
import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.r9
import app.event.ui.s3_2
import app.event.ui.y3_2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import app.theme.BillingComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several Compose lambda bodies merged into one class; [kind] picks the body,
 * [first] and [second] hold the values it captured.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always builds a kind-3 instance, which places color in first and holiday in second, in the
     * order that branch casts them.
     */
    constructor(color: ij.b_2, holiday: a0.n2_2) : this(3, color, holiday)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = when (kind) {
        0 -> {
            // Starts the drag loop once and forwards each pointer delta to the node's channel
            val thost = first as c0.z0_2
            val date = second as n5.h_2
            val change = a as v2.u_2
            val previous = b as v2.u_2
            val offset = c as i2.b_2
            // j is reset to 0L on every call, before the check below, so it is cleared even when d
            // rejects the change.
            thost.j = 0L
            // Everything after this runs only when thost.d returns true for the change. Otherwise
            // the call does nothing but the reset above.
            if (thost.d.invoke(change) as Boolean) {
                // The flag i keeps a second loop from being launched. The channel is created
                // lazily on the first accepted change and then kept for later calls. Its capacity
                // of Int.MAX_VALUE means trySend is not refused for lack of space.
                if (!thost.i) {
                    if (thost.g == null) {
                        thost.g = kotlinx.coroutines.channels.Channel(Int.MAX_VALUE)
                    }
                    thost.i = true
                    thost.coroutineScope.launch(block = c0.y0_2(thost, null) as suspend CoroutineScope.() -> Unit)
                }
                // This runs for every accepted change, whether or not the loop was just started.
                vc.c_2.a(date, change, 0L)
                // The delta is derived from the previous change's c and the offset's a, then
                // wrapped in c0.j0_2 before it is sent.
                val delta = i2.b_2.e(previous.c, offset.a)
                // g is a mutable field, so it is copied to a local. The null check and the send
                // then use the same reference.
                val channel = thost.g
                if (channel != null) {
                    channel.trySend(c0.j0_2(delta))
                }
            }
            Unit
        }
        1 -> {
            val onOpenGuide = first as () -> Unit
            val onOpenDesc = second as () -> Unit
            a as g0.x_2
            val blc = b as p1.s_2
            val changed = c as Int
            // Composition runs only when R accepts bit 0 of the mask, together with whether bits
            // 0x11 differ from 16. For example, changed = 16 passes false as the second argument.
            // Otherwise U runs instead.
            if (blc.R(changed and 1, (changed and 0x11) != 16)) {
                val k = c2.t_2.a
                val m = androidx.compose.foundation.layout.a_2.m(k, 16f)
                val alignment = c2.e_2.n
                val measurePolicy = g0.u_2.a(g0.j_2.c, alignment, blc, 48)
                val u = blc.T.hashCode()
                val n = blc.l()
                val modifier = c2.a_2.c(m, blc)
                val constructor = b3.k_2.b
                // e0 here and the q(true) at the end of this branch belong together. S chooses
                // between k with the constructor and o0, and the measure policy, n and modifier
                // are then handed to p1.b_2.y under separate b3.k_2 keys.
                blc.e0()
                if (blc.S) {
                    blc.k(constructor)
                } else {
                    blc.o0()
                }
                p1.b_2.y(measurePolicy, blc, b3.k_2.g)
                p1.b_2.y(n, blc, b3.k_2.f)
                val i = b3.k_2.j
                // The hash u is forwarded through tg.b_2.t when S is set, or when O holds
                // something other than u.
                if (blc.S || blc.O() != u) {
                    tg.b_2.t(u, blc, u, i)
                }
                p1.b_2.y(modifier, blc, b3.k_2.d)
                val i4 = (blc.j(fb_2.a) as eb_2).i
                // The title is a fixed literal. Its style is the i field of the eb_2 read through
                // blc.j(fb_2.a).
                r9.d("🎨 \u1014\u1031\u102c\u1000\u103a\u1001\u1036\u1013\u102c\u1010\u103a\u1015\u102f\u1036 \u1000\u102d\u102f", null, 0L, 0L, q3.h0_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, i4, blc, 1572870, 0, 131006)
                g0.d_2.d(androidx.compose.foundation.layout.d_2.e(k, 8f), blc)
                val s2 = androidx.compose.foundation.layout.d_2.d(k, 1.0f)
                // The guide callback is rebuilt only when f reports that onOpenGuide changed, or
                // when the slot holds the p1.n_2.a sentinel. Otherwise the instance from O is
                // reused, and any new one is stored with l0.
                val s3 = blc.f(onOpenGuide)
                var i5 = blc.O()
                if (s3 || i5 === p1.n_2.a) {
                    i5 = di.g_2(3, onOpenGuide)
                    blc.l0(i5)
                }
                d7_2.y(i5 as () -> Unit, s2, false, null, null, null, BillingComposables.screenIconLambda, blc, 805306416, 508)
                d7_2.i(null, 0.0f, 0L, blc, 0, 7)
                val s4 = androidx.compose.foundation.layout.d_2.d(k, 1.0f)
                val s5 = blc.f(onOpenDesc)
                var i6 = blc.O()
                if (s5 || i6 === p1.n_2.a) {
                    // This follows the same pattern as the first button, but di.g_2 gets 4 and
                    // onOpenDesc instead of 3 and onOpenGuide.
                    i6 = di.g_2(4, onOpenDesc)
                    blc.l0(i6)
                }
                d7_2.y(i6 as () -> Unit, s4, false, null, null, null, BillingComposables.screenSubtitle, blc, 805306416, 508)
                blc.q(true)
            } else {
                blc.U()
            }
            Unit
        }
        2 -> { // bitmap cards
            val entry = first as Map.Entry<*, *>
            val onImageClick = second as (Any?) -> Unit
            a as g0.q0_2
            val blc = b as p1.s_2
            val changed = c as Int
            if (blc.R(changed and 1, (changed and 0x11) != 16)) {
                // One BitmapCard is emitted per BackgroundImage in the entry's value, so an empty
                // list emits nothing. A value that is not Iterable throws ClassCastException.
                for (image in entry.value as Iterable<BackgroundImage>) {
                    val url = image.url
                    val isDownloaded = image.isDownloaded
                    // The non-short-circuit or means both f and h are evaluated for every image,
                    // even when the first already reports a change.
                    val invalid = blc.f(onImageClick) or blc.h(image)
                    var onClick = blc.O()
                    if (invalid || onClick === p1.n_2.a) {
                        // The callback binds onImageClick to this particular image. It is replaced
                        // when either the handler or the image changes.
                        onClick = a0.s_2(12, onImageClick, image)
                        blc.l0(onClick)
                    }
                    BillingComposables.BitmapCard(c2.t_2.a, url, isDownloaded, onClick as () -> Unit, blc, 6)
                }
            } else {
                blc.U()
            }
            Unit
        }
        3 -> {
            val color = first as ij.b_2
            val holiday = second as a0.n2_2
            val w = a as c2.w_2
            val bl = b as p1.s_2
            c as Int
            // a0 with a fixed key pairs with the q(false) at the end. Unlike its siblings, this
            // body never consults the mask in c.
            bl.a0(1967731617)
            // The four color fields are copied into Ref holders, and those holders are what ij.a_2
            // receives.
            val l2 = kotlin.jvm.internal.Ref.FloatRef()
            l2.element = color.a
            val l3 = kotlin.jvm.internal.Ref.LongRef()
            l3.element = color.b
            val l4 = kotlin.jvm.internal.Ref.FloatRef()
            l4.element = color.c
            val l5 = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            l5.element = color.d
            val isEnabled = holiday.f.a()
            // When holiday.f.a() is true, the target is 0.8f and y.d_2.s gets 150 and 0. Otherwise
            // the target is 0 and it gets 500 and 1500. y.e_2.b turns the target and spec into the
            // value passed to ij.a_2.
            val target = if (isEnabled) 0.8f else 0.0f
            val animationSpec = y.d_2.s(if (isEnabled) 150 else 500, if (isEnabled) 0 else 1500, null, 4)
            val animatedAlpha = y.e_2.b(target, animationSpec, null, null, bl, 0, 28)
            val bl10 = androidx.compose.ui.draw.a_2.c(w, ij.a_2(isEnabled, l5, holiday, true, l2, l3, l4, animatedAlpha))
            bl.q(false)
            bl10
        }
        4 -> {
            // Chooses which bound a pager fling settles on, from velocity and page offset
            val pagerState = first as l0.x_2
            val layoutDirection = second as b4.m
            val velocity = a as Float
            val lowerBound = b as Float
            var upperBound = c as Float
            // forward starts from un.g_2.y and is inverted for non-vertical pagers when the layout
            // direction is not Ltr. This makes right-to-left horizontal paging flip its sense.
            var forward = un.g_2.y(pagerState, velocity)
            if (pagerState.l().e != c0.w1_2.Vertical && layoutDirection != b4.m.Ltr) {
                forward = !forward
            }
            val pageSize = pagerState.l().b
            val offsetFraction: Float
            // This guards the division when pageSize is 0.
            if (pageSize == 0) {
                offsetFraction = 0.0f
            } else {
                offsetFraction = un.g_2.n(pagerState) / pageSize
            }
            // Only the part past whole pages is kept. toInt truncates toward zero, so 2.7 becomes
            // 0.7 and -1.3 becomes -0.3.
            val fraction = offsetFraction - offsetFraction.toInt()
            val density = pagerState.q
            var direction = 0
            // direction stays 0 when the speed is below the threshold from density.V(d0.m.a).
            // Otherwise it is 1 for positive velocity and 2 for any other.
            if (!(Math.abs(velocity) < density.V(d0.m.a))) {
                direction = if (velocity > 0.0f) 1 else 2
            }
            if (direction == 0) {
                // With no fling, lowerBound is chosen in three cases, checked in order. First,
                // when |fraction| > 0.5 and not forward. Otherwise, when |offsetFraction| has
                // reached min(threshold, n()/2)/n() and forward. Otherwise, when lowerBound is
                // nearer zero than upperBound. For example, fraction 0.6 with forward false picks
                // lowerBound.
                if (if (Math.abs(fraction) > 0.5f) !forward
                    else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.q.V(l0.a0_2.a), pagerState.n() / 2.0f) / pagerState.n())) forward
                    else Math.abs(lowerBound) < Math.abs(upperBound)
                ) {
                    upperBound = lowerBound
                }
            } else if (direction != 1) {
                // Direction 1 keeps upperBound, while direction 2 switches to lowerBound.
                if (direction == 2) {
                    upperBound = lowerBound
                } else {
                    upperBound = 0.0f
                }
            }
            upperBound
        }
        5 -> {
            val onSelect = first as (Any?) -> Unit
            val expanded = second as p1.a1_2
            a as g0.x_2
            val blc = b as p1.s_2
            val changed = c as Int
            if (blc.R(changed and 1, (changed and 0x11) != 16)) {
                // One item is emitted for every entry of ej.g_2.g. Its text comes from x1.d_2.e
                // with a fixed key and a2.b0_2(option, 15).
                for (option in ej.g_2.g as Iterable<ej.g_2>) {
                    val text = x1.d_2.e(1263162440, a2.b0_2(option, 15), blc)
                    // Change detection uses the option's ordinal through d, so the callback is
                    // rebuilt when onSelect or the option's ordinal changes.
                    val invalid = blc.f(onSelect) or blc.d(option.ordinal)
                    var onClick = blc.O()
                    if (invalid || onClick === p1.n_2.a) {
                        // A single callback captures onSelect, the option and expanded together.
                        onClick = c0.z_2(onSelect, option, expanded, 11)
                        blc.l0(onClick)
                    }
                    j1.p_2.b(text, onClick as () -> Unit, null, null, false, null, null, blc, 6, 508)
                }
            } else {
                blc.U()
            }
            Unit
        }
        6 -> {
            val dialogState = first as p1.a1_2
            val item = second as nh.h_2
            a as g0.x_2
            val blc = b as p1.s_2
            val changed = c as Int
            if (blc.R(changed and 1, (changed and 0x11) != 16)) {
                val k = c2.t_2.a
                // The row uses fraction 1.0f and padding 8 before the click handler wraps it.
                val padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(k, 1.0f), 8f)
                var onClick = blc.O()
                // This callback is built only when the slot holds the sentinel, with no change
                // check, so it keeps the dialogState captured at creation.
                if (onClick === p1.n_2.a) {
                    onClick = ai.l(dialogState, 29)
                    blc.l0(onClick)
                }
                val clickable = androidx.compose.foundation.a_2.i(padded, null, onClick as () -> Unit, 15)
                val alignment = c2.e_2.k
                val measurePolicy = g0.o1_2.a(g0.j_2.a, alignment, blc, 48)
                val u = blc.T.hashCode()
                val n = blc.l()
                val modifier = c2.a_2.c(clickable, blc)
                val constructor = b3.k_2.b
                blc.e0()
                if (blc.S) {
                    blc.k(constructor)
                } else {
                    blc.o0()
                }
                p1.b_2.y(measurePolicy, blc, b3.k_2.g)
                p1.b_2.y(n, blc, b3.k_2.f)
                val i = b3.k_2.j
                if (blc.S || blc.O() != u) {
                    tg.b_2.t(u, blc, u, i)
                }
                p1.b_2.y(modifier, blc, b3.k_2.d)
                val iconModifier = androidx.compose.foundation.layout.a_2.p(k, 0.0f, 0.0f, 4f, 0.0f, 11)
                // The clock icon is built once and cached
                var icon = un.g_2.a
                if (icon == null) {
                    val builder = p2.e_2("Filled.AccessTime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val black = j2.v_2.b
                    val fill = j2.y0_2(black)
                    val path = l2.c_2(5)
                    path.r(11.99f, 2.0f)
                    path.k(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.w(4.47f, 10.0f, 9.99f, 10.0f)
                    path.k(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    path.v(17.52f, 2.0f, 11.99f, 2.0f)
                    path.j()
                    path.r(12.0f, 20.0f)
                    path.l(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    path.w(3.58f, -8.0f, 8.0f, -8.0f)
                    path.w(8.0f, 3.58f, 8.0f, 8.0f)
                    path.w(-3.58f, 8.0f, -8.0f, 8.0f)
                    path.j()
                    // The builder receives two node lists, each with its own fill from black,
                    // before builder.b() produces the icon.
                    p2.e_2.a(builder, path.b as List<Nothing>, fill, 2)
                    val fill2 = j2.y0_2(black)
                    val nodes = ArrayList<Any>(32)
                    nodes.add(p2.n_2(12.5f, 7.0f))
                    nodes.add(p2.l(11.0f))
                    nodes.add(p2.z_2(6.0f))
                    nodes.add(p2.u_2(5.25f, 3.15f))
                    nodes.add(p2.u_2(0.75f, -1.23f))
                    nodes.add(p2.u_2(-4.5f, -2.67f))
                    nodes.add(p2.j_2.c)
                    p2.e_2.a(builder, nodes as List<Nothing>, fill2, 2)
                    icon = builder.b()
                    un.g_2.a = icon
                }
                y3_2.b(icon, null, iconModifier, 0L, blc, 432, 8)
                // Day and month are not zero-padded, so day 5 and month 3 give 5/3. The weekday
                // uses the short standalone form in the default locale. The time uses hh:mm a, so
                // 14:07 becomes 02:07 plus a locale-dependent AM/PM marker. These pieces go to
                // r_2.n with comma separators.
                val dateTime: LocalDateTime = item.h
                val dayOfMonth = dateTime.dayOfMonth
                val monthValue = dateTime.monthValue
                val year = dateTime.year
                val displayName = dateTime.dayOfWeek
                    .getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
                val time = dateTime.toLocalTime().format(DateTimeFormatter.ofPattern("hh:mm a"))
                val label = com.google.android.gms.common.internal.r_2.n(StringBuilder().append(dayOfMonth)
                    .append("/").append(monthValue).append("/").append(year), ", ", displayName, ", ", time)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the text weight 1 with fill, so it takes
                // the width the two icons leave.
                r9.d(label, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, (blc.j(fb_2.a) as eb_2).h, blc, 0, 0, 131068)
                // The trailing icon comes from bo.b_2.s() and uses the bare modifier k, without
                // the extra padding.
                y3_2.b(bo.b_2.s(), null, k, 0L, blc, 432, 8)
                blc.q(true)
            } else {
                blc.U()
            }
            Unit
        }
        7 -> {
            val dto = first as ExchangeRateDTO?
            val onClick = second as () -> Unit
            a as androidx.compose.foundation.lazy.a_2
            val blc = b as p1.s_2
            val changed = c as Int
            if (blc.R(changed and 1, (changed and 0x11) != 16)) {
                // A null dto still calls a0, with a different key, and reaches the shared
                // q(false). Nothing else is emitted in that case.
                if (dto != null) {
                    blc.a0(73006415)
                    val createdAt = dto.createdAt
                    // createdAt is formatted through v5.b_2.v of its b(), and an empty string is
                    // passed when it is null. Each rate is passed in its toString form, buy before
                    // sell, in the order EUR, USD, SGD, THB, CNY, MYR, JPN.
                    ph.b_2.c(null, if (createdAt != null) v5.b_2.v(createdAt.b()) else "",
                        dto.eurExchangeRateBuy.toString(),
                        dto.eurExchangeRateSell.toString(),
                        dto.usdExchangeRateBuy.toString(),
                        dto.usdExchangeRateSell.toString(),
                        dto.sgdExchangeRateBuy.toString(),
                        dto.sgdExchangeRateSell.toString(),
                        dto.thbExchangeRateBuy.toString(),
                        dto.thbExchangeRateSell.toString(),
                        dto.cnyExchangeRateBuy.toString(),
                        dto.cnyExchangeRateSell.toString(),
                        dto.myrExchangeRateBuy.toString(),
                        dto.myrExchangeRateSell.toString(),
                        dto.jpnExchangeRateBuy.toString(),
                        dto.jpnExchangeRateSell.toString(), true, onClick, blc, 0, 1572864, 1)
                } else {
                    blc.a0(68223704)
                }
                blc.q(false)
            } else {
                blc.U()
            }
            Unit
        }
        8 -> {
            val onConfirm = first as (Any?) -> Unit
            val onDismiss = second as () -> Unit
            a as g0.x_2
            val blc = b as p1.s_2
            val changed = c as Int
            if (blc.R(changed and 1, (changed and 0x11) != 16)) {
                // Both callbacks are passed unchanged to oi.l.h, with a null first argument.
                oi.l.h(null, onConfirm, onDismiss, blc, 0)
            } else {
                blc.U()
            }
            Unit
        }
        9 -> {
            // Adds an argument to the route, as a path segment or as query parameters
            val argValues = first as Map<*, *>
            val routeBuilder = second as pf.o_2
            val index = a as Int
            val argName = b as String
            val navType = c as r6.e0_2
            // argName must be a key of argValues, or !! throws NullPointerException. Its value
            // must also be a List.
            val values = argValues[argName]!! as List<*>
            // PATH is chosen only when navType is not an r6.e_2 and the serializer's descriptor
            // marks the element at index as required. Everything else becomes QUERY.
            val ordinal = (if (navType !is r6.e_2 && !(routeBuilder.c as kotlinx.serialization.KSerializer<*>).descriptor.isElementOptional(index))
                v6.f_2.PATH else v6.f_2.QUERY).ordinal
            // The ordinal-0 case appends a single path segment. Ordinal 1 calls n once per value,
            // so an empty list adds nothing. Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                val iterator = values.iterator()
                while (iterator.hasNext()) {
                    routeBuilder.n(argName, iterator.next() as String)
                }
            } else {
                // A path segment needs exactly one value. For example, two values, or none, throw
                // IllegalArgumentException.
                if (values.size != 1) {
                    val message = com.google.android.gms.common.internal.r_2.p("Expected one value for argument ",
                        argName, ", found ").append(values.size).append("values instead.").toString().toString()
                    throw IllegalArgumentException(message)
                }
                val value = values.first() as String
                // The value is appended after a slash exactly as given, so a route d of "a" with
                // value "5" becomes "a/5".
                routeBuilder.d = (routeBuilder.d as String) + "/" + value
            }
            Unit
        }
        10 -> {
            // Resolves the span style's font and applies it as a typeface span
            val spannable = first as Spannable
            val resolverHolder = second as s7.a_2
            val spanStyle = a as m3.m0_2
            val start = b as Int
            val end = c as Int
            val fontFamily = spanStyle.f
            val styleWeight = spanStyle.c
            // A missing weight, style or synthesis falls back to q3.h0_2.h, 0 and 65535
            // respectively.
            val weight = if (styleWeight == null) q3.h0_2.h else styleWeight
            val styleFontStyle = spanStyle.d
            val fontStyle = if (styleFontStyle != null) styleFontStyle.a else 0
            val styleSynthesis = spanStyle.e
            val synthesis = if (styleSynthesis != null) styleSynthesis.a else 65535
            val fontLoader = resolverHolder.b as v3.c_2
            // The resolver in fontLoader.e either returns a q3.u0_2, whose a is used directly, or
            // another result. That other result is wrapped in p1.w1_2 with the previous j and
            // stored back into j before its d is read.
            val resolved = (fontLoader.e as q3.w_2).b(fontFamily, weight, fontStyle, synthesis)
            val typeface: Typeface
            if (resolved !is q3.u0_2) {
                val previousState = fontLoader.j
                val state = p1.w1_2(resolved, previousState)
                fontLoader.j = state
                typeface = state.d as Typeface
            } else {
                typeface = resolved.a as Typeface
            }
            // Each call adds one span covering start to end on the same spannable.
            spannable.setSpan(p3.b_2(typeface, 1), start, end, 33)
            Unit
        }
        else -> {
            // Handles kind 11 and any kind outside 0 to 10.
            val state = first as wh.b_2
            val onToggle = second as (Any?) -> Unit
            a as g0.r1_2
            val blc = b as p1.s_2
            val changed = c as Int
            if (blc.R(changed and 1, (changed and 0x11) != 16)) {
                // When state.c is false, only a0 with another key runs, and neither d7_2.r call is
                // made.
                if (state.c) {
                    blc.a0(295827563)
                    // The first control is always passed true, with a no-op callback from
                    // vi.v_2(8). That callback is built only when the slot holds the sentinel.
                    var noOp = blc.O()
                    if (noOp === p1.n_2.a) {
                        noOp = vi.v_2(8)
                        blc.l0(noOp)
                    }
                    val onCheckedNoOp = noOp as (Any?) -> Unit
                    val colorsLocal = j1.j1_2.a
                    // Both controls derive their colors the same way, from the c and d fields of
                    // j1.i1_2 read through colorsLocal and combined by s3_2.c.
                    d7_2.r(true, onCheckedNoOp, null, false, null,
                        s3_2.c((blc.j(colorsLocal) as j1.i1_2).c, (blc.j(colorsLocal) as j1.i1_2).d, blc), null, wh.a_2.a, blc,
                        100663350)
                    // The second control reflects state.b and routes changes through a2.q_2(13,
                    // onToggle). That wrapper is rebuilt when f reports that onToggle changed.
                    val checked = state.b
                    val toggleChanged = blc.f(onToggle)
                    var toggle = blc.O()
                    if (toggleChanged || toggle === p1.n_2.a) {
                        toggle = a2.q_2(13, onToggle)
                        blc.l0(toggle)
                    }
                    d7_2.r(checked, toggle as (Any?) -> Unit, null, false, null,
                        s3_2.c((blc.j(colorsLocal) as j1.i1_2).c, (blc.j(colorsLocal) as j1.i1_2).d, blc), null, wh.a_2.b, blc,
                        100663296)
                } else {
                    blc.a0(293022528)
                }
                blc.q(false)
            } else {
                blc.U()
            }
            Unit
        }
    }
}
