/*
 * Runs one of many small callbacks inside a single function object: the integer kind fixed at
 * construction selects a branch of invoke, which casts the two captured values and the single
 * argument to the types that branch expects. Branches cover drawing, layout placement, lifecycle,
 * coroutine and channel callbacks, a calendar sheet, sound loading, link styling and clipping,
 * navigation options, database writes and font resolution. Kind 7 builds a kind 8 instance to do
 * its drawing. The font branch, kind 22, reads cached results through findCachedResult and picks
 * candidate weights through closestWeights. Kind 23 writes typeface results into a map under a
 * lock.
 */
package app.internal

import app.dispatch.n0_2
import android.content.Context
import android.graphics.Typeface
import android.media.SoundPool
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.o0_2
import androidx.lifecycle.x0_2
import app.alarm.CalendarViewModel
import app.alarm.SoundLoadListener
import app.backup.BackupItem
import app.drive.ui.BackupViewModel
import app.model.BadgeType
import e0.l
import h2.t_2
import app.coroutines.h_2
import app.event.ui.l9_2
import app.event.ui.m8_2
import app.event.ui.wa_2
import j2.g0_2
import j2.i_2
import j2.l0_2
import j2.r0_2
import j2.w0_2
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.CancellationException
import k0.q0_2
import kotlin.jvm.internal.Ref
import l1.f0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.text.save.u_2
import p0.l1_2
import p0.m0_2
import p0.m1_2
import p0.t0_2
import app.core2.a1_2
import app.core2.p2_2
import app.core2.s1_2
import app.core2.v1_2
import app.core2.w1_2
import q3.k0_2
import q3.o_2
import q3.q_2
import q3.s0_2
import q3.u0_2
import q3.v0_2
import q3.w_2
import r6.x_2
import s3.v_2
import v.i0_2
import v.s_2
import z2.c1
import z2.d1
import timber.log.Timber

