/*
 * Each branch of invoke casts the captured state and the argument to the types that branch
 * expects, then either changes fields on the captured object or computes a value from it, so all
 * mutable data lives in those objects and never in this class. Branch 0 is the largest: it
 * measures a border against a packed size and builds one of several results for three outline
 * kinds, reusing a cached path, bitmap and canvas between calls. Branches 20 and 23 turn a drag
 * delta into whole-pixel scrolling and return how much was used. Branch 17 prunes stored set
 * entries to the current day and keeps a counter in step.
 */
package app.dispatch

import android.graphics.Bitmap
import java.util.Collections
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared implementation of several one-argument lambdas; [opId] selects which one runs
 * and [state] holds its captured value.
 */
class DispatchFunction(
    @JvmField val state: Any?,
    @JvmField val opId: Int
) : Function1<Any?, Any?> {

    /**
     * Wraps a no-argument function with opId 18, whose branch ignores the argument and returns
     * whatever the function returns.
     */
    constructor(clickAction: () -> Any?) : this(clickAction, 18)

    /**
     * A state or argument of the wrong type for the chosen opId fails with ClassCastException at
     * that branch's cast. Any opId outside 0 to 28 takes the final branch.
     */
    override fun invoke(p1: Any?): Any? = when (opId) {
        0 -> {
            val state = this.state as c0_2
            val density = p1 as g2.e_2

            // Work goes ahead only when the scaled product is not negative and the c-value of the
            // packed size is positive. Otherwise density.b receives w_2(0) and nothing is drawn.
            if (density.a() * state.d >= 0f && i2.e_2.c(density.a.c()) > 0f) {
                // For example, a product of 2.5 × 1.5 = 3.75 becomes 4. When b4.f_2.a(state.d, 0f)
                // holds, the result is forced to 1 instead.
                val borderSize = when {
                    b4.f_2.a(state.d, 0f) -> 1f
                    // Border width in pixels, rounded up
                    else -> kotlin.math.ceil(
                        density.a() * state.d
                    )
                }
                // The stroke is capped at half the size's c-value, rounded up. With borderSize 4
                // and a c-value of 6, the stroke is min(4, 3) = 3 and the radius is 1.5.
                val strokeWidth = Math.min(borderSize, kotlin.math.ceil(i2.e_2.c(density.a.c()) / 2f))
                val radius = strokeWidth / 2

                // Puts the raw float bits of radius in both the high and low 32 bits, so one Long
                // carries the pair (radius, radius). The 4294967295L mask keeps only the low 32
                // bits.
                val canvasOffset = (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(radius).toLong() and 4294967295L)
                // Unpacks the two floats held in the high and low halves of the size, subtracts
                // strokeWidth from each and repacks them. A size of (100, 40) with stroke 3 gives
                // (97, 37).
                val topLeft = (java.lang.Float.floatToRawIntBits(
                    java.lang.Float.intBitsToFloat((density.a.c() shr 32).toInt()) - strokeWidth
                ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                    java.lang.Float.intBitsToFloat((density.a.c() and 4294967295L).toInt()) - strokeWidth
                ).toLong() and 4294967295L)

                val doubleStrokeWidth = strokeWidth * 2f
                // With stroke 3 and a c-value of 5, 6 > 5 makes useStroke true, so each outline
                // branch below takes its useStroke path.
                val useStroke = doubleStrokeWidth > i2.e_2.c(density.a.c())

                // The outline is built from state.f at the current size, layout direction and
                // density. Only the three subtypes handled below are accepted; any other type
                // throws NoWhenBranchMatchedException.
                val outline = state.f.createOutline_Pq9zytI(
                    density.a.c(),
                    density.a.layoutDirection,
                    density
                )
                when (outline) {
                    is j2.i0_2 -> {
                        val color = state.e
                        val rectOutline = outline
                        val path = rectOutline.a

                        if (!useStroke) {
                            // Tint used when the border is drawn with a solid color
                            val config: Int
                            // config is 1 and solidColor is built only when the color is a
                            // j2.y0_2. Otherwise config is 0 and solidColor is null. config picks
                            // the kind of bitmap created and must match the cached one.
                            val solidColor: j2.n_2?
                            if (color is j2.y0_2) {
                                solidColor = j2.n_2(
                                    5,
                                    j2.v_2.b(
                                        1f,
                                        14,
                                        color.a
                                    )
                                )
                                config = 1
                            } else {
                                config = 0
                                solidColor = null
                            }

                            // The outline's path must be a j2.i_2, or the cast throws. Its rect's
                            // a and b fields give the left and top used below to shift drawing to
                            // the bitmap's origin.
                            val rect = (path as j2.i_2).d()
                            val top = rect.b
                            val left = rect.a
                            // The u_2 holder is created once and kept in state.c. The rounded-rect
                            // branch uses the same holder, so both branches share its path and
                            // bitmap fields.
                            if (state.c == null) {
                                state.c = u_2()
                            }
                            val pathCache = state.c!!
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = j2.l.a()
                                pathCache.d = borderPath
                            }
                            // The shared path is reset with g() before reuse, filled from the
                            // rect, and then combined with the outline path using mode 0.
                            borderPath.g()
                            j2.o0_2.b(borderPath, rect)
                            borderPath.f(borderPath, path, 0)

                            // Filled with the final bitmap after drawing, then handed to a0_2.
                            val cacheImageBitmap = Ref.ObjectRef<j2.f_2>()
                            // Packs the rounded-up width (rect.c − left) into the high half and
                            // the rounded-up height (rect.d − top) into the low half. For example,
                            // 10.2 × 4.0 gives (11, 4).
                            val targetSize = kotlin.math.ceil(rect.c - left).toInt().toLong() shl 32 or (kotlin.math.ceil(rect.d - top).toInt().toLong() and 4294967295L)

                            val backingBitmap = state.c!!
                            var imageBitmap = backingBitmap.a
                            var canvas = backingBitmap.b

                            // The `!!` throws if the cached Bitmap has no config. Without a cached
                            // bitmap the value stays null, which forces a new one below.
                            val existingConfig = if (imageBitmap != null) {
                                j2.e0_2(j2.g_2.d(imageBitmap.a.config!!))
                            } else {
                                null
                            }
                            // A cached value of 0 accepts either requested config; any other value
                            // must equal the request.
                            val isDrawingParamsValid = existingConfig != null &&
                                    (existingConfig.a == 0 || config == existingConfig.a)

                            // Recreate the cached bitmap when it is missing, too small or of another config
                            if (imageBitmap == null || canvas == null ||
                                (targetSize shr 32).toInt() > imageBitmap.a.width ||
                                (targetSize and 4294967295L).toInt() > imageBitmap.a.height ||
                                !isDrawingParamsValid
                            ) {
                                val bitmapWidth = (targetSize shr 32).toInt()
                                val bitmapHeight = (targetSize and 4294967295L).toInt()
                                // The new bitmap and canvas are sized exactly to targetSize and
                                // stored back in the holder. An existing bitmap that is large
                                // enough and has a matching config is kept, even if it is larger
                                // than needed.
                                imageBitmap = j2.r0_2.g(bitmapWidth, bitmapHeight, config)
                                backingBitmap.a = imageBitmap
                                canvas = j2.r0_2.a(imageBitmap)
                                backingBitmap.b = canvas
                            }

                            // The l2.b_2 drawing cache is created on first use and kept in the
                            // holder like the bitmap.
                            var cache = backingBitmap.c
                            if (cache == null) {
                                cache = l2.b_2()
                                backingBitmap.c = cache
                            }
                            val drawContext = cache.b
                            val drawParams = cache.a

                            val cacheSize = qb.g_2.A0(targetSize)
                            val layoutDirection = density.a.layoutDirection

                            // The four drawParams fields are saved here, pointed at this call's
                            // density, direction, canvas and size, and set back after drawing, so
                            // the shared cache ends up as it was found.
                            val prevDensity = drawParams.a
                            val prevLayoutDirection = drawParams.b
                            val prevCanvas = drawParams.c
                            val prevSize = drawParams.d
                            drawParams.a = density
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = cacheSize
                            // canvas.f() is paired with canvas.p() after drawing, so calls on the
                            // canvas inside stay between the two.
                            canvas.f()
                            // Covers the whole cache area, from offset 0 to cacheSize, with
                            // j2.v_2.b before any border is drawn.
                            l2.f_2.h(
                                cache,
                                j2.v_2.b,
                                0L,
                                cacheSize,
                                0.0f,
                                null,
                                58
                            )

                            // Shifts drawing by (−left, −top) so the outline lands at the bitmap's
                            // origin. The outer finally shifts back even if drawing throws.
                            val translateLeft = -left
                            val translateTop = -top
                            (drawContext.b as l2.c_2).B(translateLeft, translateTop)
                            try {
                                // Draws the outline path in the chosen color with a stroke twice
                                // strokeWidth wide.
                                l2.f_2.E(
                                    cache,
                                    rectOutline.a,
                                    color,
                                    0.0f,
                                    l2.j_2(doubleStrokeWidth, 0.0f, 0, 0, null, 30),
                                    52
                                )
                                // scaleX = (w + 1) / w, where w is the cache width. For w = 10
                                // this gives 1.1. scaleY uses the height the same way.
                                val scale = java.lang.Float.intBitsToFloat(
                                    (cache.c() shr 32).toInt()
                                )

                                val scaleFactor = 1f

                                val scaleX = (scale + scaleFactor) / java.lang.Float.intBitsToFloat(
                                    (cache.c() shr 32).toInt()
                                )

                                val scaleY = (java.lang.Float.intBitsToFloat(
                                    (cache.c() and 4294967295L).toInt()
                                ) + scaleFactor) / java.lang.Float.intBitsToFloat(
                                    (cache.c() and 4294967295L).toInt()
                                )

                                // The pivot and the state from D() are saved first. w().f() is
                                // matched by w().p(), and W() restores the saved state in the
                                // inner finally.
                                val pivot = cache.f0()
                                val mIsDirty = drawContext.D()
                                drawContext.w().f()

                                try {
                                    (drawContext.b as l2.c_2).A(scaleX, scaleY, pivot)
                                    // Fills the combined borderPath, scaled around the pivot.
                                    l2.f_2.E(cache, borderPath, color, 0.0f, null, 28)
                                } finally {
                                    drawContext.w().p()
                                    drawContext.W(mIsDirty)
                                }
                            } finally {
                                (drawContext.b as l2.c_2).B(-translateLeft, -translateTop)
                            }

                            // Ends the canvas section opened before drawing, then restores the
                            // saved drawParams.
                            canvas.p()
                            drawParams.a = prevDensity
                            drawParams.b = prevLayoutDirection
                            drawParams.c = prevCanvas
                            drawParams.d = prevSize

                            // Android's Bitmap.prepareToDraw lets the platform build its drawing
                            // caches for the bitmap before it is returned.
                            imageBitmap.a.prepareToDraw()
                            cacheImageBitmap.element = imageBitmap

                            // The result carries the rect, the filled bitmap ref, the packed size
                            // and the optional solidColor.
                            density.b(a0_2(rect, cacheImageBitmap, targetSize, solidColor))
                        } else {
                            // The border covers the whole area, so the outline itself is filled
                            val result = z_2(1,
                                rectOutline,
                                color)

                            density.b(result)
                        }
                    }
                    is j2.k0_2 -> {
                        val color = state.e

                        val roundedRectOutline = outline.a
                        // If un.g_2.z accepts the rounded rect, y_2 is built from the values
                        // computed above and no path is made. Otherwise the border is built as a
                        // path.
                        val result = if (un.g_2.z(roundedRectOutline)) {
                            val corner = roundedRectOutline.e
                            y_2(
                                useStroke,
                                color,
                                corner,
                                radius,
                                strokeWidth,
                                canvasOffset,
                                topLeft,
                                l2.j_2(strokeWidth, 0.0f, 0, 0, null, 30)
                            )
                        } else {
                            if (state.c == null) {
                                state.c = u_2()
                            }
                            val backingPath = state.c!!

                            var path = backingPath.d
                            if (path == null) {
                                path = j2.l.a()
                                backingPath.d = path
                            }
                            // Reuse the cached path and reset it for the new drawing parameters
                            path.g()

                            // Adds the rounded rect to the reused path.
                            j2.o0_2.a(path, roundedRectOutline)

                            if (!useStroke) {
                                // Cut out the inner rounded rectangle so that only the border remains
                                val innerPath = j2.l.a()
                                // The inner shape is inset by strokeWidth from the first two
                                // edges, and the other two come from b() and a() minus
                                // strokeWidth. Each corner goes through a.a_2.S with the stroke.
                                // This inner path is new on every call and is not cached.
                                j2.o0_2.a(
                                    innerPath,
                                    i2.d_2(
                                        strokeWidth,
                                        strokeWidth,
                                        roundedRectOutline.b() - strokeWidth,
                                        roundedRectOutline.a() - strokeWidth,
                                        a.a_2.S(strokeWidth, roundedRectOutline.e),
                                        a.a_2.S(strokeWidth, roundedRectOutline.f),
                                        a.a_2.S(strokeWidth, roundedRectOutline.g),
                                        a.a_2.S(strokeWidth, roundedRectOutline.h)
                                    )
                                )
                                path.f(path, innerPath, 0)
                            }
                            z_2(0,
                                path,
                                color)
                        }
                        density.b(result)
                    }
                    is j2.j0_2 -> {
                        val color = state.e

                        // When useStroke is set, v_2 gets offset 0, the full packed size and
                        // l2.i_2.a. Otherwise it gets (radius, radius), the size reduced by the
                        // stroke, and a stroke of strokeWidth.
                        val result = v_2(color,
                            if (useStroke) {
                                0L
                            } else {
                                canvasOffset
                            },
                            if (useStroke) {
                                density.a.c()
                            } else {
                                topLeft
                            },
                            if (useStroke) {
                                l2.i_2.a
                            } else {
                                l2.j_2(strokeWidth, 0.0f, 0, 0, null, 30)
                            }
                        )
                        density.b(result)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                density.b(w_2(0))
            }
        }
        // The flag is sticky: once any node's c2_2.a is true it stays true, so this returns true
        // only until the first such node is reached and false from then on.
        1 -> {
            val active = state as Ref.BooleanRef
            val node = p1 as b3.l2_2
            active.element = active.element || (node as c0.c2_2).a
            !active.element
        }
        // The callback runs only while node.h is set; the branch always returns Unit.
        2 -> {
            val node = state as l0_2
            if (node.h) {
                node.i.invoke()
            }
            Unit
        }
        3 -> {
            (state as b3.n0_2).b()
            Unit
        }
        // Starting from value 10, delta 2.7, remainder e 0.2 and a maximum of 100: absolute is
        // 12.9, 2.9 is consumed, 3 is applied, e becomes −0.1, and 2.7 is returned. From 98 with
        // delta 5 and e 0, the value clamps to 100 and 2 is returned.
        4 -> {
            val scrollState = state as n2_2
            val delta = p1 as Float
            val value = scrollState.a
            val absolute = value.j() + delta + scrollState.e
            val newValue = absolute.coerceIn(0.0f, scrollState.d.j().toFloat())
            // Marks that the clamp to [0, max] changed the target.
            val changed = absolute != newValue
            val consumed = newValue - value.j()
            val consumedInt = Math.round(consumed)
            value.k(value.j() + consumedInt)
            // Keep the fraction that could not be applied as whole pixels
            scrollState.e = consumed - consumedInt
            // When clamped, returns only the consumed amount; otherwise returns the caller's delta
            // unchanged.
            if (changed) consumed else delta
        }
        // Runs entirely under observer.g's lock. observer.i and its b must be non-null, or `!!`
        // throws. The value set is created at most once and registered through f.m before c()
        // records p1.
        5 -> {
            val observer = state as a2.e0_2
            synchronized(observer.g) {
                val scopeMap = observer.i!!
                val scope = scopeMap.b!!
                val token = scopeMap.d
                var scopeValues = scopeMap.c
                if (scopeValues == null) {
                    scopeValues = v.c0_2()
                    scopeMap.c = scopeValues
                    scopeMap.f.m(scope, scopeValues)
                }
                scopeMap.c(p1, token, scope, scopeValues)
            }
            Unit
        }
        6 -> {
            (state as a9.f_2).k = true
            Unit
        }
        7 -> (state as b1.h0_2).a().V(b1.g0_2.a)
        // Looks up the node at the offset, then walks up through d until it finds one whose h is a
        // wg.i_2. Returns false if there is no layout result or no such node is found.
        8 -> {
            val owner = state as wg.o_2
            val offset = (p1 as i2.b_2).a
            val layoutResult = owner.h.value as m3.r0_2?
            var node = if (layoutResult != null) {
                owner.j(layoutResult.b.h(offset), true)
            } else {
                null
            }
            while (node != null && node.h !is wg.i_2) {
                node = node.d
            }
            node != null
        }
        // Uses the last entry of visitor.a as the name; last() throws NoSuchElementException if
        // the list is empty.
        9 -> {
            val visitor = state as bn.q_2
            val node = p1 as kotlinx.serialization.json.JsonElement
            visitor.M(node, (visitor.a as List<*>).last() as String)
            Unit
        }
        // Always stores the new coordinates. Only when h is set are the bounds checked, and if x0
        // rejects them, g is set and y0 runs. h is cleared afterwards, so the check runs once each
        // time h is set.
        10 -> {
            val node = state as c0.n2_2
            val coordinates = p1 as z2.y_2
            val contentInView = node.s
            contentInView.f = coordinates
            if (contentInView.h) {
                val bounds = contentInView.w0()
                if (bounds != null && !contentInView.x0(bounds, contentInView.i)) {
                    contentInView.g = true
                    contentInView.y0()
                }
            }
            contentInView.h = false
            Unit
        }
        11 -> {
            val node = state as c0.t2_2
            val offset = p1 as i2.b_2
            i2.b_2(node.c(node.k, offset.a, node.j))
        }
        // Starts a coroutine from a1.e1 in the scope returned by x0_2.h for this view model.
        12 -> {
            val viewModel = state as cj.l
            val enabled = p1 as Boolean
            androidx.lifecycle.x0_2.h(viewModel).launch(block = a1.e1(viewModel, enabled, null, 1) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        13 -> {
            (state as cj.p_2).a.value = p1 as Bitmap
            Unit
        }
        14 -> {
            (state as f7.t_2).i = p1 as r7.a_2
            Unit
        }
        // Visits only the first c entries of the backing array, not its full length.
        15 -> {
            val vector = state as r1.e_2
            val content = vector.a
            val size = vector.c
            for (i in 0 until size) {
                (content[i] as z2.r0_2).a()
            }
            Unit
        }
        // Records the name "padding" and the padding values under "paddingValues" on the
        // inspector.
        16 -> {
            val paddingValues = state as g0.j1_2
            val inspector = p1 as c3.n2_2
            inspector.a = "padding"
            inspector.c.c(paddingValues, "paddingValues")
            Unit
        }
        // Only entries with Set values are touched. A set containing today's value from store.b is
        // replaced by an unmodifiable one-element set and counted; any other set entry is removed.
        // With three sets, two of them holding today's value, two are rewritten, one is removed,
        // and the counter becomes 2. A count of 0 removes the counter key. Returns null.
        17 -> {
            val store = state as gf.i_2
            val prefs = p1 as w5.b_2
            val counterKey = gf.i_2.c
            var count = 0L
            for (entry in prefs.a().entries) {
                if (entry.value is Set<*>) {
                    val key = entry.key as w5.e_2
                    val value = entry.value as Set<*>
                    val today = store.b(System.currentTimeMillis())
                    if (value.contains(today)) {
                        // Keep only today's entry for this key
                        val todaySet = HashSet<Any>(1)
                        Objects.requireNonNull(today)
                        if (!todaySet.add(today)) {
                            throw IllegalArgumentException("duplicate element: $today")
                        }
                        prefs.e(key, Collections.unmodifiableSet(todaySet))
                        count += 1L
                        continue
                    }
                    prefs.d(key)
                }
            }
            if (count == 0L) {
                prefs.d(counterKey)
            } else {
                prefs.e(counterKey, count)
            }
            null
        }
        18 -> (state as Function0<*>).invoke()
        // Passes the int argument and provider.d to provider.v and returns its result.
        19 -> {
            val provider = state as i0.q_2
            provider.v(p1 as Int, provider.d)
        }
        // The argument is negated here and negated again on return. If scrolling is blocked in the
        // delta's direction (checked with c() and b()), 0 is returned. Otherwise the delta joins
        // the pending sum h. Once that sum exceeds 0.5 in size, it is rounded to whole pixels and
        // applied through a shifted measure result, or else through a new measurement.
        20 -> {
            val listState = state as i0.d0_2
            var delta = -(p1 as Float)
            if (delta < 0f && !listState.c() || delta > 0f && !listState.b()) {
                delta = 0f
            } else {
                // Leftover pending scroll above 0.5 on entry is reported through f0.a_2.c before
                // the new delta is added.
                if (!(Math.abs(listState.h) <= 0.5f)) {
                    f0.a_2.c("entered drag with non-zero pending scroll")
                }
                listState.d = true
                listState.h += delta
                if (Math.abs(listState.h) > 0.5f) {
                    val pending = listState.h
                    val pendingInt = Math.round(pending)
                    // With pending 3.4, the rounded 3 pixels are tried first on the current
                    // measure result. If the stored approach result in c cannot shift by the same
                    // amount, the shortcut is dropped.
                    var measureResult = (listState.f.value as i0.t_2).d(pendingInt, !listState.b)
                    if (measureResult != null) {
                        val approachResult = listState.c
                        if (approachResult != null) {
                            val shiftedApproach = approachResult.d(pendingInt, true)
                            if (shiftedApproach != null) {
                                listState.c = shiftedApproach
                            } else {
                                measureResult = null
                            }
                        }
                    }
                    if (measureResult != null) {
                        // The shifted result is applied, v is signalled, and pending minus the
                        // remaining h is passed on. Otherwise k is told and the state is measured
                        // again via g().
                        listState.f(measureResult, listState.b, true)
                        listState.v.value = Unit
                        listState.h(pending - listState.h, measureResult)
                    } else {
                        listState.k?.k()
                        listState.h(pending - listState.h, listState.g())
                    }
                }
                // Any part still pending above 0.5 is removed from the returned delta and cleared,
                // so the caller sees only what was used.
                if (!(Math.abs(listState.h) <= 0.5f)) {
                    delta -= listState.h
                    listState.h = 0f
                }
            }
            -delta
        }
        21 -> (state as im.l).b(p1 as Int)
        22 -> (state as af.e0_2).u(p1 as Int)
        // Same flow as the list branch, with the pending sum in g. This branch does not set a d
        // flag before scrolling.
        23 -> {
            val gridState = state as j0.w_2
            var delta = -(p1 as Float)
            if (delta < 0f && !gridState.c() || delta > 0f && !gridState.b()) {
                delta = 0f
            } else {
                if (!(Math.abs(gridState.g) <= 0.5f)) {
                    f0.a_2.c("entered drag with non-zero pending scroll")
                }
                gridState.g += delta
                if (Math.abs(gridState.g) > 0.5f) {
                    val pending = gridState.g
                    // Same steps as the list case, except that pixels are rounded with roundToInt.
                    val pendingInt = pending.roundToInt()
                    var measureResult = (gridState.e.value as j0.o_2).d(pendingInt, !gridState.b)
                    if (measureResult != null) {
                        val approachResult = gridState.c
                        if (approachResult != null) {
                            val shiftedApproach = approachResult.d(pendingInt, true)
                            if (shiftedApproach != null) {
                                gridState.c = shiftedApproach
                            } else {
                                measureResult = null
                            }
                        }
                    }
                    if (measureResult != null) {
                        gridState.f(measureResult, gridState.b, true)
                        gridState.r.value = Unit
                        gridState.h(pending - gridState.g, measureResult)
                    } else {
                        gridState.j?.k()
                        gridState.h(pending - gridState.g, gridState.g())
                    }
                }
                if (!(Math.abs(gridState.g) <= 0.5f)) {
                    delta -= gridState.g
                    gridState.g = 0f
                }
            }
            -delta
        }
        // Starts a coroutine from j1.d1 with the offset in the tooltip state's own scope.
        24 -> {
            val tooltipState = state as j1.g1
            val offset = p1 as i2.b_2
            tooltipState.coroutineScope.launch(block = j1.d1(tooltipState, offset, null, 1) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        // Adds the delta to the slider's current value c and passes the sum to b(). Branch 26 does
        // the same for another slider type.
        25 -> {
            val slider = state as j1.w7_2
            val delta = p1 as Float
            val sliderState = slider.k.state
            sliderState.b(sliderState.c.j() + delta)
            Unit
        }
        26 -> {
            val slider = state as j1.db_2
            val delta = p1 as Float
            val sliderState = slider.o.state
            sliderState.b(sliderState.c.j() + delta)
            Unit
        }
        // Shows the dialog, then returns c3.q0_2 built from it.
        27 -> {
            val dialog = state as j1.c5_2
            dialog.show()
            c3.q0_2(dialog, 8)
        }
        // A known offset is rounded, for example 12.6 to 13. If the offset is NaN, it is 0 when
        // the state is Open and −c0(j1.m2_2.b) otherwise. The result is packed in the high half
        // with 0 in the low half.
        28 -> {
            val drawer = state as j1.o2_2
            val density = p1 as b4.c_2
            val anchoredState = drawer.b
            val offset = anchoredState.e.j()
            val offsetX = if (!offset.isNaN()) {
                offset.roundToInt()
            } else if ((anchoredState.g.value as j1.p2_2) == j1.p2_2.Open) {
                0
            } else {
                -density.c0(j1.m2_2.b)
            }
            b4.j_2((offsetX.toLong() shl 32) or (0L and 4294967295L))
        }
        else -> {
            // A range whose m3.t_2 or m3.s_2 annotation has no listener gets a copy with this
            // listener attached. Any other range is returned unchanged.
            val listener = state as m3.s0_2
            var range = p1 as m3.e_2
            val annotation = range.a
            // Attach the listener to links that do not have one yet
            if (annotation is m3.t_2 && annotation.b == null) {
                m3.e_2.a(range, m3.t_2(annotation.a, listener), 0, 14)
            } else {
                if (annotation is m3.s_2 && annotation.b == null) {
                    range = m3.e_2.a(range, m3.s_2(annotation.a, listener), 0, 14)
                }
                range
            }
        }
    }
}
