/*
 * Packs twenty-nine two-argument callbacks into one Function2. In invoke, caseId picks the branch,
 * and captured supplies the one object that branch closes over. Many branches take a composer and
 * an Int of flags, then either emit content or call composer.U. Others launch coroutines, pack
 * 32-bit halves into a Long, search text for delimiters, build sheet anchors, or feed
 * changed-object sets into a recomposer or a channel. Branch 27 passes its arguments to
 * foldContextElement, a fold step over a coroutine context. Apart from what the captured objects
 * hold and the icon cached in t2.c_2.a by branch 16, the class keeps no state of its own.
 */
package app.lambdas

import app.dispatch.p1_2
import app.background.l1_2
import app.lambdas.e0_2
import app.lambdas.k0_2
import android.graphics.RectF
import app.calendar2.BlogPostEntity
import app.model.ActionHolder
import app.model.BadgeType
import app.picker.Animatable2
import app.picker.NumeralConverter
import blog.CurrencyExchangeUiState
import app.calendar.lambda.m2_2
import app.calendar.lambda.n2_2
import com.dallavex.calendar2020.R
import com.obdenix.model.Zodiac
import g0.o1_2
import app.event.ui.d1
import app.event.ui.d7_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.g1
import app.event.ui.la_2
import app.event.ui.na
import app.event.ui.q8_2
import app.event.ui.r9
import app.event.ui.u7_2
import app.event.ui.v7_2
import app.event.ui.y3_2
import j2.r0_2
import j2.y0_2
import p0.w0_2
import app.core2.p2_2
import app.core2.r1_2
import app.core2.s1_2
import app.core2.v1_2
import app.core2.y1_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * One Function2 stands in for many lambdas: caseId selects the branch, and captured is cast to
 * whatever that branch expects. A captured value of the wrong type therefore fails with
 * ClassCastException at the branch's first cast.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first Int and swaps the order of the other two arguments.
     */
    constructor(ignored: Int, caseId: Int, captured: Any?) : this(captured, caseId)

    // Counts matching context elements and verifies that emissions come from the collecting job.
    // captured is the collector's collect context (what the flow collector's check compares
    // against).
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun foldContextElement(acc: Any?, item: Any?): Any {
        // captured must be a CoroutineContext when caseId is 27; any other value fails here with
        // ClassCastException.
        val collectContext = captured as CoroutineContext
        // The fold's accumulator starts at whatever Int the caller passes and is returned,
        // possibly changed, for the next element.
        var count = acc as Int
        val element = item as CoroutineContext.Element
        val key = element.key
        // Looks up the element with the same key in the collect context; the result is null when
        // that context has no such key.
        val collectElement = collectContext.get(key)
        if (key === Job.Key) {
            val collectJob = collectElement as Job?
            var emissionJob: Job? = element as Job
            // The walk climbs only through scope coroutines (coroutineScope, withContext and the
            // like; among jobs only they are CoroutineStackFrames). It stops at the collecting job,
            // at a null parent, or at any other job.
            while (emissionJob != null && emissionJob !== collectJob && emissionJob is CoroutineStackFrame) {
                emissionJob = emissionJob.parent
            }
            // After the climb, emissionJob is either the collecting job (including when both are
            // null) or the first job that is not a scope frame; only the first case passes.
            if (emissionJob !== collectJob) {
                throw IllegalStateException(
                    "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $emissionJob, expected child of $collectJob.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A Job element counts only when the collect context also has a job; when both sides
            // have no job, the step passes without counting.
            if (collectJob != null) {
                count++
            }
        } else if (element !== collectElement) {
            // Any other element that is not the identical instance in the collect context drives
            // the count to Int.MIN_VALUE. Later increments keep it negative: a mismatch followed
            // by three matches gives -2147483645, so the result can never equal a real element
            // count.
            count = Int.MIN_VALUE
        } else {
            // The same instance is in both contexts, so this is one more matching element.
            count++
        }
        return count
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Return types differ by branch: Unit for most, true for 2, a Pair for 12, a Pair or null
        // for 9 and 10, the Int count for 27, and whatever the delegated call returns for 4 to 8
        // and 13. Any unlisted caseId, including a negative one, reaches the final else branch.
        return when (caseId) {
            0 -> {
                // captured must be an e0_2; its b field is used as an atomic reference through get
                // and compareAndSet.
                val observer = captured as e0_2
                val changed = param1 as Set<*>
                val pending = observer.b
                while (true) {
                    val old = pending.get()
                    // Merges the new set into whatever is pending. With nothing pending, the set
                    // itself is stored. A pending Set is combined with the new one through a_2.J.
                    // A pending List gets a_2.I(changed) appended, so repeated notifications keep
                    // accumulating until something clears b.
                    val updated: Collection<*> = when (old) {
                        null -> changed
                        is Set<*> -> android.support.v4.media.session.a_2.J(arrayOf(old, changed))
                        is List<*> -> old + android.support.v4.media.session.a_2.I(changed)
                        else -> {
                            p1.t_2.d("Unexpected notification")
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // The inner loop repeats the swap only while b still holds the same old
                    // instance. Once another thread replaces it, control returns to the outer
                    // loop, which re-reads b and merges again, so a concurrent notification is not
                    // overwritten.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // observer.c() is checked only after a successful swap, and observer.a
                            // receives p1_2(observer, 2) only when it returns true.
                            if (observer.c()) {
                                observer.a.invoke(p1_2(observer, 2))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            1 -> {
                val content = captured as q8_2
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                // flags and 1 is passed as one argument and (flags and 3) != 2 as the other. For
                // example, flags 2 gives 0 and false, flags 3 gives 1 and true, and flags 0 gives
                // 0 and true. When composer.R returns true, d7_2.s runs with content; otherwise
                // composer.U is called.
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    d7_2.s(content, null, null, composer, 6)
                } else {
                    composer.U()
                }
                Unit
            }
            2 -> {
                val node = captured as n2_2
                val x = param1 as Float
                val y = param2 as Float
                // Starts m2_2 in node's coroutine scope and returns true at once; invoke does not
                // wait for the launched work.
                node.coroutineScope.launch(block = m2_2(node, x, y, null) as suspend CoroutineScope.() -> Unit)
                true
            }
            3 -> {
                val image = captured as p2.f_2
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                // Uses the same flag test as branch 1; the image goes to y3_2.b with the label
                // "contentDescription".
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    y3_2.b(image, "contentDescription", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            // Passes a fixed 0, the Int in param1 and the b4.m in param2 straight to a, and
            // returns its result as is.
            4 -> (captured as c2.k_2).a(0, param1 as Int, param2 as b4.m)
            // Works like branch 4 without the b4.m; param2 is ignored.
            5 -> (captured as c2.l).a(0, param1 as Int)
            6 -> {
                val alignment = captured as c2.f_2
                val size = param1 as b4.l
                val layoutDirection = param2 as b4.m
                // Reads the high 32 bits of size.a and passes them, with 0 and the direction, to
                // alignment.a. The Int result goes back into the high half, and the low half is
                // always 0; a result of 50 gives 50 shl 32 = 214748364800.
                val packed = (alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or
                    (0L and 0xFFFFFFFFL)
                b4.j_2(packed)
            }
            7 -> {
                val alignment = captured as c2.g_2
                val size = param1 as b4.l
                // Takes the low 32 bits of size.a; for size.a = (300 shl 32) or 120 this yields
                // 120.
                val height = (size.a and 0xFFFFFFFFL).toInt()
                // The result goes in the low half, masked to 32 bits so that a negative Int does
                // not sign-extend into the high half, which stays 0. For example, -10 becomes
                // 4294967286.
                val packed = (0L shl 32) or ((alignment as c2.l).a(0, height).toLong() and 0xFFFFFFFFL)
                b4.j_2(packed)
            }
            8 -> {
                val alignment = captured as c2.h_2
                val size = param1 as b4.l
                val layoutDirection = param2 as b4.m
                // Passes the whole packed size, with 0L as the first argument, and wraps the Long
                // that a returns.
                b4.j_2(alignment.a(0L, size.a, layoutDirection))
            }
            9 -> {
                val chars = captured as CharArray
                val text = param1 as CharSequence
                val startIndex = param2 as Int
                // Finds the first position at or after startIndex that holds any of the chars,
                // matching case-sensitively.
                val index = text.indexOfAny(chars, startIndex, false)
                // A single-char match always has length 1: text "a;b" with chars [';'] from start
                // 0 gives Pair(1, 1). No match gives null.
                if (index >= 0) Pair(index, 1) else null
            }
            10 -> {
                val delimiters = captured as List<String>
                val text = param1 as CharSequence
                var startIndex = param2 as Int
                var match: Pair<Int, String>? = null
                // With exactly one delimiter this is a plain case-sensitive indexOf from
                // startIndex.
                if (delimiters.size == 1) {
                    val size = delimiters.size
                    if (size == 0) {
                        throw NoSuchElementException("List is empty.")
                    }
                    if (size != 1) {
                        throw IllegalArgumentException("List has more than one element.")
                    }
                    val delimiter = delimiters[0]
                    val index = text.indexOf(delimiter, startIndex, false)
                    if (index >= 0) {
                        match = Pair(index, delimiter)
                    }
                } else {
                    // With several delimiters, or none, a negative start is clamped to 0. Every
                    // index up to and including text.length is then tried, so an empty delimiter
                    // can match at the very end.
                    if (startIndex < 0) {
                        startIndex = 0
                    }
                    val indices = startIndex..text.length
                    if (text is String) {
                        for (index in indices) {
                            // At each index, the first delimiter in list order that matches wins.
                            // The earliest position is found first, and ties go to list order:
                            // ["a", "ab"] on "xab" gives index 1 with "a", not "ab".
                            val delimiter = delimiters.firstOrNull {
                                it.regionMatches(0, text, index, it.length, false)
                            }
                            if (delimiter != null) {
                                match = Pair(index, delimiter)
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val delimiter = delimiters.firstOrNull {
                                it.regionMatches(0, text, index, it.length, false)
                            }
                            if (delimiter != null) {
                                match = Pair(index, delimiter)
                                break
                            }
                        }
                    }
                }
                // Returns the start index and the delimiter's length. Text "a,b;c" with delimiters
                // [",", ";"] from start 2 gives Pair(3, 1). No match, including an empty list,
                // gives null.
                if (match != null) Pair(match.first, match.second.length) else null
            }
            11 -> {
                val node = captured as g1
                val position = param2 as i2.b_2
                // param1 is ignored; only the i2.b_2 in param2 reaches d1, and invoke returns Unit
                // without waiting for the launched work.
                node.coroutineScope.launch(block = d1(node, position, null, 0) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            12 -> {
                val sheetState = captured as u7_2
                val size = param1 as b4.l
                // fullHeight comes from b4.a_2.g applied to the packed value in param2, converted
                // to Float.
                val fullHeight = b4.a_2.g((param2 as b4.a_2).a).toFloat()
                // LinkedHashMap keeps insertion order, so entries appear as Hidden, then
                // PartiallyExpanded, then Expanded.
                val anchors: MutableMap<v7_2, Float> = LinkedHashMap()
                anchors[v7_2.Hidden] = fullHeight
                // PartiallyExpanded, at half of fullHeight, is added only when the low 32 bits of
                // size.a exceed that half and sheetState.a is false.
                if ((size.a and 0xFFFFFFFFL).toInt() > fullHeight / 2 && !sheetState.a) {
                    anchors[v7_2.PartiallyExpanded] = fullHeight / 2.0f
                }
                val sheetHeight = (size.a and 0xFFFFFFFFL).toInt()
                // Expanded is added only for a nonzero height and sits at fullHeight minus that
                // height, floored at 0. fullHeight 2000 with height 1500 gives Hidden 2000,
                // PartiallyExpanded 1000 and Expanded 500. Height 800 gives only Hidden 2000 and
                // Expanded 1200, and height 2500 gives Expanded 0.
                if (sheetHeight != 0) {
                    anchors[v7_2.Expanded] = Math.max(0.0f, fullHeight - sheetHeight)
                }
                val draggableAnchors = l1.g0_2(anchors)
                // Keeps the current value of sheetState.d.d when its anchor exists, otherwise
                // steps to the next present anchor. PartiallyExpanded falls back to Expanded and
                // then Hidden, and Expanded falls back to Hidden, which is always present.
                val target = when (sheetState.d.d.value as v7_2) {
                    v7_2.Hidden -> v7_2.Hidden
                    v7_2.Expanded -> if (anchors.containsKey(v7_2.Expanded)) v7_2.Expanded else v7_2.Hidden
                    v7_2.PartiallyExpanded -> when {
                        anchors.containsKey(v7_2.PartiallyExpanded) -> v7_2.PartiallyExpanded
                        anchors.containsKey(v7_2.Expanded) -> v7_2.Expanded
                        else -> v7_2.Hidden
                    }
                }
                // Returns the anchors wrapped by l1.g0_2, paired with that target.
                Pair(draggableAnchors, target)
            }
            13 -> {
                val mode = captured as kn.f_2
                // Both RectF arguments are passed through r0_2.F before use.
                val firstRect = r0_2.F(param1 as RectF)
                val secondRect = r0_2.F(param2 as RectF)
                // When mode.a is 4, g is called on the first rect with the second; for every other
                // value, a is called on the second rect with firstRect.b(). The result is
                // returned.
                when (mode.a) {
                    4 -> firstRect.g(secondRect)
                    else -> secondRect.a(firstRect.b())
                }
            }
            14 -> {
                val zodiacState = captured as p2_2<*>
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    // Uses the same flag test as branch 1. The text is ja.a_2.j applied to a fixed
                    // prefix and the name of the Zodiac in zodiacState.value. The style is field b
                    // of the eb_2 that composer.j returns for fb_2.a.
                    r9.d(
                        ja.a_2.j(
                            "\u101b\u102c\u101e\u102e\u1001\u103d\u1004\u103a\u1021\u101f\u1031\u102c: ",
                            (zodiacState.value as Zodiac).name
                        ),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(fb_2.a) as eb_2).b, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            15 -> {
                val holder = captured as ActionHolder
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    // Uses the same flag test as branch 1; only the text from holder.toText()
                    // varies, and every other argument is a constant.
                    r9.d(
                        holder.toText(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            16 -> {
                val layout = captured as wg.o_2
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    // Builds the icon vector once and caches it.
                    var icon = t2.c_2.a
                    // Once t2.c_2.a holds an icon, later calls skip the whole building block.
                    if (icon == null) {
                        val builder = p2.e_2("Filled.FormatColorText", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = y0_2(j2.v_2.b)
                        val path = l2.c_2(5)
                        path.r(2.0f, 20.0f)
                        path.n(20.0f)
                        path.D(4.0f)
                        path.m(2.0f)
                        path.C(20.0f)
                        path.j()
                        path.r(5.49f, 17.0f)
                        path.n(2.42f)
                        path.q(1.27f, -3.58f)
                        path.n(5.65f)
                        path.p(16.09f, 17.0f)
                        path.n(2.42f)
                        path.p(13.25f, 3.0f)
                        path.n(-2.5f)
                        path.p(5.49f, 17.0f)
                        path.j()
                        path.r(9.91f, 11.39f)
                        path.q(2.03f, -5.79f)
                        path.n(0.12f)
                        path.q(2.03f, 5.79f)
                        path.m(9.91f)
                        path.j()
                        // The command list in path.b is handed to the builder with the fill from
                        // j2.v_2.b, and builder.b() then yields the icon that is stored.
                        p2.e_2.a(builder, path.b as ArrayList<*>, fill, 2)
                        icon = builder.b()
                        t2.c_2.a = icon
                    }
                    // layout.g().a.b() is read on every call, so that value is not part of what is
                    // cached.
                    y3_2.b(icon, "Text Color Control", null, layout.g().a.b(), composer, 48, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            17 -> {
                val post = captured as BlogPostEntity?
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    // A null post gives an empty string.
                    val title = post?.title ?: ""
                    r9.d(
                        title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            18 -> {
                val state = captured as CurrencyExchangeUiState
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                // Uses the same flag test as branch 1; everything below is emitted only when it
                // passes.
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    val modifier = c2.t_2.a
                    val columnModifier =
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                    val spacing = 4f
                    val columnPolicy = g0.u_2.a(g0.j_2.g(spacing), c2.e_2.m, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = c2.a_2.c(columnModifier, composer)
                    val constructor = b3.k_2.b
                    // Each block follows the same order. It computes a policy, the composer.T
                    // hash, the composer.l() locals and the materialized modifier, then calls e0.
                    // Next it calls k with the constructor when composer.S is true, otherwise o0.
                    // It writes policy, locals and modifier through the b3.k_2 setters, calling
                    // tg.b_2.t only when composer.S is true or composer.O() differs from the hash.
                    // It then emits children and closes with q(true). This outer block stays open
                    // until the final pair of q(true) calls.
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = b3.k_2.g
                    p1.b_2.y(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.k_2.f
                    p1.b_2.y(columnLocals, composer, setLocals)
                    val setHash = b3.k_2.j
                    if (composer.S || composer.O() != columnHash) {
                        tg.b_2.t(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = b3.k_2.d
                    p1.b_2.y(columnMaterialized, composer, setModifier)

                    // Last update row, shown only when a timestamp is present.
                    if (state.createdAt.length > 0) {
                        // The two branches open with different keys passed to a0, and the single
                        // q(false) after the if closes whichever was opened, so the group stays
                        // balanced whether or not the row is emitted.
                        composer.a0(-1088597794)
                        val topPadding = 8f
                        val updateModifier = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                            topPadding, topPadding, 0.0f, 0.0f, 12
                        )
                        val updateAlignment = c2.e_2.k
                        val updatePolicy = o1_2.a(g0.j_2.g(spacing), updateAlignment, composer, 54)
                        val updateHash = composer.T.hashCode()
                        val updateLocals = composer.l()
                        val updateMaterialized = c2.a_2.c(updateModifier, composer)
                        composer.e0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.o0()
                        }
                        p1.b_2.y(updatePolicy, composer, setMeasurePolicy)
                        p1.b_2.y(updateLocals, composer, setLocals)
                        if (composer.S || composer.O() != updateHash) {
                            tg.b_2.t(updateHash, composer, updateHash, setHash)
                        }
                        p1.b_2.y(updateMaterialized, composer, setModifier)
                        y3_2.a(
                            f7.y_2.L(R.drawable.baseline_update_24, 6, composer), "last update icon", null, 0L,
                            composer, 48, 12
                        )
                        r9.d(
                            state.createdAt, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142
                        )
                        // Closes the update row's own block; the q(false) below then closes the a0
                        // group.
                        composer.q(true)
                    } else {
                        composer.a0(-1095662756)
                    }
                    composer.q(false)

                    val firstLabelModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    // All four rows share this arrangement and alignment, but each builds its own
                    // policy through o1_2.a.
                    val rowArrangement = g0.j_2.e
                    val rowAlignment = c2.e_2.j
                    val firstLabelPolicy = o1_2.a(rowArrangement, rowAlignment, composer, 6)
                    val firstLabelHash = composer.T.hashCode()
                    val firstLabelLocals = composer.l()
                    val firstLabelMaterialized = c2.a_2.c(firstLabelModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(firstLabelPolicy, composer, setMeasurePolicy)
                    p1.b_2.y(firstLabelLocals, composer, setLocals)
                    if (composer.S || composer.O() != firstLabelHash) {
                        tg.b_2.t(firstLabelHash, composer, firstLabelHash, setHash)
                    }
                    p1.b_2.y(firstLabelMaterialized, composer, setModifier)
                    // The label is a fixed string, and 54 is passed where the price rows pass 0.
                    r9.d(
                        "\u1041\u1045 \u1015\u1032\u101b\u100a\u103a (\u1041\u1000\u103b\u1015\u103a\u101e\u102c\u1038)",
                        modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        54, 0, 262140
                    )
                    composer.q(true)

                    val firstPriceModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val firstPricePolicy = o1_2.a(rowArrangement, rowAlignment, composer, 6)
                    val firstPriceHash = composer.T.hashCode()
                    val firstPriceLocals = composer.l()
                    val firstPriceMaterialized = c2.a_2.c(firstPriceModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(firstPricePolicy, composer, setMeasurePolicy)
                    p1.b_2.y(firstPriceLocals, composer, setLocals)
                    if (composer.S || composer.O() != firstPriceHash) {
                        tg.b_2.t(firstPriceHash, composer, firstPriceHash, setHash)
                    }
                    p1.b_2.y(firstPriceMaterialized, composer, setModifier)
                    // The price is formatted by Animatable2.format, with " MMK" appended.
                    r9.d(
                        Animatable2.format(state.mmg15Price).plus(" MMK"), null, 0L, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                    composer.q(true)

                    // d7_2.i is emitted between the two label and price pairs, with a modifier
                    // built from 8f.
                    d7_2.i(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 8f, 1), 0.0f, 0L, composer, 6, 6)

                    val secondLabelModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val secondLabelPolicy = o1_2.a(rowArrangement, rowAlignment, composer, 6)
                    val secondLabelHash = composer.T.hashCode()
                    val secondLabelLocals = composer.l()
                    val secondLabelMaterialized = c2.a_2.c(secondLabelModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(secondLabelPolicy, composer, setMeasurePolicy)
                    p1.b_2.y(secondLabelLocals, composer, setLocals)
                    if (composer.S || composer.O() != secondLabelHash) {
                        tg.b_2.t(secondLabelHash, composer, secondLabelHash, setHash)
                    }
                    p1.b_2.y(secondLabelMaterialized, composer, setModifier)
                    r9.d(
                        "\u1041\u1046 \u1015\u1032\u101b\u100a\u103a (\u1041\u1000\u103b\u1015\u103a\u101e\u102c\u1038)",
                        modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        54, 0, 262140
                    )
                    composer.q(true)

                    val secondPriceModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val secondPricePolicy = o1_2.a(rowArrangement, rowAlignment, composer, 6)
                    val secondPriceHash = composer.T.hashCode()
                    val secondPriceLocals = composer.l()
                    val secondPriceMaterialized = c2.a_2.c(secondPriceModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    p1.b_2.y(secondPricePolicy, composer, setMeasurePolicy)
                    p1.b_2.y(secondPriceLocals, composer, setLocals)
                    if (composer.S || composer.O() != secondPriceHash) {
                        tg.b_2.t(secondPriceHash, composer, secondPriceHash, setHash)
                    }
                    p1.b_2.y(secondPriceMaterialized, composer, setModifier)
                    // Shows the sell price and then the buy price, both formatted, as "<sell> MMK
                    // ~ <buy> MMK".
                    r9.d(
                        Animatable2.format(state.mmg16SellPrice) + " MMK ~ " +
                            Animatable2.format(state.mmg16BuyPrice) + " MMK",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142
                    )
                    composer.q(true)
                    // The first q(true) closes the second price row; this one closes the outer
                    // block, matching its e0.
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            19 -> {
                val content = captured as na
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                // Uses the same flag test as branch 1; la_2.j receives content with constant
                // arguments.
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    la_2.j(content, null, null, 0, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            20 -> {
                val badge = captured as BadgeType
                val composer = param1 as p1.s_2
                val flags = param2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    // badge.days is placed before a fixed suffix, and the whole string goes
                    // through NumeralConverter.convert before display. The style is field j of the
                    // eb_2 for fb_2.a, where branch 14 uses field b.
                    r9.d(
                        NumeralConverter.convert(
                            "${badge.days}\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a"
                        ),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(fb_2.a) as eb_2).j, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            21 -> {
                // Forwards captured and the p1.o_2 in param1, together with p1.b_2.B(1); param2 is
                // ignored.
                p0.m0_2.h(captured as l1_2, param1 as p1.o_2, p1.b_2.B(1))
                Unit
            }
            22 -> {
                (captured as w0_2).d((param2 as i2.b_2).a)
                Unit
            }
            23 -> {
                (captured as p0.m1_2).a(param1 as p1.o_2, p1.b_2.B(1))
                Unit
            }
            24 -> {
                val scope = captured as b1.n_2
                // The three type checks are independent ifs, so a value of several of these types
                // gets every matching step, in this order.
                if (param2 is p1.j_2) {
                    // scope.h is created on the first p1.j_2 value and reused by later calls, so
                    // it accumulates across calls.
                    var observed = scope.h as v.i0_2?
                    if (observed == null) {
                        observed = v.i0_2()
                        scope.h = observed
                    }
                    // After j is called on the shared holder, the same value is also passed to b
                    // on scope.f.
                    observed.j(param2)
                    (scope.f as r1.e_2<*>).b(param2)
                }
                if (param2 is y1_2) {
                    scope.f(param2)
                }
                if (param2 is r1_2) {
                    param2.e()
                }
                Unit
            }
            25 -> {
                val recomposer = captured as v1_2
                val changed = param1 as Set<*>
                var continuation: Any? = null
                // Every read and change of recomposer.h and of the state in recomposer.u here
                // happens under the lock recomposer.c.
                synchronized(recomposer.c) {
                    // Sets are taken only while the state compares at or above Idle; otherwise the
                    // set is dropped and nothing is resumed.
                    if ((recomposer.u.value as s1_2).compareTo(s1_2.Idle) >= 0) {
                        val invalidated = recomposer.h
                        // r1.h_2 sets are read through their backing arrays; any other Set goes
                        // through the plain loop below with the same filter.
                        if (changed is r1.h_2) {
                            // Walks the scatter set's metadata words; a byte below 0x80 marks a full slot.
                            val set = changed.a
                            val elements = set.b
                            val metadata = set.a
                            // Scans metadata words 0 through size - 2; with a metadata size of 0
                            // or 1, lastIndex is negative and nothing is read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A word whose test equals the constant is skipped without its
                                    // bytes being examined.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex. At i == lastIndex, (0).inv() is -1,
                                        // whose top bit shifted down gives 1. For i < lastIndex,
                                        // the difference is negative, so its inverse is
                                        // non-negative and gives 0.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xFFL) < 128L) {
                                                // Byte j of word i maps to element i * 8 + j; for
                                                // example, i = 1 and j = 2 reads elements[10].
                                                val element = elements[(i shl 3) + j]
                                                // A k0_2 element is recorded only when h(1) is true;
                                                // every other element is recorded unconditionally.
                                                if (element !is k0_2 || element.h(1)) {
                                                    invalidated.a(element)
                                                }
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low position tested above.
                                            slot = slot shr 8
                                        }
                                        // A count below 8 means the last word has just been read,
                                        // so the scan ends.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is k0_2 && !element.h(1)) {
                                    continue
                                }
                                invalidated.a(element)
                            }
                        }
                        // w() is called under the lock after the set is recorded; a non-null
                        // result is the continuation to resume.
                        continuation = recomposer.w()
                    }
                }
                // The resume happens after the synchronized block ends, so it runs without
                // recomposer.c held.
                if (continuation != null) {
                    (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            26 -> {
                val channel = captured as SendChannel<Any?>
                val changed = param1 as Set<*>
                // r1.h_2 sets use the same metadata walk as branch 25, but with a different
                // filter.
                if (changed is r1.h_2) {
                    // Walks the scatter set's metadata words; a byte below 0x80 marks a full slot.
                    val set = changed.a
                    val elements = set.b
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xFFL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // Here a k0_2 element qualifies only when h(4) is true,
                                        // where branch 25 uses h(1). At the first qualifying
                                        // element the whole set, not the element, is offered once
                                        // to the channel, and the scan stops.
                                        if (element !is k0_2 || element.h(4)) {
                                            channel.trySend(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (changed.any { it !is k0_2 || it.h(4) }) {
                    channel.trySend(changed)
                }
                Unit
            }
            // Serves as a fold operation: param1 is the accumulated Int and param2 is the context
            // element.
            27 -> foldContextElement(param1, param2)
            28 -> {
                // Forwards captured and the p1.o_2 in param1, together with p1.b_2.B(1); param2 is
                // ignored.
                a.a_2.a(captured as s6.m, param1 as p1.o_2, p1.b_2.B(1))
                Unit
            }
            else -> {
                (captured as y.g0_2).a(param1 as p1.o_2, p1.b_2.B(1))
                Unit
            }
        }
    }
}
