/*
 * Implements one function object that routes each call through a when on kind, casting the two
 * captured values and the call's argument to the types that branch expects. Each branch stands
 * alone: it reads or writes state reachable from the captured objects and then returns Unit, null
 * or a computed value such as a list of pairs, a formatted string or another call's result. The
 * dispatcher holds only its three immutable fields, so anything that must persist between calls,
 * such as counters, timestamps or pending values, lives in the captured objects. A caller must
 * pair kind with matching primary, secondary and input types, because every branch casts without
 * checking and a mismatch throws ClassCastException.
 */
package app.dispatch

import android.net.Uri
import android.view.View
import app.calendar.lambda.j3_2
import app.calendar.lambda.r2_2
import app.calendar.lambda.t2_2
import c3.y2_2
import app.event.ui.b7_2
import app.event.ui.c3_2
import app.event.ui.g3_2
import app.event.ui.la_2
import app.event.ui.p5_2
import app.event.ui.p8_2
import app.event.ui.u7_2
import app.event.ui.u9_2
import java.time.LocalDate
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs one of several small callbacks, selected by [kind], on the captured [primary] and [secondary] values. */
class ActionDispatcher2(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind at 21, so an instance built this way always runs the semantics branch, with the
     * colors and owner as its captured values.
     */
    constructor(flag: Boolean, first: String, second: String, third: String, primary: c3_2, secondary: y2_2) : this(
        kind = 21,
        primary = primary,
        secondary = secondary
    )

    /**
     * The casts to function types and to List of particles cannot be checked at runtime because of
     * type erasure, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The value of this when is the call's result: most branches end in Unit, kind 18 yields
        // null, and kinds 17, 19, 20, 22, 27 and the last branch return what their final
        // expression produces.
        return when (kind) {
            0 -> {
                val path = primary as j2.i_2
                val brush = secondary as j2.r_2

                val scope = input as b3.n0_2
                scope.b()
                l2.f_2.E(scope, path, brush, 0f, null, 60)
                Unit
            }

            // Differs from kind 0 only in where the path comes from: field a of the captured
            // outline rather than the captured path itself; both call b() on the scope before E.
            1 -> {
                val outline = primary as j2.i0_2
                val brush = secondary as j2.r_2

                val scope = input as b3.n0_2
                scope.b()
                l2.f_2.E(scope, outline.a, brush, 0f, null, 60)
                Unit
            }

            2 -> {
                // The same object is later cast to e0.m, so primary must satisfy both types or the
                // call fails.
                val interactions = primary as e0.l
                val interaction = secondary as e0.j_2

                (interactions as e0.m).b(interaction)
                Unit
            }

            3 -> {
                val placeable = primary as z2.d1
                val node = secondary as q1_2

                val scope = input as z2.c1
                // The offset is the negated value of node.j, multiplied by v0() and rounded by roundToInt.
                val offset = -(node.j.d() as Number).toFloat()
                // Only x is shifted and y stays 0. Example: node.j gives 10 and v0() returns 0.5,
                // so offset is -10 and the placeable's x becomes -5 after rounding.
                z2.c1.x(scope, placeable, (node.v0() * offset).roundToInt(), 0, null, 12)
                Unit
            }

            4 -> {
                val scope = primary as CoroutineScope
                val viewModel = secondary as aj.v_2
                val swipedDate = input as LocalDate

                // launch returns at once; the block built by c_2 runs later inside the captured
                // scope, so cancelling that scope also stops it.
                scope.launch(block = c_2(viewModel, swipedDate, null, 5) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            5 -> {
                val holder = primary as b1.e1
                val insets = secondary as g0.g0_2

                val other = input as g0.z1_2
                // The captured insets stay fixed, so each call replaces the stored value with a
                // fresh combination instead of adding to the previous one.
                val combined = g0.e0_2(insets, other)

                holder.a.setValue(combined)
                Unit
            }

            6 -> {
                val viewer = primary as wg.o_2
                val uriHandler = secondary as c3.d1

                val position = (input as i2.b_2).a

                // With no layout yet there is no node to start from, so the click opens nothing.
                val layout = viewer.h.value as m3.r0_2?
                // Find the nearest enclosing link
                var node: wg.c_2? = if (layout != null) viewer.j(layout.b.h(position), true) else null
                // Climbs through d until it reaches a node whose h is a wg.i_2, so a click on
                // nested content still finds its enclosing link.
                while (node != null && node.h !is wg.i_2) node = node.d
                val url = (node?.h as? wg.i_2)?.b

                if (url != null) {
                    // Errors thrown by the handler are printed and swallowed, so a link that
                    // cannot be opened never reaches the caller.
                    try {
                        uriHandler.a(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Unit
            }

            7 -> {
                val scrollNode = primary as c0.m
                val scope = secondary as c0.r_2

                val delta = (input as c0.i0_2).a
                // I0() decides whether g receives -1f or 1f together with the delta.
                val adjusted = if (scrollNode.I0()) i2.b_2.g(-1f, delta) else i2.b_2.g(1f, delta)

                // Packed offset: high 32 bits = x, low 32 bits = y
                val rawBits = when (scrollNode.m_2) {
                    // The vertical axis takes the low half and any other axis the high half.
                    // Example: if the high 32 bits hold 0x3F800000 and the axis is horizontal,
                    // amount becomes 1.0f.
                    c0.w1_2.Vertical -> (adjusted and 0xffffffffL).toInt()
                    else -> (adjusted shr 32).toInt()
                }
                // The bits are reinterpreted as a Float, not converted numerically; a plain
                // toFloat on rawBits would give a huge meaningless number.
                val amount: Float = java.lang.Float.intBitsToFloat(rawBits)
                c0.r_2.b(scope, scrollNode.l.g(amount))
                Unit
            }

            8 -> {
                val holder = primary as rf.c_2
                val interaction = secondary as c0.y_2

                (holder.b as r1.e_2).j(interaction)
                Unit
            }

            9 -> {
                val target = primary as b1.l
                val node = secondary as c0.e1

                val delta = (input as c0.i0_2).a
                val adjusted = if (node.q) i2.b_2.g(-1f, delta) else i2.b_2.g(1f, delta)

                // Picks the axis exactly as kind 7 does, this time driven by node.q and node.m.
                val rawBits = when (node.m) {
                    c0.w1_2.Vertical -> (adjusted and 0xffffffffL).toInt()
                    else -> (adjusted shr 32).toInt()
                }
                val amount: Float = java.lang.Float.intBitsToFloat(rawBits)
                // target.a chooses how the amount is applied: 0 for anchored state, 1 for a
                // function, 2 for p8_2 and any other value for c0.s_2.
                when (target.a) {
                    0 -> {
                        val state = target.b as b1.n_2
                        val anchors = state.k as b1.j_2
                        val offsetState = state.i as p1.e1
                        // A NaN offset, meaning none is set yet, counts as 0, so the first drag
                        // starts from the origin plus the amount.
                        val start = (if (offsetState.j().isNaN()) 0f else offsetState.j()) + amount
                        val min = state.h().a.values.minOrNull() ?: Float.NaN
                        val max = state.h().a.values.maxOrNull() ?: Float.NaN
                        // Example: anchors 0 and 300 with start 350 give 300. With no anchors both
                        // bounds are NaN, coerceIn's comparisons all fail and start passes through
                        // unclamped.
                        val coerced = start.coerceIn(min, max)

                        // The clamped offset is written to i while j is reset to 0f, both on the
                        // state reached through anchors.a.
                        val anchoredState = anchors.a
                        (anchoredState.i as p1.e1).k(coerced)
                        (anchoredState.j as p1.e1).k(0f)
                    }
                    2 -> {
                        (target.b as p8_2).b(amount)
                    }

                    1 -> {
                        (target.b as c0.c0_2).a.invoke(amount)
                    }

                    else -> {
                        val scrollState = target.b as c0.s_2
                        l1.n_2.a(scrollState.o as l1.n_2, scrollState.h(amount))
                    }

                }
                Unit
            }

            10 -> {
                val scrollScope = primary as r2_2
                val node = secondary as t2_2

                val position = (input as c0.i0_2).a

                // The axis only decides whether b receives 1 or 2 along with 0f and the position.
                val delta = if (node.d == c0.w1_2.Horizontal) {
                    i2.b_2.b(0f, 1, position)
                } else {
                    i2.b_2.b(0f, 2, position)
                }
                // Dispatch scroll
                scrollScope.a(1, delta)
                Unit
            }

            11 -> {
                val monitor = primary as j3_2
                val callback = secondary as (Float) -> Unit

                // Read, then clear, so each pending value reaches the callback once; a second call
                // with nothing new in between passes 0f.
                val pending = monitor.e
                monitor.e = 0f // Consume the pending value

                callback(pending)

                Unit
            }

            12 -> {
                val viewModel = primary as di.d0_2
                val loading = secondary as p1.a1_2
                val page = input as Int

                // Loading is set before the request starts and nothing in this branch clears it
                // again.
                loading.setValue(true)
                val flow = viewModel.u
                flow.l(null, page)

                Unit
            }

            13 -> {
                val lastFrame = primary as p1.g1
                val particles = secondary as p1.a1_2

                // lastFrame holds the previous frame time; a negative value means no frame has
                // been seen yet.
                val frameTime = input as Long
                val elapsed = frameTime - lastFrame.j()
                // Must be computed before k overwrites the stored time, or the first frame would
                // look like a later one.
                val firstFrame = lastFrame.j() < 0L
                lastFrame.k(frameTime)
                // The first frame only records its time, since elapsed would be measured from an
                // unset value.
                if (!firstFrame) {
                    for (particle in (particles.value as fj.q_2).a as List<fj.r_2>) {
                        val speed = particle.c
                        val positionState = particle.g
                        val angle = particle.h

                        // Example: 32 between frames and speed 1.5 give a step of 32 / 16 * 1.5 *
                        // 2 = 6, split into dx and dy by the angle's cosine and sine.
                        val step = elapsed / 16f * speed * 2f
                        val dx = cos(angle.j()) * step
                        val dy = step * sin(angle.j())
                        // Packed offset: high 32 bits = x, low 32 bits = y
                        val newX = java.lang.Float.intBitsToFloat((particle.a() shr 32).toInt()) + dx
                        val newY = java.lang.Float.intBitsToFloat((particle.a() and 0xffffffffL).toInt()) + dy
                        val packed = (java.lang.Float.floatToRawIntBits(newX).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(newY).toLong() and 0xffffffffL)
                        positionState.setValue(i2.b_2(packed))

                        val currentAngle = angle.j()
                        // The angle moves by q(particle.d) divided by particle.e on every frame,
                        // so the direction keeps turning.
                        angle.k(fj.b_2.q(particle.d) / particle.e + currentAngle)

                        // particle.a() is read again here instead of reusing newY, so the check
                        // sees whatever the position now reports.
                        val currentY = java.lang.Float.intBitsToFloat((particle.a() and 0xffffffffL).toInt())
                        val margin = particle.a
                        val bounds = particle.b
                        // When y minus margin passes the low half of bounds read as an Int, the
                        // position is rebuilt through b with -margin.
                        if (currentY - margin > (bounds and 0xffffffffL).toInt()) {
                            positionState.setValue(i2.b_2(i2.b_2.b(-margin, 1, particle.a())))
                        }

                        val currentX = java.lang.Float.intBitsToFloat((particle.a() shr 32).toInt())
                        val minX = -margin
                        // Respawn at a random x once the particle leaves the horizontal bounds
                        if (currentX < minX ||
                            java.lang.Float.intBitsToFloat((particle.a() shr 32).toInt()) > (bounds shr 32).toInt() + margin
                        ) {
                            particle.a()
                            // nextInt throws IllegalArgumentException unless the high half of
                            // bounds is positive; the new x lies in [0, width) and minX goes in as
                            // the second value.
                            val respawn = i2.b_2.a(
                                ThreadLocalRandom.current().nextInt((bounds shr 32).toInt()).toFloat(),
                                minX
                            )
                            positionState.setValue(i2.b_2(respawn))
                        }
                    }
                }
                Unit
            }

            14 -> {
                val node = primary as g0.e1
                val placeable = secondary as z2.d1
                val scope = input as z2.c1
                // Kinds 14 and 16 differ only in the field holding the flag: c here, e there.
                if (node.c) {
                    z2.c1.n(scope, placeable, scope.c0(node.a), scope.c0(node.b))
                } else {
                    scope.g(placeable, scope.c0(node.a), scope.c0(node.b), 0f)
                }
                Unit
            }

            15 -> {
                val node = primary as g0.f1
                val placeable = secondary as z2.d1
                val scope = input as z2.c1
                // The Long produced by node.a is unpacked with x from the high half and y from the
                // low half, each as an Int, not as float bits.
                val offset = (node.a.invoke(scope) as b4.j_2).a
                if (node.b) {
                    z2.c1.o(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    z2.c1.x(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }

            16 -> {
                val node = primary as g0.i1_2
                val placeable = secondary as z2.d1
                val scope = input as z2.c1

                if (node.e) {
                    z2.c1.n(scope, placeable, scope.c0(node.a), scope.c0(node.b))
                } else {
                    scope.g(placeable, scope.c0(node.a), scope.c0(node.b), 0f)
                }
                Unit
            }

            17 -> {
                val holder = primary as g0.a2_2
                val view = secondary as View

                // One listener object serves all three registrations, so it is registered with
                // j5.i0_2, as an attach listener and with j5.q0_2 alike.
                val listener = holder.u

                // Register the insets listener on first access
                if (holder.t == 0) {
                    j5.i0_2.j(view, listener)
                    // requestApplyInsets only matters on an attached view; a detached one gets its
                    // insets through the attach listener.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    j5.q0_2.o(view, listener)
                }

                // Counts every call, so only the very first call, when t is still 0, registers
                // anything.
                holder.t += 1

                // The branch returns the object built from holder and view.
                c3.s0_2(2, holder, view)
            }

            18 -> {
                val query = primary as gf.i_2
                val key = secondary as String

                val statement = input as w5.b_2

                // key is handed to the statement with gf.i_2.d before the query gets both, and
                // this order is kept.
                statement.e(gf.i_2.d, key)
                query.d(statement, key)
                null
            }

            19 -> {
                val spanProvider = primary as af.e0_2
                val lineProvider = secondary as j0.m

                val index = input as Int
                val line = spanProvider.t(index)

                // position starts at line.a and rises by one per span, while offset adds up the
                // sizes. Example: line.a 4 and sizes 2 and 1 give pairs (4, a(0, 2)) and (5, a(2,
                // 1)).
                var position = line.a
                val spans = line.b
                var offset = 0

                // map runs eagerly and in order, so the closure's updates to position and offset
                // follow the span sequence.
                spans.map { span ->
                    val itemIndex = position
                    val size = (span as j0.b_2).a.toInt()
                    val constraints = b4.a_2(lineProvider.a(offset, size))
                    position++
                    offset += size

                    Pair(itemIndex, constraints)
                }
            }

            20 -> {
                val lineProvider = primary as j0.m

                val itemProvider = secondary as j0.l

                val index = input as Int
                val spanProvider = lineProvider.e
                val span = spanProvider.R(index)
                // The span found for the index is used both as the size passed to lineProvider.a
                // and as an argument to v.
                itemProvider.v(index, lineProvider.a(0, span), 0, span, itemProvider.d)
            }

            21 -> {
                val colors = primary as c3_2
                val owner = secondary as y2_2
                val semantics = input as j3.y_2

                // f with 6 runs before the SwitchTask built from the captured colors and owner is
                // set through b.
                j3.w_2.f(semantics, 6)

                j3.w_2.b(semantics, SwitchTask(colors, owner))

                Unit
            }

            22 -> {
                val view = primary as View
                val onDismiss = secondary as () -> Unit

                val popup = g3_2(view, onDismiss)
                // The branch returns the result of q0_2 called with the new g3_2 and 7.
                c3.q0_2(popup, 7)
            }

            23 -> {
                val state = primary as u7_2
                val animatable = secondary as y.c_2
                val layer = input as j2.t0_2

                val offset = state.d.e.j()
                // The height comes from the float bits in the low half of layer.q.
                val height = java.lang.Float.intBitsToFloat((layer.q and 0xffffffffL).toInt())
                // The guard keeps a NaN offset or a zero height out of the division below.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val progress = (animatable.d() as Number).toFloat()
                    layer.n(p5_2.d(layer, progress))
                    layer.o(p5_2.e(layer, progress))

                    // Example: offset 50 and height 100 give (50 + 100) / 100 = 1.5, passed to k
                    // with 0.5.
                    layer.y(j2.r0_2.k(0.5f, (offset + height) / height))
                }

                Unit
            }

            24 -> {
                val colorState = primary as p1.p2_2
                val widthState = secondary as p1.p2_2

                val scope = input as l2.f_2

                val strokeWidth = scope.V(b7_2.c)
                val color = (colorState.value as j2.v_2).a
                // Both k calls pass a value reduced by halfStroke. Example: a stroke of 4 takes 2
                // off each.
                val halfStroke = strokeWidth / 2f
                l2.f_2.k(
                    scope,
                    color,
                    scope.V(n1.o0_2.c / 2f) - halfStroke,
                    0L,
                    l2.j_2(strokeWidth, 0f, 0, 0, null, 30),
                    0,
                    108
                )

                // The second call runs only for a positive width state and reads the color state
                // again rather than reusing color.
                if ((widthState.value as b4.f_2).a.compareTo(0f) > 0) {
                    l2.f_2.k(
                        scope,
                        (colorState.value as j2.v_2).a,
                        scope.V((widthState.value as b4.f_2).a) - halfStroke,
                        0L,
                        l2.i_2.a,
                        0,
                        108
                    )
                }

                Unit
            }

            25 -> {
                val holder = primary as l1.j0_2
                val first = secondary as g0.z1_2
                val second = input as g0.z1_2

                val merged = g0.e0_2(first, second)
                holder.a.setValue(merged)
                Unit
            }

            26 -> {
                val state = primary as j1.l
                val colors = secondary as u9_2

                val contentScope = input as l2.d_2
                val xDp = b4.g_2.a(la_2.q(state))
                val scope = contentScope as b3.n0_2
                val centerX = scope.V(xDp)
                val centerY = scope.V(b4.g_2.b(la_2.q(state)))
                // Packs centerX into the high 32 bits and centerY into the low 32 bits, the same
                // layout the other branches unpack.
                val center = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                val baseRadius = scope.V(n1.a1_2.g) / 2f
                val thumbSize = state.i()
                val canvasScope = scope.a
                // The base radius is scaled by thumbSize over n1.a1_2.b, each converted by c0 on
                // the canvas scope.
                val radius = baseRadius * canvasScope.c0(thumbSize) / canvasScope.c0(n1.a1_2.b)
                val color = colors.b

                l2.f_2.k(scope, j2.v_2.b, radius, center, null, 0, 56)

                // b() on the scope falls between the first k with j2.v_2.b and the k with the
                // chosen color, and this order is kept.
                scope.b()

                l2.f_2.k(scope, color, radius, center, null, 11, 56)

                val strokeWidth = scope.V(n1.a1_2.h)
                // cos and sin take radians. Example: angle 0 and radius 10 give dx 10 and dy 0, so
                // end lies 10 to the right of the center.
                val dx = radius * cos((state.f.d() as Number).toFloat())
                val dy = sin((state.f.d() as Number).toFloat()) * radius
                val end = i2.b_2.e(
                    center,
                    (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                )
                l2.f_2.S(scope, color, a.a_2.A(canvasScope.c()), end, strokeWidth, 0, 240)
                l2.f_2.k(scope, color, scope.V(n1.a1_2.e) / 2, a.a_2.A(canvasScope.c()), null, 0, 120)
                l2.f_2.k(scope, colors.e, radius, center, null, 4, 56)
                Unit
            }

            27 -> {
                val names = secondary as Array<String>
                val date = input as LocalDate

                try {
                    val myanmarDate = v0.g_2.e(date)

                    // Three-way choice on the value b gives for "p": one fixed text, the previous
                    // day's "f" value plus one, or this day's own "f" value.
                    val dayText = if (myanmarDate.b("p") == "\u101c\u1015\u103c\u100a\u103a\u1037") {
                        "\u1041\u1045"
                    } else if (myanmarDate.b("p") == "\u101c\u1000\u103d\u101a\u103a") {
                        // On the first of a month the day passed here is 0, and what then happens
                        // depends on dn.e_2.e.
                        val previousDay =
                            dn.e_2.e(date.year, date.monthValue, date.dayOfMonth - 1).b("f")!!
                        ud.q_2.g((ud.q_2.i(previousDay).toInt() + 1).toString())
                    } else {
                        myanmarDate.b("f")!!
                    }

                    val dayOfWeek = date.dayOfWeek.value

                    // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so Sunday maps to 0.
                    // Example: Wednesday gives 3, and names needs at least 7 entries starting with
                    // Sunday.
                    val weekDayIndex = if (dayOfWeek != 7) dayOfWeek else 0

                    myanmarDate.b("y-k, Mp") + dayText + "\u101b\u1000\u103a\u104a " + names[weekDayIndex] + "\u104b"
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception("Invalid date")
                }
            }

            28 -> {
                val navController = primary as r6.x_2
                val viewModel = secondary as hi.d_2
                val item = input as vi.u_2
                val link = item.d
                // A null type and CTABtn5 both open the item's link, and only when it is
                // non-empty; CTABtn2 and CTABtn3 lead to the same destination.
                when (item.e) {
                    null -> {
                        if (!link.isNullOrEmpty()) navController.a(Uri.parse(link))
                    }
                    ej.f_2.CTABtn1 -> r6.x_2.b(navController, jh.p_2)
                    ej.f_2.CTABtn2 -> r6.x_2.b(navController, jh.u_2)
                    ej.f_2.CTABtn3 -> r6.x_2.b(navController, jh.u_2)
                    ej.f_2.CTABtn4 -> r6.x_2.b(navController, jh.h_2)
                    ej.f_2.CTABtn5 -> {
                        if (!link.isNullOrEmpty()) navController.a(Uri.parse(link))
                    }
                }
                // Runs after navigation whatever the type, but only for a non-null id, which toInt
                // converts before the block starts on Dispatchers.IO.
                val id = item.g
                if (id != null) {
                    val value = id.toInt()
                    androidx.lifecycle.x0_2.h(viewModel).launch(
                        Dispatchers.IO,
                        block = hi.c_2(viewModel, value, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }

            else -> {
                val startColor = primary as p1.a1_2
                val endColor = secondary as p1.a1_2
                val cacheScope = input as g2.e_2

                // slant is the height times tan(11.06 degrees). Example: width 200 and height 100
                // give a slant near 19.55, a start of about (109.78, 0) and an end of about
                // (90.22, 100).
                val slant: Float =
                    java.lang.Float.intBitsToFloat((cacheScope.a.c() and 0xffffffffL).toInt()) *
                        tan(Math.toRadians(11.06).toFloat())
                val width: Float = java.lang.Float.intBitsToFloat((cacheScope.a.c() shr 32).toInt())
                val halfSlant = slant / 2f

                val start = (java.lang.Float.floatToRawIntBits(width / 2f + halfSlant).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)

                val endX = java.lang.Float.intBitsToFloat((cacheScope.a.c() shr 32).toInt()) / 2f - halfSlant
                val height = java.lang.Float.intBitsToFloat((cacheScope.a.c() and 0xffffffffL).toInt())
                val end = (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)

                val brushes = j2.r_2.Companion
                val unspecified = j2.v_2.n
                // An unspecified start color falls back to j2.v_2.m; the end color below follows
                // the same rule.
                val firstColor = if (j2.v_2.c((startColor.value as j2.v_2).a, unspecified)) {
                    j2.v_2.m
                } else {
                    (startColor.value as j2.v_2).a
                }
                // Stops run from firstColor at 0 to j2.v_2.m at 0.724, and the second brush from
                // j2.v_2.m at 0.2552 to secondColor at 1, both along the same start and end.
                val firstBrush = j2.q_2.b(
                    brushes,
                    arrayOf(
                        Pair(0f, j2.v_2(firstColor)),
                        Pair(0.724f, j2.v_2(j2.v_2.m)),
                    ), start, end
                )

                val secondColor = if (!j2.v_2.c((endColor.value as j2.v_2).a, unspecified)) {
                    (endColor.value as j2.v_2).a
                } else {
                    j2.v_2.m
                }
                val secondBrush = j2.q_2.b(
                    brushes,
                    arrayOf(
                        Pair(0.2552f, j2.v_2(j2.v_2.m)),
                        Pair(1f, j2.v_2(secondColor))
                    ), start, end
                )
                // Both brushes go into one jj.a_2, and the branch returns what cacheScope.b
                // yields.
                cacheScope.b(g2.d_2(0, jj.a_2(0, firstBrush, secondBrush)))
            }
        }
    }
}