/**
 * One function object for many small callbacks; [kind] selects the behaviour and
 * [first] and [second] hold the captured values.
 */
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Discards its first argument and moves kind to the end of the list, so callers can pass an
     * extra leading value that is never stored.
     */
    constructor(ignored: Any?, first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    /**
     * Keeps the map in step with the latest result for a request: a result whose c() is true is
     * stored under the request, and any other result removes the request's entry. The update runs
     * while holding the lock in cache.b, so it cannot interleave with other code that synchronizes
     * on that object.
     */
    private fun cacheTypefaceResult(result: Any?): Any? {
        val cache = first as ln.b_2
        val request = second as s0_2
        val typefaceResult = result as v0_2
        synchronized(cache.b as jl.c_2) {
            if (typefaceResult.c()) {
                (cache.c as s_2).put(request, typefaceResult)
            } else {
                (cache.c as s_2).remove(request)
            }
        }
        // Returning Unit lets kind 23 use this call as its whole result.
        return Unit
    }

    /**
     * Builds one key from the font and checks map b first and then c, both under the lock in
     * cache.d, returning null only when neither has the key. A non-null entry may still hold a
     * null typeface in its field a, and the callers in kind 22 then skip that font or fall back
     * without loading it again.
     */
    private fun findCachedResult(cache: w1_2, font: q3.t_2): q3.n_2? {
        synchronized(cache.d as jl.c_2) {
            val key = o_2(font)
            return (cache.b as s_2).get(key) as q3.n_2? ?: (cache.c as v.h0_2).g(key) as q3.n_2?
        }
    }

    /**
     * Finds the closest lighter and the closest heavier weight among the accepted weights
     * of [fonts]; on an exact match both are that weight.
     */
    private fun closestWeights(
        fonts: List<*>,
        target: Int,
        accepts: (Int) -> Boolean,
    ): Pair<q3.h0_2?, q3.h0_2?> {
        // Both stay null when no font passes accepts, and the callers then filter for a null
        // weight, which gives an empty candidate list.
        var lighter: q3.h0_2? = null
        var heavier: q3.h0_2? = null
        for (i in 0 until fonts.size) {
            val weight = (fonts[i] as q3.t_2).b()
            if (!accepts(weight.a)) continue
            val value = weight.a
            // Compares by the integer field a. Example: target 500 with weights 300, 400 and 700
            // gives 400 as lighter (the largest below) and 700 as heavier (the smallest above).
            if (value < target) {
                if (lighter == null || value > lighter.a) lighter = weight
            } else if (value == target) {
                // An exact match sets both sides and stops the loop, so fonts after it are never
                // inspected.
                lighter = weight
                heavier = weight
                break
            } else if (heavier == null || value < heavier.a) {
                heavier = weight
            }
        }
        return Pair(lighter, heavier)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Draws background first and foreground second with identical remaining arguments,
                // so the foreground is painted over the background.
                val background = first as g0_2
                val foreground = second as g0_2
                val drawScope = arg as l2.f_2
                l2.f_2.w(drawScope, background, 0L, 0L, 0.0f, null, 126)
                l2.f_2.w(drawScope, foreground, 0L, 0L, 0.0f, null, 126)
                Unit
            }

            1 -> {
                // Passes the key to holder.c.i and then returns a new c3.s0_2 built from tag 3,
                // the holder and the key. Kinds 15 and 26 build the same type with tags 4 and 7.
                val holder = first as q0_2
                val key = second
                holder.c.i(key)
                c3.s0_2(3, holder, key)
            }

            2 -> {
                q0_2(first as z1.e_2, arg as Map<*, *>, second as z1.b_2)
            }

            3 -> {
                // Sets flag a on the placement scope to true only while the block built from the
                // ids runs, and clears it afterwards.
                val state: p2_2 = first as a1_2
                val ids = second as ArrayList<*>
                val placementScope = arg as c1
                val block = a1.v0_2(1, ids)
                placementScope.a = true
                block.invoke(placementScope)
                placementScope.a = false
                state.value
                Unit
            }

            4 -> {
                // Reacts only to ON_RESUME by handing the manager to observer.g; every other
                // lifecycle event is ignored.
                val observer = first as f0_2
                val manager = second as AccessibilityManager
                if (arg as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    observer.g(manager)
                }
                Unit
            }

            5 -> {
                // Starts the h_2 coroutine in the captured scope and returns at once, without
                // waiting for it to finish.
                val scope = first as CoroutineScope
                val state = second as wa_2
                val value = arg as t_2
                scope.launch(block = h_2(value, state, null, 10) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            6 -> {
                // Scales the incoming packed size by the current factor and writes it only when it
                // differs. Example: a size of 100 by 50 with factor 2 gives 200 by 100, and
                // nothing is written if the state already holds 200 by 100. Because NaN never
                // equals NaN, a NaN component causes a write on every call.
                val scale = first as p2_2
                val sizeState = second as a1_2
                val size = arg as i2.e_2
                val factor = (scale.value as Number).toFloat()
                val width = Float.fromBits((size.a shr 32).toInt()) * factor
                val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * factor
                if (Float.fromBits(((sizeState.value as i2.e_2).a shr 32).toInt()) != width ||
                    Float.fromBits(((sizeState.value as i2.e_2).a and 0xffffffffL).toInt()) != height
                ) {
                    // width in the high 32 bits, height in the low 32 bits
                    val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
                    sizeState.value = i2.e_2(packed)
                }
                Unit
            }

            7 -> {
                // Computes the outline once per call from the cache scope's size and layout
                // direction. It then registers a kind 8 lambda that reuses that outline on every
                // draw.
                val shape = first as w0_2
                val colors = second as l9_2
                val cacheScope = arg as g2.e_2
                val outline = shape.createOutline(cacheScope.a.c(), cacheScope.a.layoutDirection, cacheScope)
                val draw = DispatchingLambda(8, outline, colors)
                cacheScope.b(g2.d_2(0, draw))
            }

            8 -> {
                // Reads colors.a() on each draw, so the fill follows the current colour value
                // while the outline stays fixed.
                val outline = first as l0_2
                val colors = second as l9_2
                r0_2.p(arg as l2.f_2, outline, colors.a())
                Unit
            }

            9 -> {
                // Cancels the pending action on the handler held in context.b; the argument is not
                // used.
                val context = first as mm.d_2
                val action = second as ae.b_2
                context.b.removeCallbacks(action)
                Unit
            }

            10 -> {
                // Hides the state before calling onResult, so the callback already sees visible
                // set to false.
                val onResult = first as (Any?) -> Any?
                val visible = second as a1_2
                val value = arg as Boolean
                visible.value = false
                onResult(value)
                Unit
            }

            11 -> {
                val viewModel = first as CalendarViewModel
                // Flips the sheet state whatever the badge type is, then schedules an event at the
                // current time rounded to a half hour. Example: 10:14 becomes 10:00, 10:15 to
                // 10:44 become 10:30, and 23:50 becomes 00:00 on the next day.
                val sheetVisible = second as a1_2
                val type = arg as BadgeType
                sheetVisible.value = !(sheetVisible.value as Boolean)
                // The date is held in an ObjectRef so that the rollover below changes the value
                // passed to the coroutine.
                val date = Ref.ObjectRef<LocalDate>()
                date.element = LocalDate.now()
                val now = LocalTime.now()
                val minute = now.minute
                var hour = now.hour
                // round to the nearest half hour
                val roundedMinute = if (minute < 15 || minute >= 45) 0 else 30
                if (minute >= 45) {
                    hour++
                    hour %= 24
                    // The hour wraps to 0 only when it was 23, which is the one case that moves
                    // the date forward.
                    if (hour == 0) {
                        date.element = date.element.plusDays(1)
                    }
                }
                val time = LocalTime.of(hour, roundedMinute)
                x0_2.h(viewModel).launch(block = o0_2(viewModel, date, type, time, null, 10) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            12 -> {
                val soundPool = first as SoundPool
                // Loads the resource with priority 1. It then sets a listener that knows the new
                // sound id; SoundPool keeps one listener, so this replaces any earlier one.
                val soundId = soundPool.load(second as Context, arg as Int, 1)
                soundPool.setOnLoadCompleteListener(SoundLoadListener(soundPool, soundId))
                Unit
            }

            13 -> {
                val previous = first as v_2
                val onValueChange = second as (Any?) -> Any?
                val value = arg as v_2
                // Forwards the value only when it differs by equals from the captured previous
                // value, so repeating the same value does nothing.
                if (previous != value) {
                    onValueChange(value)
                }
                Unit
            }

            14 -> {
                val items = first as List<*>
                val measured = second as m8_2
                val placementScope = arg as c1
                // m0_2.k may return null, and then nothing is placed. A pair with no offset
                // function is placed at offset 0L.
                val placeables = m0_2.k(items, measured.b as () -> Any?)
                if (placeables != null) {
                    for (i in 0 until placeables.size) {
                        val pair = placeables[i] as Pair<*, *>
                        val placeable = pair.first as d1
                        val offset = pair.second as (() -> Any?)?
                        c1.j(placementScope, placeable, if (offset != null) (offset() as b4.j_2).a else 0L)
                    }
                }
                Unit
            }

            15 -> {
                // Builds the same type as kind 1, with tag 4.
                c3.s0_2(4, first as a1_2, second as l)
            }

            16 -> {
                val range = first as m3.e_2
                val interactionState = (second as p0.q0_2).b
                val styleScope = arg as t0_2
                val link = range.a as u_2
                val styles = link.a()
                val baseStyle: m3.m0_2? = styles?.a
                // Bits 1, 2 and 4 of the interaction state select the link's styles b, c and d.
                // The selected styles are combined left to right through d, starting from the base
                // style. Example: with bits 1 and 4 set, base.d(b) is formed, then combined with
                // null, then with d. When nothing is set and there is no base, the merged style is
                // null.
                var firstMerged: m3.m0_2? = if ((interactionState.j() and 1) != 0) link.a()?.b else null
                if (baseStyle != null) {
                    firstMerged = baseStyle.d(firstMerged)
                }
                var secondMerged: m3.m0_2? = if ((interactionState.j() and 2) != 0) link.a()?.c else null
                if (firstMerged != null) {
                    secondMerged = firstMerged.d(secondMerged)
                }
                val thirdStyle: m3.m0_2? = if ((4 and interactionState.j()) != 0) link.a()?.d else null
                val mergedStyle = if (secondMerged != null) secondMerged.d(thirdStyle) else thirdStyle
                val flag = Ref.BooleanRef()
                // A fresh BooleanRef is captured for each call, so no flag value carries over
                // between invocations.
                styleScope.b = styleScope.a.b(a1.f0_2(flag, range, mergedStyle))
                Unit
            }

            17 -> {
                val linkScope = first as m1_2
                val range = second as m3.e_2
                val layerScope = arg as j2.t0_2
                val text = linkScope.b
                val layoutState = linkScope.a
                val layout = layoutState.value as m3.r0_2?
                val layoutText = layout?.a?.a
                var path: i_2? = null
                // Builds a clip only when the layout was made for this same text, so an outdated
                // layout never shapes the link.
                if (text == layoutText) {
                    val currentLayout = layoutState.value as m3.r0_2?
                    if (currentLayout != null) {
                        val paragraphs = currentLayout.b
                        // A null visible range leaves the path null, and the layer is then left
                        // unchanged.
                        val visibleRange = m1_2.c(range, currentLayout)
                        if (visibleRange != null) {
                            val end = visibleRange.c
                            val start = visibleRange.b
                            val rangePath = currentLayout.g(start, end)
                            val startBox = currentLayout.b(start)
                            val last = end - 1
                            val endBox = currentLayout.b(last)
                            // Uses the smaller x of the first and last character boxes only when
                            // paragraphs.d gives the same value for both ends; otherwise the left
                            // edge is 0. Example: a start box at x 40 and an end box at x 10 give
                            // left 10.
                            val left = if (paragraphs.d(start) == paragraphs.d(last)) Math.min(endBox.a, startBox.a) else 0.0f
                            val top = startBox.b
                            // flipping both sign bits offsets the path by (-left, -top)
                            val packed = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
                            // The packed value follows the layout of kind 6, with x in the high
                            // bits and y in the low bits. Example: left 10 and top 20 move the
                            // path by (-10, -20), so the range starts at the layer's origin.
                            rangePath.i(packed xor ((0x80000000L shl 32) or 0x80000000L))
                            path = rangePath
                        }
                    }
                }
                val shape = if (path != null) l1_2(path) else null
                if (shape != null) {
                    // The path becomes the layer's shape, and clipping is switched on only when a
                    // path exists.
                    layerScope.t(shape)
                    layerScope.e(true)
                }
                Unit
            }

            18 -> {
                // Either list may be null. The first list carries fixed offsets and is placed
                // before the second, whose offsets are computed when needed and default to 0L.
                val placeables = first as List<*>?
                val lazyPlaceables = second as List<*>?
                val placementScope = arg as c1
                if (placeables != null) {
                    for (i in 0 until placeables.size) {
                        val pair = placeables[i] as Pair<*, *>
                        c1.j(placementScope, pair.first as d1, (pair.second as b4.j_2).a)
                    }
                }
                if (lazyPlaceables != null) {
                    for (i in 0 until lazyPlaceables.size) {
                        val pair = lazyPlaceables[i] as Pair<*, *>
                        val placeable = pair.first as d1
                        val offset = pair.second as (() -> Any?)?
                        c1.j(placementScope, placeable, if (offset != null) (offset() as b4.j_2).a else 0L)
                    }
                }
                Unit
            }

            19 -> {
                // Passes the value to the composition and then, when a recorder is present, to
                // that recorder too.
                val composition = first as p1.y_2
                val recorded = second as i0_2?
                composition.z(arg)
                recorded?.a(arg)
                Unit
            }

            20 -> {
                // Under the recomposer's lock, stores cause as its final error and attaches the
                // new error as suppressed unless either is null or the new error is a
                // CancellationException. Example: an IOException cause with an
                // IllegalStateException error keeps both. The state is then set to ShutDown.
                val recomposer = first as v1_2
                val cause = second as Throwable?
                val error = arg as Throwable?
                synchronized(recomposer.c) {
                    if (cause != null && error != null && error !is CancellationException) {
                        cause.addSuppressed(error)
                    }
                    recomposer.e = cause
                    recomposer.u.l(null, s1_2.ShutDown)
                }
                Unit
            }

            21 -> {
                // Cancels the job before sending. trySend never suspends, and its result is
                // ignored, so a value the channel cannot accept is dropped.
                val job: Job = first as Job
                val channel = second as kotlinx.coroutines.channels.Channel<*>
                val value = arg as p8.c_2
                job.cancel(null)
                (channel as kotlinx.coroutines.channels.ProducerScope<Any?>).trySend(value)
                Unit
            }

            22 -> {
                val resolver = first as w_2
                val request = second as s0_2
                val onAsyncCompletion = arg as (Any?) -> Any?
                val adapter = resolver.d
                val fontLoader = resolver.a
                val createDefaultTypeface = resolver.f
                val family = request.a
                var resolved: Any?
                if (family is q3.y_2) {
                    var fonts: List<*> = family.f
                    val weight = request.b
                    val style = request.c
                    // Exact matches of both weight and style win. Otherwise the pool narrows to
                    // the same style when any such font exists, and else keeps all fonts.
                    var candidates: List<*> = fonts.filter { (it as q3.t_2).b() == weight && it.c() == style }
                    if (candidates.isEmpty()) {
                        val sameStyle = fonts.filter { (it as q3.t_2).c() == style }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.a
                        if (weight.a(q3.h0_2.b) < 0) {
                            // prefer the closest lighter weight
                            val (lighter, heavier) = closestWeights(fonts, target) { true }
                            // Example: a target of 250 reaching this branch with weights 100, 300
                            // and 500 picks 100. With only 300 and 500 available, lighter is null
                            // and 300 is used.
                            val chosen = lighter ?: heavier
                            // Every font with the chosen weight becomes a candidate. An empty pool
                            // leaves chosen null and gives an empty list, so the default typeface
                            // is used.
                            candidates = fonts.filter { (it as q3.t_2).b() == chosen }
                        } else {
                            val limit = q3.h0_2.c
                            if (weight.a(limit) > 0) {
                                // prefer the closest heavier weight
                                val (lighter, heavier) = closestWeights(fonts, target) { true }
                                val chosen = heavier ?: lighter
                                candidates = fonts.filter { (it as q3.t_2).b() == chosen }
                            } else {
                                // look up to the limit first, then above it
                                val (lighter, heavier) = closestWeights(fonts, target) { it <= limit.a }
                                val chosen = heavier ?: lighter
                                candidates = fonts.filter { (it as q3.t_2).b() == chosen }
                                // If no weight at or below the limit exists, the search is
                                // repeated over weights at or above it.
                                if (candidates.isEmpty()) {
                                    val lowest = q3.h0_2.c
                                    val (lighterAbove, heavierAbove) = closestWeights(fonts, target) { it >= lowest.a }
                                    val chosenAbove = heavierAbove ?: lighterAbove
                                    candidates = fonts.filter { (it as q3.t_2).b() == chosenAbove }
                                }
                            }
                        }
                    }
                    val asyncCache = adapter.a
                    var pendingFonts: MutableList<q3.t_2>? = null
                    var loaded: Pair<MutableList<q3.t_2>?, Any?>? = null
                    // Candidates are tried in order until one yields a typeface. Strategy 0 always
                    // ends the loop. Strategy 1 and strategy 2 with a cached entry move on to the
                    // next candidate when the typeface is null. Strategy 2 without a cached entry
                    // queues the font for async loading. Any other strategy throws.
                    for (index in 0 until candidates.size) {
                        val font = candidates[index] as q3.t_2
                        val strategy = font.a()
                        if (strategy == 0) {
                            val cached = findCachedResult(asyncCache, font)
                            val typeface = if (cached != null) {
                                cached.a
                            } else {
                                val blocking = try {
                                    fontLoader.b(font)
                                } catch (e: Exception) {
                                    // A failing blocking load is reported to the caller and
                                    // nothing is handed to Q for caching.
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                // The blocking result is stored through Q, which also records a
                                // null typeface.
                                w1_2.Q(asyncCache, font, fontLoader, blocking)
                                blocking
                            }
                            // A blocking font that yields null falls back to the default typeface
                            // instead of trying later candidates.
                            val result = typeface ?: createDefaultTypeface.invoke(request)
                            loaded = Pair(pendingFonts, pl.f_2.G(request.d, result, font, request.b, request.c))
                            break
                        } else if (strategy == 1) {
                            val cached = findCachedResult(asyncCache, font)
                            val typeface = if (cached != null) {
                                cached.a
                            } else {
                                // A failure in an optional load becomes null, and that null is
                                // still cached, so the same font is not tried again.
                                val optional = runCatching { fontLoader.b(font) }.getOrNull()
                                w1_2.Q(asyncCache, font, fontLoader, optional)
                                optional
                            }
                            if (typeface != null) {
                                loaded = Pair(pendingFonts, pl.f_2.G(request.d, typeface, font, request.b, request.c))
                                break
                            }
                        } else if (strategy == 2) {
                            val cached = findCachedResult(asyncCache, font)
                            if (cached == null) {
                                if (pendingFonts == null) {
                                    pendingFonts = mutableListOf(font)
                                } else {
                                    pendingFonts.add(font)
                                }
                            } else {
                                val typeface = cached.a
                                if (typeface != null) {
                                    loaded = Pair(pendingFonts, pl.f_2.G(request.d, typeface, font, request.b, request.c))
                                    break
                                }
                            }
                        } else {
                            throw IllegalStateException("Unknown font type $font")
                        }
                    }
                    // When no candidate succeeded, the default typeface is paired with the fonts
                    // queued so far. On success, only the fonts queued before the winning one are
                    // kept.
                    val (loadingFonts, typeface) = loaded ?: Pair(pendingFonts, createDefaultTypeface.invoke(request))
                    // With nothing queued, the result is final. Otherwise an async loader gets the
                    // queued fonts, the fallback typeface and onAsyncCompletion. It is started
                    // UNDISPATCHED on adapter.b, so it runs in the caller's thread until it first
                    // suspends, and the returned wrapper refers to it.
                    if (loadingFonts == null) {
                        resolved = u0_2(typeface, true)
                    } else {
                        val asyncLoader = q3.m(loadingFonts, typeface, request, adapter.a, onAsyncCompletion, fontLoader)
                        adapter.b.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block = n0_2(26, asyncLoader, null) as suspend CoroutineScope.() -> Unit)
                        resolved = q3.t0_2(asyncLoader)
                    }
                } else {
                    resolved = null
                }
                if (resolved == null) {
                    val platform = resolver.e.b as q3.n0_2
                    val platformFamily = request.a
                    val style = request.c
                    val weight = request.b
                    val platformResult: u0_2? = when {
                        // A null family or a q_2 family uses the platform default with weight and
                        // style. A j0_2 family is looked up through platform.e, and a k0_2 family
                        // uses its own Typeface. Any other family type throws.
                        platformFamily == null || platformFamily is q_2 -> u0_2(platform.b(weight, style), true)
                        platformFamily is q3.j0_2 -> u0_2(platform.e(platformFamily, weight, style), true)
                        platformFamily is k0_2 -> u0_2(platformFamily.f.b as Typeface, true)
                        else -> null
                    }
                    resolved = platformResult ?: throw IllegalStateException("Could not load font")
                }
                resolved
            }

            23 -> cacheTypefaceResult(arg)

            24 -> {
                // Clears both animation values on the options first.
                val destination = first as r6.s_2
                val navController = (second as x_2).b
                val options = arg as r6.a0_2
                val animations = options.a
                animations.a = 0
                animations.b = 0
                // For a destination of type r6.u_2, checks whether any node from
                // a.a_2.D(destination) equals the current entry's c.
                if (destination is r6.u_2) {
                    var inCurrentHierarchy = false
                    val hierarchy = a.a_2.D(destination).iterator()
                    while (hierarchy.hasNext()) {
                        val node = hierarchy.next() as r6.s_2
                        val current = navController.h()
                        if (node == current?.c) {
                            inCurrentHierarchy = true
                            break
                        }
                    }
                    if (!inCurrentHierarchy) {
                        // When no node matches, walks the sequence that starts at
                        // navController.i() to its last element and uses that element's b.a as
                        // options.c. The sequence is empty only when i() returns null, and that
                        // case throws NoSuchElementException.
                        val starts = generateSequence(navController.i(), om.n_2(20)).iterator()
                        if (!starts.hasNext()) {
                            throw NoSuchElementException("Sequence is empty.")
                        }
                        var start = starts.next()
                        while (starts.hasNext()) {
                            start = starts.next()
                        }
                        options.c = (start as r6.s_2).b.a
                        options.d = false
                        // options.d is cleared and then overwritten with the new j0_2's a, while
                        // options.e takes its b, which was set to true.
                        val popUpTo = r6.j0_2()
                        popUpTo.b = true
                        options.d = popUpTo.a
                        options.e = popUpTo.b
                    }
                }
                Unit
            }

            25 -> {
                val viewModel = first as BackupViewModel
                val backup = second as BackupItem
                val exists = arg as Boolean
                // The tag applies to the next log call only, which is the d call below.
                val log = Timber.Forest
                log.tag("restore")
                log.d("already exists: $exists")
                // Launches the restore coroutine only when the backup does not already exist.
                if (!exists) {
                    x0_2.h(viewModel).launch(block = h_2(viewModel, backup, null, 26) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }

            26 -> {
                // Builds the same type as kind 1, with tag 7.
                c3.s0_2(7, first as p2_2, second as s6.i_2)
            }

            27 -> {
                val navHost = first as x_2
                val owner = second as androidx.lifecycle.v_2
                val controller = navHost.b
                val observer = controller.r
                // Moves the controller's observer from the old owner's lifecycle to the new one,
                // and only when the owner actually changed. A null previous owner skips the
                // removal.
                if (owner != controller.n) {
                    controller.n?.lifecycle?.c(observer)
                    controller.n = owner
                    owner.lifecycle.a(observer)
                }
                // Returns a new s6.s_2 whether or not the owner changed.
                s6.s_2()
            }

            28 -> {
                // Hands the argument and the captured entity to S on dao.b.
                val dao = first as t8.c_2
                val entity = second as t8.a_2
                dao.b.S(arg as q7.a_2, entity)
                Unit
            }

            else -> {
                // Every kind above 28 lands here and does the same S call on a different dao and
                // entity type.
                val dao = first as t8.e_2
                val entity = second as t8.d_2
                dao.b.S(arg as q7.a_2, entity)
                Unit
            }
        }
    }
}
