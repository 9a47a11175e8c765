/*
 * Turns one class into many two-argument callbacks. The constructor fixes slotId, and each call to
 * invoke runs the body picked by that number: 29 numbered cases plus a fallback. A few bodies read
 * a value from the second argument, or from a z2.s_2 passed first, and return it. The rest cast
 * the pair to p1.s_2 and Int, branch on composer.R and return Unit. Four vector icons (slots 1, 9,
 * 10 and 23) are assembled lazily and kept in static fields on other classes, so only their first
 * use does the path work. Apart from slotId, the instance holds no state; the only shared state is
 * those icon fields.
 */
package app.dispatch

import com.dallavex.calendar2020.R
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.r9
import app.event.ui.y3_2

/**
 * Holds several small lambda bodies in one class; [slotId] picks which one [invoke] runs.
 * Most slots are composable content that takes the composer and the changed flags.
 */
class ComposeSlotRenderer(
    @JvmField
    val slotId: Int,
) : Function2<Any, Any, Any> {
    /**
     * Both parameters are typed Any, so every slot casts them itself. Passing an argument of the
     * wrong runtime type for the chosen slot fails with ClassCastException rather than being
     * ignored. Slots 0 and 11 never touch first.
     */
    override fun invoke(
        first: Any,
        second: Any,
    ): Any {
        // Read on every call, whichever slot runs, though only slots 12 and 26 hand it on, to
        // androidx.compose.foundation.layout.d_2.l.
        val m = c2.t_2.a
        // slotId is fixed at construction, so an instance always takes the same branch. Ids
        // outside 0..28, negatives included, reach the else branch instead of failing.
        return when (slotId) {
            // Ignores first and returns the current value held by the SavedValueHolder's state, so
            // this slot yields a value instead of Unit.
            0 -> (second as SavedValueHolder).state.currentValue()
            1 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                // Both values passed to R come from the low bits of changed. For changed = 2 they
                // are 0 and false, for 3 they are 1 and true, and for 0 they are 0 and true. The
                // icon call runs only when R returns true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The icon is built on first use and cached afterwards.
                    var icon: p2.f_2? = ee.b_2.b
                    if (icon == null) {
                        val builder = p2.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = p2.h0_2.a
                        val fill = j2.y0_2(j2.v_2.b)
                        val path = l2.c_2(5)
                        path.r(3.0f, 18.0f)
                        path.n(18.0f)
                        path.D(-2.0f)
                        path.p(3.0f, 16.0f)
                        path.D(2.0f)
                        path.j()
                        path.r(3.0f, 13.0f)
                        path.n(18.0f)
                        path.D(-2.0f)
                        path.p(3.0f, 11.0f)
                        path.D(2.0f)
                        path.j()
                        path.r(3.0f, 6.0f)
                        path.D(2.0f)
                        path.n(18.0f)
                        path.p(21.0f, 6.0f)
                        path.p(3.0f, 6.0f)
                        path.j()
                        // The path's b field is cast to ArrayList and added to the builder with
                        // the single fill; the result of builder.b() becomes the icon.
                        p2.e_2.a(builder, path.b as ArrayList<*>, fill, 2)
                        icon = builder.b()
                        // Because the value lives in the static ee.b_2.b, the null check above
                        // also sees it on calls from any other instance with slotId 1.
                        ee.b_2.b = icon
                    }
                    // The icon slots pass 48 and 12 as the last two integers. Slots 12 and 26 are
                    // the only y3_2.b calls that use other values: 432 with 0, and 432 with 8.
                    y3_2.b(icon, null, null, 0L, composer, 48, 12)
                } else {
                    // Every composer slot shares this else path: when R returns false, nothing is
                    // drawn and U is called instead.
                    composer.U()
                }
                Unit
            }
            2 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Unlike the vector slots, this goes through y3_2.a with ic_today_white_24dp
                    // looked up by f7.y_2.L, passing 6. Slot 28 follows the same route with
                    // another drawable and 0.
                    y3_2.a(f7.y_2.L(R.drawable.ic_today_white_24dp, 6, composer), null, null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            3 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The icon is fetched from android.support.v4.media.session.a_2.v() on every
                    // call. Slot 5 has an identical body, so ids 3 and 5 behave the same.
                    y3_2.b(android.support.v4.media.session.a_2.v(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            4 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The icon comes from bm.a_2.G() on each call; slot 6 repeats this body
                    // exactly.
                    y3_2.b(bm.a_2.G(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            5 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    y3_2.b(android.support.v4.media.session.a_2.v(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            6 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    y3_2.b(bm.a_2.G(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            7 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Every literal-text r9.d call has this shape: the string, 15 fixed
                    // placeholder arguments, the composer, then 6, 0 and 262142. Slots 8, 17, 19
                    // and 21 differ only in the string.
                    r9.d(
                        "Sign Out", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    r9.d(
                        "Are you sure you want to sign out?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            9 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Same lazy build as slot 1, but the result is stored in
                    // android.support.v4.media.session.a_2.b. Slot 1 passes false to the builder
                    // in the eighth position; this slot passes true.
                    var icon: p2.f_2? = android.support.v4.media.session.a_2.b
                    if (icon == null) {
                        val builder =
                            p2.e_2("AutoMirrored.Rounded.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val defaultFillType = p2.h0_2.a
                        // black is read once but wrapped twice, once per path, so each path gets
                        // its own y0_2 fill object.
                        val black = j2.v_2.b
                        val fill = j2.y0_2(black)
                        val path = l2.c_2(5)
                        path.r(5.0f, 5.0f)
                        path.n(6.0f)
                        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.D(0.0f)
                        path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.m(5.0f)
                        path.k(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                        path.D(14.0f)
                        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.n(6.0f)
                        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.D(0.0f)
                        path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.m(5.0f)
                        path.C(5.0f)
                        path.j()
                        // The first path is added before the second path and its fill are built.
                        // Both go into the same builder, in this order, before builder.b() is
                        // called.
                        p2.e_2.a(builder, path.b as ArrayList<*>, fill, 2)
                        val arrowFill = j2.y0_2(black)
                        val arrowPath = l2.c_2(5)
                        arrowPath.r(20.65f, 11.65f)
                        arrowPath.q(-2.79f, -2.79f)
                        arrowPath.k(17.54f, 8.54f, 17.0f, 8.76f, 17.0f, 9.21f)
                        arrowPath.C(11.0f)
                        arrowPath.n(-7.0f)
                        arrowPath.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        arrowPath.D(0.0f)
                        arrowPath.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        arrowPath.n(7.0f)
                        arrowPath.D(1.79f)
                        arrowPath.l(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                        arrowPath.q(2.79f, -2.79f)
                        arrowPath.k(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f)
                        arrowPath.j()
                        p2.e_2.a(builder, arrowPath.b as ArrayList<*>, arrowFill, 2)
                        icon = builder.b()
                        android.support.v4.media.session.a_2.b = icon
                    }
                    // Unlike slot 1, a non-null text argument is supplied here; slot 10 passes its
                    // own string in the same position.
                    y3_2.b(icon, "Login", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            10 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Cached in a.a_2.a_4. One path holds two sub-shapes, each closed by a j()
                    // call, and both go to the builder in a single add with one fill.
                    var icon: p2.f_2? = a.a_2.a_4
                    if (icon == null) {
                        val builder =
                            p2.e_2("AutoMirrored.Rounded.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val defaultFillType = p2.h0_2.a
                        val fill = j2.y0_2(j2.v_2.b)
                        val path = l2.c_2(5)
                        path.r(10.3f, 7.7f)
                        path.p(10.3f, 7.7f)
                        path.l(-0.39f, 0.39f, -0.39f, 1.01f, 0.0f, 1.4f)
                        path.q(1.9f, 1.9f)
                        path.m(3.0f)
                        path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.D(0.0f)
                        path.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.n(9.2f)
                        path.q(-1.9f, 1.9f)
                        path.l(-0.39f, 0.39f, -0.39f, 1.01f, 0.0f, 1.4f)
                        path.q(0.0f, 0.0f)
                        path.l(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f)
                        path.q(3.59f, -3.59f)
                        path.l(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.p(11.7f, 7.7f)
                        path.k(11.31f, 7.31f, 10.69f, 7.31f, 10.3f, 7.7f)
                        path.j()
                        path.r(20.0f, 19.0f)
                        path.n(-7.0f)
                        path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.D(0.0f)
                        path.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.n(7.0f)
                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.C(5.0f)
                        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.n(-7.0f)
                        path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.D(0.0f)
                        path.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.n(7.0f)
                        path.C(19.0f)
                        path.j()
                        p2.e_2.a(builder, path.b as ArrayList<*>, fill, 2)
                        icon = builder.b()
                        a.a_2.a_4 = icon
                    }
                    y3_2.b(icon, "Logout", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            // Ignores first. Follows .a.e from the b1.h0_2 and returns the value of that p1.i1_2;
            // if e holds some other type, the cast throws.
            11 -> ((second as b1.h0_2).a.e as p1.i1_2).value
            12 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // m is combined with 26 here. Slot 26 makes the same call with 48, and those
                    // two are the only uses of m.
                    val modifier = androidx.compose.foundation.layout.d_2.l(m, 26)
                    // The fourth argument is read from the composer via j(j1.j1_2.a), cast to
                    // j1.i1_2. Every other y3_2.b call passes 0L in that position.
                    y3_2.b(
                        uf.m0_2.y(), "Add event", modifier, (composer.j(j1.j1_2.a) as j1.i1_2).a, composer,
                        432, 0,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            13 -> {
                // Slots 13 to 16 share one shape: first is a z2.s_2, second an Int, and the result
                // of one z2.s_2 method (d, k0, y or x) is returned as is, not Unit. No composer is
                // involved.
                val measurable = first as z2.s_2
                val size = second as Int
                measurable.d(size)
            }
            14 -> {
                val measurable = first as z2.s_2
                val size = second as Int
                measurable.k0(size)
            }
            15 -> {
                val measurable = first as z2.s_2
                val size = second as Int
                measurable.y(size)
            }
            16 -> {
                val measurable = first as z2.s_2
                val size = second as Int
                measurable.x(size)
            }
            17 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Slot 19 has exactly this body, and slots 18 and 20 likewise match each
                    // other.
                    r9.d(
                        "App Theme", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            18 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The icon comes from pl.f_2.t(), with "Back" as the text argument; slot 20 is
                    // identical.
                    y3_2.b(pl.f_2.t(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            19 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    r9.d(
                        "App Theme", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            20 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    y3_2.b(pl.f_2.t(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            21 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    r9.d(
                        "Home Theme", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            22 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Same body as the else branch, so id 22 and every unmatched id behave alike.
                    y3_2.b(android.support.v4.media.session.a_2.t(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            23 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Cached in m8.t_2.b, a single closed path added with one fill, following the
                    // same null-check-then-store order as slot 1.
                    var icon: p2.f_2? = m8.t_2.b
                    if (icon == null) {
                        val builder = p2.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = p2.h0_2.a
                        val fill = j2.y0_2(j2.v_2.b)
                        val path = l2.c_2(5)
                        path.r(17.65f, 6.35f)
                        path.k(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        path.l(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        path.w(3.57f, 8.0f, 7.99f, 8.0f)
                        path.l(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        path.n(-2.08f)
                        path.l(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        path.l(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        path.w(2.69f, -6.0f, 6.0f, -6.0f)
                        path.l(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        path.p(13.0f, 11.0f)
                        path.n(7.0f)
                        path.C(4.0f)
                        path.q(-2.35f, 2.35f)
                        path.j()
                        p2.e_2.a(builder, path.b as ArrayList<*>, fill, 2)
                        icon = builder.b()
                        m8.t_2.b = icon
                    }
                    y3_2.b(icon, "restore", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            24 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The only r9.d call whose text is looked up at run time, through m8.t_2.I
                    // with R.string.mm_khu_nit. It is also the only one passing 0 rather than 6
                    // right after the composer.
                    r9.d(
                        m8.t_2.I(composer, R.string.mm_khu_nit), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            25 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The only composer slot that goes through j1.f0_2.a.a. It passes nulls and
                    // zeros, with 196608 (3 shl 16) as the last integer.
                    j1.f0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
                } else {
                    composer.U()
                }
                Unit
            }
            26 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Same icon and "Add event" text as slot 12, but 48 goes to d_2.l, 0L fills
                    // the fourth argument, and the last integer is 8.
                    val modifier = androidx.compose.foundation.layout.d_2.l(m, 48)
                    y3_2.b(uf.m0_2.y(), "Add event", modifier, 0L, composer, 432, 8)
                } else {
                    composer.U()
                }
                Unit
            }
            27 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The only r9.d call that supplies a non-null value just before the composer:
                    // the n field of composer.j(fb_2.a), cast to eb_2. Its final integer, 131070,
                    // differs from the 262142 used elsewhere by bit 17 alone (262142 − 131072 =
                    // 131070).
                    r9.d(
                        "\u1019\u1004\u103a\u1039\u1002\u101c\u102c\u1015\u102b", null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, (composer.j(fb_2.a) as eb_2).n, composer, 6, 0,
                        131070,
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            28 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Routes round_chevron_right_24 through y3_2.a. It passes 0 to f7.y_2.L, where
                    // slot 2 passes 6.
                    y3_2.a(f7.y_2.L(R.drawable.round_chevron_right_24, 0, composer), null, null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            else -> {
                // Reached for any slotId not matched above. It still casts to p1.s_2 and Int, so
                // an unexpected id paired with non-composer arguments throws ClassCastException.
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    y3_2.b(android.support.v4.media.session.a_2.t(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
