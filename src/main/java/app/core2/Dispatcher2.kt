/*
 * Wraps one object in target and tags it with an integer kind, so a single class can serve as many
 * unrelated listeners, callbacks and helpers. Each constructor sets kind and stores or builds the
 * target, and each method casts target to the type it needs; calling a method on an instance built
 * for another purpose fails with ClassCastException. The notification readers all go through
 * getString on a Bundle target. The session methods share an m3_2 target and call startSession,
 * and the fling methods share one lc.e_2 calculator. The companion parses path strings into
 * command objects, using a second instance whose FloatArray target serves as a growable number
 * buffer.
 */
package app.core2

import android.app.ActivityManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import ads.InterstitialAdManager
import app.badge.DataStoreHolder
import app.badge.PreferencesRepository
import app.badge.ProtoUpdateLambda
import app.badge.PurchasesResult
import app.home.CombinedFlow
import app.security.KeystoreCipher
import vk.y2_2
import yb.m3_2
import timber.log.Timber

/**
 * Implements several callback interfaces at once; which of them works for an instance depends on
 * the target it was built with.
 */
@Suppress("UNCHECKED_CAST")
class Dispatcher2 : p.j_2, q7.b_2, j5.q_2, MaxAdListener, y2_2, y.a0_2, y.q_2, y.b2_2, PurchasesResponseListener {

    /**
     * Tag set by the constructor. e, i and toString branch on it: 3 means an ActionMenuView target
     * and 20 means the EnumMap of sources.
     */
    val kind: Int
    /**
     * The wrapped object, whose runtime type must match the cast in whatever method is called. It
     * is mutable because parsePathData replaces a full FloatArray with a larger one.
     */
    var target: Any? = null

    /**
     * The source argument is discarded; only kind and value are kept.
     */
    constructor(kind: Int, source: Any?, value: Any?) {
        this.kind = kind
        target = value
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        target = value
    }

    /**
     * Kind 20 built from an existing map: entries are copied into a fresh EnumMap keyed by
     * yb.u1_2, so later setSource calls never write into the caller's map.
     */
    constructor(enumMap: EnumMap<*, *>) {
        kind = 20
        val copy = EnumMap<yb.u1_2, yb.h_2>(yb.u1_2::class.java)
        target = copy
        copy.putAll(enumMap as Map<yb.u1_2, yb.h_2>)
    }

    constructor(preferenceRepository: DataStoreHolder) {
        kind = 28
        target = preferenceRepository
    }

    /**
     * Kind 17 fling calculator. Its a comes from x.d1.a and its b is the density scale times three
     * fixed factors; for a scale of 2, b = 2 × 386.0878 × 160 × 0.84 ≈ 103,780.
     */
    constructor(density: b4.c_2) {
        kind = 17
        val coefficient = x.d1.a
        val calculator = lc.e_2()
        calculator.a = coefficient
        val scale = density.a()
        calculator.b = scale * 386.0878f * 160.0f * 0.84f
        target = calculator
    }

    /**
     * Only kinds 6, 20 and 25 get a fresh target here; any other kind leaves target null until
     * something assigns it.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                // Kind 6 starts the state flow at s5.u0_2, a state that updateState replaces with
                // whatever it is given.
                target = kotlinx.coroutines.flow.MutableStateFlow(s5.u0_2)
            }
            20 -> {
                target = EnumMap<yb.u1_2, yb.h_2>(yb.u1_2::class.java)
            }
            25 -> {
                // Kind 25 holds the pending changes that addChange merges by document key.
                target = HashMap<Any, Any>()
            }
            else -> {}
        }
    }

    constructor(openHelper: r7.c_2) {
        kind = 8
        target = openHelper
    }

    /**
     * Kind 15 wraps this instance together with the flag in a w6.l2_2; every other kind keeps the
     * flag in an AtomicBoolean.
     */
    constructor(flag: Boolean, kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                target = w6.l2_2(this, flag)
            }
            else -> {
                target = AtomicBoolean(flag)
            }
        }
    }

    /**
     * Kind 2 notification reader. The bundle is copied, so later edits to the caller's bundle are
     * not seen, and a null bundle throws NullPointerException with the message data.
     */
    constructor(data: Bundle?) {
        this.kind = 2
        if (data == null) {
            throw NullPointerException("data")
        }
        this.target = Bundle(data)
    }

    /**
     * Kind 19. With a vector, the spec is a kind 18 instance holding one y.b0_2 per component;
     * without one, a single org.chromium.net.b_2 built from the same two floats is used. Either
     * spec is wrapped in pf.o_2, which a, b, g, l and q delegate to.
     */
    constructor(first: Float, second: Float, vector: y.p_2?) {
        kind = 19
        val spec: y.q_2 = if (vector != null) Dispatcher2(vector, first, second) else org.chromium.net.b_2(first, second)
        target = pf.o_2(spec)
    }

    /**
     * Kind 18 holds one y.b0_2 per component of the vector, each built from the same two floats
     * and that component. get reads them by index, so valid indexes run from 0 to vector.b() - 1.
     */
    constructor(vector: y.p_2, first: Float, second: Float) {
        kind = 18
        val size = vector.b()
        target = Array(size) { y.b0_2(first, second, vector.a(it)) }
    }

    /**
     * Returns null both when the key is missing or empty and when its text is not a valid long;
     * only the second case is logged. Through getString, the gcm.notification.event_time form is
     * also accepted.
     */
    fun getEventTime(): Long? {
        val value = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            return try {
                java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + value + ") into a long"
                )
                null
            }
        }
        return null
    }

    /**
     * Resolution order: literal text stored under key wins. Otherwise key_loc_key names a string
     * resource in packageName, formatted with key_loc_args when that array exists. Example:
     * gcm.n.title has no text, gcm.n.title_loc_key holds greeting and gcm.n.title_loc_args holds
     * ["3"]. The result is the greeting resource formatted with "3".
     */
    fun getLocalizedString(packageName: String, key: String, resources: Resources): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey = getLocalizationKey(key)
        if (TextUtils.isEmpty(resourceKey)) {
            return null
        }
        // getIdentifier yields 0 when no string resource of that name exists; that case is logged
        // and gives null rather than falling back to the key.
        val identifier = resources.getIdentifier(resourceKey, "string", packageName)
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        // Without a loc_args array the resource text is returned unformatted, even if it contains
        // format specifiers.
        val args = getLocalizationArgs(key) ?: return resources.getString(identifier)
        // Too few arguments for the format make getString throw MissingFormatArgumentException,
        // which is logged and turned into null; extra arguments are ignored by Java formatting.
        return try {
            resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.",
                e
            )
            null
        }
    }

    /**
     * Falls back from a gcm.n. key to its gcm.notification. form only when the short form is
     * absent and the long form is present; for example, gcm.n.title becomes
     * gcm.notification.title. If both are present the short form wins, and if neither is, the
     * result is null.
     */
    fun getString(key: String): String? {
        val bundle = target as Bundle
        var resolvedKey = key
        if (!bundle.containsKey(resolvedKey) && resolvedKey.startsWith("gcm.n.")) {
            val alternativeKey = if (!resolvedKey.startsWith("gcm.n.")) {
                resolvedKey
            } else {
                resolvedKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternativeKey)) {
                resolvedKey = alternativeKey
            }
        }
        return bundle.getString(resolvedKey)
    }

    /**
     * Needs a JSON array of at least two entries; shorter arrays are logged and give null. Entries
     * are read with optLong, so a non-numeric entry becomes 0 instead of failing: [100, "x", 200]
     * gives [100, 0, 200].
     */
    fun getVibrateTimings(): LongArray? {
        val array = getJSONArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.")
            return null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.")
            return null
        }
    }

    /**
     * Pairs the repository's preferencesFlow with this instance in a CombinedFlow tagged 7; the
     * target must be a PreferencesRepository at call time.
     */
    fun observeSource(): CombinedFlow {
        val source = (target as PreferencesRepository).preferencesFlow
        return CombinedFlow(7, source, this)
    }

    /**
     * Returns a copy that keeps only keys starting with google.c.a. and the key from. Keys are
     * read from the original while being removed from the copy, so the set being iterated is never
     * modified.
     */
    fun getAnalyticsParams(): Bundle {
        val extras = target as Bundle
        val bundle = Bundle(extras)
        for (key in extras.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    // An abort thrown by this instance ends the block quietly; any other one is rethrown.
    suspend fun runUntilAborted(count: Int, action: (Any?) -> Any?) {
        // After an abort raised for this instance, the function returns normally, so callers
        // cannot tell an abort from ordinary completion of the block.
        try {
            kotlinx.coroutines.coroutineScope(di.u_2(this, count, action, null))
        } catch (e: w6.i2_2) {
            if (e.a !== this) {
                throw e
            }
        }
    }

    /**
     * Each key is encrypted before storage and written in its own updateData call, tagged 6 and 7.
     * The second write starts only after the first has returned, so if the second throws, the
     * first value stays stored.
     */
    suspend fun updatePreferences(firstKey: String, secondKey: String) {
        val dataSource = target as PreferencesRepository
        val first = KeystoreCipher.encrypt(firstKey)
        dataSource.userPreferences.updateData(ProtoUpdateLambda(first, null, 6))
        val second = KeystoreCipher.encrypt(secondKey)
        dataSource.userPreferences.updateData(ProtoUpdateLambda(second, null, 7))
    }

    /**
     * Passes owner.N and the flag to owner.i0.t, then calls owner.Q only when enabling; disabling
     * does nothing more.
     */
    fun applyEnabled(enabled: Boolean) {
        val owner = target as vk.r2_2
        owner.i0.t(owner.N, enabled)
        if (enabled) {
            owner.Q()
        }
    }

    fun updateState(newState: s5.t0_2<*>) {
        val stateFlow = target as kotlinx.coroutines.flow.MutableStateFlow<s5.t0_2<*>>
        var current: s5.t0_2<*>
        var next: s5.t0_2<*>
        // Compare-and-set loop, retried until no other writer changed the value in between. Kind
        // n0_2 and the u0_2 state are always replaced. A d_2 state is replaced only by a
        // newState with a larger a. An l0_2 state is kept. Any other state throws.
        do {
            current = stateFlow.value
            next = current
            if (next !is s5.n0_2 && next != s5.u0_2) {
                if (next !is s5.d_2) {
                    if (next !is s5.l0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // continue jumps straight to the while test with next still equal to current.
                    // compareAndSet(current, current) then ends the loop if nobody wrote in
                    // between, leaving the state unchanged.
                    continue
                }
                // Example: if the current d_2 has a = 5, a newState with a = 5 keeps the current
                // state, while a = 6 replaces it.
                if (newState.a <= next.a) {
                    continue
                }
            }
            next = newState
        } while (!stateFlow.compareAndSet(current, next))
    }

    /**
     * Foreground check. When state.E accepts the current wall-clock time, the l flag is set. Then,
     * only if getMyMemoryState reports importance 100 for this process, the detection is logged
     * and startSession runs with a fresh timestamp.
     */
    fun checkForeground() {
        val session = target as m3_2
        session.u()
        val service = session.a as yb.j1_2
        val state = service.e
        yb.j1_2.k(state)
        if (state.E(System.currentTimeMillis())) {
            val currentState = service.e
            yb.j1_2.k(currentState)
            currentState.l.b(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val log = service.f
                yb.j1_2.m(log)
                log.n.a("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Asks Android whether the tag returned by log.E() is loggable at level 3. Here the target
     * must be the yb.j1_2 itself, not the m3_2 that the session methods expect.
     */
    fun isDebugLoggable(): Boolean {
        val log = (target as yb.j1_2).f
        yb.j1_2.m(log)
        return Log.isLoggable(log.E(), 3)
    }

    /**
     * Order matters. The E branch may set state.l to true and call service.r().z(); then
     * timeMillis is stored in state.p. Only after that is state.l read, so a flag raised in this
     * same call leads to startSession with the same timeMillis.
     */
    fun updateSession(timeMillis: Long) {
        val session = target as m3_2
        session.u()
        session.y()
        val service = session.a as yb.j1_2
        val state = service.e
        yb.j1_2.k(state)
        if (state.E(timeMillis)) {
            yb.j1_2.k(state)
            state.l.b(true)
            service.r().z()
        }
        yb.j1_2.k(state)
        state.p.b(timeMillis)
        if (state.l.a()) {
            startSession(timeMillis)
        }
    }

    /**
     * Codes -30, -20, -10, 0 and 30 are recognized, and both -20 and 0 map to API. Any other code,
     * for example 10, stores UNSET for that type rather than leaving the previous source in place.
     */
    fun setSourceFromCode(type: yb.u1_2, code: Int) {
        val source = when (code) {
            -30 -> yb.h_2.TCF
            -20 -> yb.h_2.API
            -10 -> yb.h_2.MANIFEST
            0 -> yb.h_2.API
            30 -> yb.h_2.INITIALIZATION
            else -> yb.h_2.UNSET
        }
        (target as EnumMap<yb.u1_2, yb.h_2>)[type] = source
    }

    /**
     * Does nothing unless service.f() is true. Otherwise it stores timeMillis, logs the
     * elapsed-realtime start, and sets the _sid property to the session id. It then clears the l
     * flag and logs an _s event carrying _sid. A second _ssr event with _ffr is logged only when
     * state.v.j() returns non-empty text.
     */
    fun startSession(timeMillis: Long) {
        val session = target as m3_2
        session.u()
        val service = session.a as yb.j1_2
        if (service.f()) {
            val state = service.e
            yb.j1_2.k(state)
            state.p.b(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val log = service.f
            yb.j1_2.m(log)
            log.n.b(elapsedRealtime, "Session started, time")
            // Whole seconds, truncated: 12,345,678 ms gives session id 12,345.
            val sessionId = timeMillis / 1000L
            val boxedSessionId: Long? = sessionId
            val logger = service.m
            yb.j1_2.l(logger)
            logger.F(timeMillis, boxedSessionId, "auto", "_sid")
            yb.j1_2.k(state)
            state.q.b(sessionId)
            state.l.b(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            yb.j1_2.l(logger)
            logger.C(bundle, "auto", "_s", timeMillis)
            val referrer = state.v.j()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                yb.j1_2.l(logger)
                logger.C(referrerBundle, "auto", "_ssr", timeMillis)
            }
        }
    }

    /**
     * Unlike setSourceFromCode, stores the given source as is, including UNSET.
     */
    fun setSource(type: yb.u1_2, source: yb.h_2) {
        (target as EnumMap<yb.u1_2, yb.h_2>)[type] = source
    }

    /**
     * Never reports true; the cast only asserts that the target is a pf.o_2 and throws
     * ClassCastException otherwise.
     */
    override fun a(): Boolean {
        target as pf.o_2
        return false
    }

    /**
     * b, g, l and q all pass their arguments unchanged to the pf.o_2 that the kind 19 constructor
     * wrapped around its spec.
     */
    override fun b(initialValue: y.p_2, targetValue: y.p_2, initialVelocity: y.p_2): Long {
        return (target as pf.o_2).b(initialValue, targetValue, initialVelocity)
    }

    override fun c(): Float = 0f

    /**
     * With no configured database name, only ":memory:" is accepted. Otherwise the requested name
     * must equal the configured one or share its last path segment, so a configured /data/x/app.db
     * matches app.db. Any mismatch throws IllegalArgumentException before D() is called.
     */
    override fun d(fileName: String): q7.a_2 {
        val openHelper = target as r7.c_2
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '" + fileName + "' was requested."
                )
            }
        } else if (databaseName != fileName && databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + openHelper.databaseName + "' but '" + fileName + "' was requested."
            )
        }
        return t7.a_2(openHelper.D())
    }

    /**
     * Only kind 3 handles items. It forwards to the listener's Toolbar, where toolbar.G.a() claims
     * the item first and otherwise the Toolbar's item listener decides. A missing listener, or any
     * other kind, returns false.
     */
    override fun e(menu: p.l, item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                val listener = (target as ActionMenuView).A
                var handled = false
                if (listener != null) {
                    val toolbar = (listener as l2.c_2).b as Toolbar
                    val selected: Boolean
                    if (toolbar.G.a()) {
                        selected = true
                    } else {
                        val itemListener = toolbar.I
                        selected = if (itemListener != null) {
                            ((itemListener as rf.c_2).b as k.g0_2).b.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (selected) {
                        handled = true
                    }
                }
                return handled
            }
            else -> return false
        }
    }

    /**
     * Velocity at a given time. The play time is truncated to whole milliseconds and divided by
     * info.c to get progress, which is 1 when info.c is not positive. The b field of
     * x.b_2.a(progress) is scaled by info.b / info.c and by 1000, and signed like info.a. Example:
     * 250 ms of a 1000 ms fling gives progress 0.25.
     */
    override fun f(initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as lc.e_2).a(initialVelocity)
        val duration = info.c
        val speed = x.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
        return Math.signum(info.a) * speed * info.b / duration * 1000.0f
    }

    override fun g(playTimeNanos: Long, initialValue: y.p_2, targetValue: y.p_2, initialVelocity: y.p_2): y.p_2 {
        return (target as pf.o_2).g(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Returns the element built for that index by the kind 18 constructor; an index outside 0
     * until the array size throws.
     */
    override fun get(index: Int): y.z_2 {
        return (target as Array<y.b0_2>)[index]
    }

    /**
     * Position at a given time: initialValue plus info.b times the a field of x.b_2.a(progress),
     * signed like info.a. Progress is elapsed milliseconds over info.c, so 500 ms of 1000 ms gives
     * 0.5; it is 1 when info.c is not positive.
     */
    override fun h(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as lc.e_2).a(initialVelocity)
        val duration = info.c
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = info.b
        return Math.signum(info.a) * distance * x.b_2.a(progress).a + initialValue
    }

    /**
     * Kind 3 forwards the menu to the ActionMenuView's v callback, if set. Any other kind treats
     * the target as a Toolbar: unless a presenter exists and its k() returns true, it calls t() on
     * each registered provider in toolbar.G.b, then forwards to toolbar.O if set.
     */
    override fun i(menu: p.l) {
        when (kind) {
            3 -> {
                (target as ActionMenuView).v?.i(menu)
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a.t
                if (presenter == null || !presenter.k()) {
                    for (provider in toolbar.G.b as CopyOnWriteArrayList<j5.m>) {
                        (provider as androidx.fragment.app.o0_2).a.t()
                    }
                }
                toolbar.O?.i(menu)
            }
        }
    }

    /**
     * The exp term times 1000 is truncated to a long before being multiplied by 1,000,000, so any
     * fraction is dropped first: an exp value of 1.2345 gives 1234, then 1,234,000,000.
     */
    override fun j(initialVelocity: Float): Long {
        return (Math.exp((target as lc.e_2).b(initialVelocity) / (x.v0_2.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun k(): Boolean = true

    override fun l(playTimeNanos: Long, initialValue: y.p_2, targetValue: y.p_2, initialVelocity: y.p_2): y.p_2 {
        return (target as pf.o_2).l(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * With r = x.v0_2.a, the distance is exp(r / (r - 1) × b(v)) times the product of the
     * calculator's a and b. It takes the sign of the initial velocity and is added to
     * initialValue.
     */
    override fun m(initialValue: Float, initialVelocity: Float): Float {
        val calculator = target as lc.e_2
        val logSpeed = calculator.b(initialVelocity)
        val decelerationRate = x.v0_2.a.toDouble()
        val base = (calculator.a * calculator.b).toDouble()
        val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * logSpeed) * base).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * New insets are stored only when they differ from layout.n. The layout is then marked by
     * whether the d() inset is positive, and drawing is skipped when that inset is zero and there
     * is no background. requestLayout runs only on a change; the insets are returned unchanged
     * either way.
     */
    override fun n(view: View, insets: j5.y1_2): j5.y1_2 {
        val impl = insets.a
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val hasTopInset = insets.d() > 0
            layout.o = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            if (!impl.o()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    if (child.fitsSystemWindows && (child.layoutParams as u4.d_2).a != null && impl.o()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Merges one change into the pending map keyed by document key. The first change for a key is
     * stored as is; later ones combine with it. ADDED then MODIFIED stays ADDED with the newer
     * document, and ADDED then REMOVED drops the key. MODIFIED then REMOVED becomes REMOVED with
     * the older document, and REMOVED then ADDED becomes MODIFIED.
     */
    fun addChange(change: ye.f_2) {
        val document = change.b
        val key = document.a
        val changes = target as HashMap<bf.h_2, ye.f_2>
        val previous = changes[key]
        if (previous == null) {
            changes[key] = change
            return
        }
        val oldType = previous.a
        val newType = change.a
        val metadata = ye.e_2.METADATA
        val added = ye.e_2.ADDED
        // An earlier METADATA entry is replaced by any later change except ADDED.
        if (newType != added && oldType == metadata) {
            changes[key] = change
            return
        }
        val removed = ye.e_2.REMOVED
        // A new METADATA keeps the earlier type but takes the newer document, unless the earlier
        // type was REMOVED.
        if (newType == metadata && oldType != removed) {
            changes[key] = ye.f_2(oldType, document)
            return
        }
        val modified = ye.e_2.MODIFIED
        if (newType == modified && oldType == modified) {
            changes[key] = ye.f_2(modified, document)
            return
        }
        if (newType == modified && oldType == added) {
            changes[key] = ye.f_2(added, document)
            return
        }
        if (newType == removed && oldType == added) {
            changes.remove(key)
            return
        }
        if (newType == removed && oldType == modified) {
            changes[key] = ye.f_2(removed, previous.b)
            return
        }
        // Pairs not handled above, such as ADDED after ADDED or after METADATA, are reported
        // through bo.b_2.o and then throw. Only REMOVED followed by ADDED reaches the last line.
        if (newType != added || oldType != removed) {
            bo.b_2.o("Unsupported combination of changes %s after %s", newType, oldType)
            throw NullPointerException()
        }
        changes[key] = ye.f_2(modified, document)
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * A failed display starts a new load at once, just as onAdDisplayed and onAdHidden do, so
     * another ad is requested after each of these events.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val manager = target as InterstitialAdManager
        manager.interstitialAd.loadAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        val tree = Timber.Forest
        val manager = target as InterstitialAdManager
        tree.tag(manager.tag)
        tree.d("interstitialAd onAdDisplayed")
        manager.interstitialAd.loadAd()
    }

    override fun onAdHidden(ad: MaxAd) {
        val tree = Timber.Forest
        val manager = target as InterstitialAdManager
        tree.tag(manager.tag)
        tree.d("interstitialAd onAdHidden")
        manager.interstitialAd.loadAd()
    }

    /**
     * retryDelay counts consecutive load failures: it is raised by one here and reset to 0 in
     * onAdLoaded. The first failure waits 2 s, the second 4 s, and the sixth and later ones 64 s.
     * Then e2.a_2 with kind 18 is posted to a Handler bound to the calling thread's looper.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val manager = target as InterstitialAdManager
        val attempt = manager.retryDelay + 1.0
        manager.retryDelay = attempt
        // Exponential backoff capped at 2^6 seconds.
        val delayMillis = TimeUnit.SECONDS.toMillis(Math.pow(2.0, if (!(6.0 > attempt)) 6.0 else attempt).toLong())
        Handler().postDelayed(e2.a_2(manager, 18), delayMillis)
    }

    /**
     * Logs how many failures preceded this load and resets the count, so the next failure starts
     * again at a 2 s wait.
     */
    override fun onAdLoaded(ad: MaxAd) {
        val tree = Timber.Forest
        val manager = target as InterstitialAdManager
        tree.tag(manager.tag)
        tree.d("interstitialAd loaded, attempt " + manager.retryDelay)
        manager.retryDelay = 0.0
    }

    /**
     * Resumes the suspended caller with the billing result and purchase list wrapped in a
     * PurchasesResult; the target must be that caller's CancellableContinuation.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        (target as kotlinx.coroutines.CancellableContinuation<PurchasesResult>).resumeWith(Result.success(PurchasesResult(billingResult, purchases)))
    }

    override fun q(initialValue: y.p_2, targetValue: y.p_2, initialVelocity: y.p_2): y.p_2 {
        return (target as pf.o_2).q(initialValue, targetValue, initialVelocity)
    }

    /**
     * Only asserts that the target is a TargetHolder; nothing else happens.
     */
    fun checkTarget() {
        target as TargetHolder
    }

    /**
     * True for exactly "1" or for "true" in any letter case; null, empty and all other text give
     * false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Kind 20 renders "1" followed by the a value of each type's source, in enum declaration
     * order, with absent types counted as UNSET; other kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            20 -> {
                val builder = StringBuilder("1")
                for (type in yb.u1_2.values()) {
                    val source = (target as EnumMap<yb.u1_2, yb.h_2>)[type] ?: yb.h_2.UNSET
                    builder.append(source.a)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Reads the current state without changing it; the target must be the state flow created for
     * kind 6.
     */
    fun currentState(): s5.t0_2<*> {
        return (target as kotlinx.coroutines.flow.StateFlow<s5.t0_2<*>>).value
    }

    /**
     * Missing or empty text gives null silently; text that is not an int is logged and also gives
     * null.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return try {
                Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int")
                null
            }
        }
        return null
    }

    /**
     * Shared by the vibration, light and localization readers. A missing key and malformed JSON
     * both give null, but only malformed JSON is logged.
     */
    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return try {
                JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default")
                null
            }
        }
        return null
    }

    /**
     * Expects exactly three entries: a color string for Color.parseColor, then two numbers read
     * with optInt, where non-numbers become 0. ["#FF0000", 100, 200] gives [-65536, 100, 200]. An
     * unknown color string makes parseColor throw IllegalArgumentException, handled like the
     * rejected value -16777216.
     */
    fun getLightSettings(): IntArray? {
        val array = getJSONArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor = Color.parseColor(array.optString(0))
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Every element becomes its optString text, so the number 3 becomes "3"; an empty JSON array
     * gives an empty array, not null.
     */
    fun getLocalizationArgs(key: String): Array<String?>? {
        val array = getJSONArray(key + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    /**
     * Read through getString, so a gcm.n. key also finds its gcm.notification._loc_key form.
     */
    fun getLocalizationKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    companion object {

        /**
         * Checks gcm.n.e and then gcm.notification.e; only the exact text "1" counts as true.
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Drops the six-character gcm.n. prefix for log messages, so gcm.n.title becomes title;
         * other keys are returned whole.
         */
        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        // Packs an end index and the raw bits of a float into one long.
        private fun pack(index: Int, value: Float): Long {
            // The index fills the high 32 bits and the float's bits the low 32, for example index
            // 5 with 1.0f gives 0x000000053F800000. parsePathData recovers them with ushr 32 and a
            // mask.
            return (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Each command letter is followed by numbers, which are parsed into buffer's FloatArray
         * and then grouped by the letter's arity, one object per full group. buffer.target must
         * already hold a FloatArray of at least one slot, and it may be replaced by a larger
         * array. Example: "M1 2L3,4" gives p2.n_2(1, 2) and then p2.m(3, 4).
         */
        @JvmStatic
        fun parsePathData(s: String, buffer: Dispatcher2): ArrayList<Any> {
            val list = ArrayList<Any>()
            var length = s.length
            var i = 0
            // Trims leading and trailing characters up to and including space, which covers
            // control characters, by moving i and length inward.
            while (i < length && s[i] <= ' ') {
                i++
            }
            while (length > i && s[length - 1] <= ' ') {
                length--
            }
            var count = 0
            while (i < length) {
                var command: Char
                var next: Int
                // Skips ahead to the next command letter (any letter but 'e').
                while (true) {
                    next = i + 1
                    command = s[i]
                    // OR-ing 0x20 folds ASCII capitals onto lower case, and the product is
                    // non-positive exactly for codes 'a' through 'z'. 'e' is excluded because it
                    // marks exponents. When no letter remains before the end, command becomes NUL
                    // and the rest is dropped.
                    val lower = command.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    // Z and z take no numbers, so parsing is skipped and count keeps its old
                    // value, which those branches ignore.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            // Whitespace between numbers is skipped before each number.
                            if (next < length && s[next] <= ' ') {
                                next++
                                continue
                            }
                            // Parses one number; NaN marks a missing or invalid number.
                            val packed: Long = run parse@{
                                if (next == length) {
                                    return@parse pack(next, Float.NaN)
                                }
                                var ch = s[next]
                                // A '-' must be followed by a digit or '.', otherwise NaN results.
                                // A leading '+' is not accepted: it gives no digits and so also
                                // ends in NaN.
                                val negative = ch == '-'
                                val start: Int
                                if (negative) {
                                    start = next + 1
                                    if (start == length) {
                                        return@parse pack(start, Float.NaN)
                                    }
                                    ch = s[start]
                                    if ((ch - '0') !in 0..9 && ch != '.') {
                                        return@parse pack(start, Float.NaN)
                                    }
                                } else {
                                    start = next
                                }
                                // fullLength is the untrimmed length. Lookahead may read one
                                // character past the trimmed end, while every loop bound uses
                                // length.
                                val fullLength = s.length
                                var integerEnd = start
                                var mantissa = 0L
                                // Integer digits accumulate into mantissa. More than 19 digits can
                                // overflow it, which the digitCount > 19 branch below recomputes.
                                while (integerEnd != length) {
                                    val digit = ch - '0'
                                    if (digit !in 0..9) {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    ch = if (++integerEnd < fullLength) s[integerEnd] else '\u0000'
                                }
                                var digitCount = integerEnd - start
                                var end: Int
                                val fractionStart: Int
                                var exponent: Int
                                if (integerEnd != length && ch == '.') {
                                    fractionStart = integerEnd + 1
                                    end = fractionStart
                                    // Reads four fraction digits at a time.
                                    while (length - end >= 4) {
                                        // Each character's code occupies its own 16-bit lane of
                                        // chunk. If the combined check fails, fourDigits is -1 and
                                        // the per-digit loop below finishes the fraction;
                                        // otherwise the four digits are folded into mantissa in
                                        // one step.
                                        val chunk = s[end].code.toLong() or (s[end + 1].code.toLong() shl 16) or
                                            (s[end + 2].code.toLong() shl 32) or (s[end + 3].code.toLong() shl 48)
                                        val offset = chunk - 13511005043687472L
                                        val fourDigits = if ((((chunk + 19703549022044230L) or offset) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((offset * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        mantissa = mantissa * 10000L + fourDigits
                                        end += 4
                                    }
                                    ch = if (end < fullLength) s[end] else '\u0000'
                                    while (end != length) {
                                        val digit = ch - '0'
                                        if (digit !in 0..9) {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        ch = if (++end < fullLength) s[end] else '\u0000'
                                    }
                                    // exponent becomes minus the number of fraction digits, and
                                    // digitCount grows by the same amount: "12.345" has mantissa
                                    // 12345, exponent -3 and digitCount 5.
                                    exponent = fractionStart - end
                                    digitCount -= exponent
                                } else {
                                    end = integerEnd
                                    fractionStart = end
                                    exponent = 0
                                }
                                // No digits at all, as in "." or "-.", gives NaN with the end
                                // index just past the point.
                                if (digitCount == 0) {
                                    return@parse pack(end, Float.NaN)
                                }
                                var tokenEnd: Int
                                var explicitExponent: Int
                                // An 'e' or 'E' right after the digits starts an exponent with an
                                // optional sign. Its digits stop accumulating once the value
                                // reaches 1024, which is enough to push the result out of both
                                // fast paths.
                                if ((ch.code or 0x20) == 101) {
                                    tokenEnd = end + 1
                                    val sign = if (tokenEnd < fullLength) s[tokenEnd] else '\u0000'
                                    val negativeExponent = sign == '-'
                                    if (negativeExponent || sign == '+') {
                                        tokenEnd = end + 2
                                    }
                                    var code = s[tokenEnd].code
                                    explicitExponent = 0
                                    while (tokenEnd != length) {
                                        code -= 48
                                        if (code !in 0..9) {
                                            break
                                        }
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + code
                                        }
                                        code = if (++tokenEnd < fullLength) s[tokenEnd].code else 0
                                    }
                                    if (negativeExponent) {
                                        explicitExponent = -explicitExponent
                                    }
                                    exponent += explicitExponent
                                } else {
                                    tokenEnd = end
                                    explicitExponent = 0
                                }
                                var truncated = false
                                // More than 19 digits may have overflowed mantissa. Leading zeros
                                // and the point are not significant, so they are discounted before
                                // the digits are re-read.
                                if (digitCount > 19) {
                                    var lead = s[start]
                                    var leadIndex = start
                                    while (tokenEnd != length && (lead == '0' || lead == '.')) {
                                        if (lead == '0') {
                                            digitCount--
                                        }
                                        leadIndex++
                                        lead = if (leadIndex < fullLength) s[leadIndex] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        // Keeps only as many digits as fit below 10^18.
                                        var digitChar = s[start]
                                        mantissa = 0L
                                        var index = start
                                        while (index != integerEnd && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                            mantissa = mantissa * 10L + (digitChar - '0')
                                            index++
                                            digitChar = if (index < fullLength) s[index] else '\u0000'
                                        }
                                        // If the integer digits alone reach the limit, the unread
                                        // integer digits raise the exponent. Otherwise fraction
                                        // digits are added until the limit, and the unread ones
                                        // lower the exponent. truncated then rules out the float
                                        // fast path.
                                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                            exponent = integerEnd - index + explicitExponent
                                        } else {
                                            var fractionChar = s[fractionStart]
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != end && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                mantissa = mantissa * 10L + (fractionChar - '0')
                                                fractionIndex++
                                                fractionChar = if (fractionIndex < fullLength) s[fractionIndex] else '\u0000'
                                            }
                                            exponent = fractionStart - fractionIndex + explicitExponent
                                        }
                                        truncated = true
                                    }
                                }
                                // Fast path: a mantissa up to 2^24 converts to float exactly. It
                                // is then divided by, or for non-negative exponents multiplied by,
                                // the p2.b_2.a entry at the exponent's absolute value, which must
                                // lie between 0 and 10.
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0
                                ) {
                                    val value = mantissa.toFloat()
                                    val powersOfTen = p2.b_2.a
                                    var result = if (exponent < 0) value / powersOfTen[-exponent] else value * powersOfTen[exponent]
                                    if (negative) {
                                        result = -result
                                    }
                                    return@parse pack(tokenEnd, result)
                                }
                                // Reached only when the fast path was not taken. A zero mantissa
                                // then gives signed zero at once: "-0e50" gives -0.0.
                                if (mantissa == 0L) {
                                    return@parse pack(tokenEnd, if (negative) -0.0f else 0.0f)
                                }
                                // Only exponents from -126 to 127 try this path. The p2.b_2.b
                                // table is read at exponent + 325, so exponent -126 reads entry
                                // 199.
                                if (-126 <= exponent && exponent < 128) {
                                    // Multiplies by the 128-bit power of ten and rounds to a double.
                                    val power = p2.b_2.b[exponent + 325]
                                    // The mantissa is shifted left until its top bit is set. The
                                    // product is assembled from 32-bit halves so that only the
                                    // upper 64 bits of the 128-bit product are kept.
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                    val shifted = mantissa shl leadingZeros
                                    val shiftedLow = shifted and 0xffffffffL
                                    val shiftedHigh = shifted ushr 32
                                    val powerLow = power and 0xffffffffL
                                    val powerHigh = power ushr 32
                                    val cross = powerHigh * shiftedLow
                                    val product = shiftedHigh * powerHigh +
                                        ((shiftedHigh * powerLow + ((shiftedLow * powerLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    // bits keeps 54 significant bits whether or not the product's
                                    // top bit is set, and shift records which case applied. Adding
                                    // 1 and halving then rounds to 53 bits.
                                    val upperBit = (product ushr 63).toInt()
                                    val bits = product ushr (upperBit + 9)
                                    var shift = leadingZeros + (upperBit xor 1)
                                    val lowBits = product and 0x1ffL
                                    // When the nine discarded bits are all ones, or all zeros with
                                    // bits ending in binary 01, rounding cannot be decided here,
                                    // and the value comes from the text parse at the end.
                                    if (lowBits != 511L && (lowBits != 0L || (bits and 3L) != 1L)) {
                                        var significand = (bits + 1L) ushr 1
                                        // Rounding up can carry into a 54th bit. In that case the
                                        // significand becomes 2^52 and shift drops by one to keep
                                        // the value the same.
                                        if (significand >= 9007199254740992L) {
                                            shift--
                                            significand = 4503599627370496L
                                        }
                                        val fraction = significand and 0x10000000000000L.inv()
                                        // The binary exponent is derived from the decimal one by a
                                        // fixed-point multiply and shift. The double is assembled
                                        // only when the biased exponent is in IEEE's normal range
                                        // of 1 to 2046; anything else uses the text parse.
                                        val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val doubleBits = (biasedExponent shl 52) or fraction
                                            val signBits = if (negative) Long.MIN_VALUE else 0L
                                            val value = Double.fromBits(doubleBits or signBits).toFloat()
                                            return@parse pack(tokenEnd, value)
                                        }
                                    }
                                }
                                // Everything left is parsed from the token text between next,
                                // which includes any minus sign, and tokenEnd.
                                pack(tokenEnd, s.substring(next, tokenEnd).toFloat())
                            }
                            // Unpacks the resume index and the value. A NaN stores nothing and
                            // ends the loop below, so a stray token stops this command's numbers.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                // The value is written before the size check, so the array grows
                                // to twice the new count as soon as it fills: at size 4 and count
                                // 3, index 3 is written and the array grows to 8.
                                val values = buffer.target as FloatArray
                                val newCount = count + 1
                                values[count] = value
                                if (newCount >= values.size) {
                                    val grown = FloatArray(newCount * 2)
                                    buffer.target = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                count = newCount
                            }
                            // A run of commas after a number is skipped, so "1,,2" reads 1 and 2.
                            while (next < length && s[next] == ',') {
                                next++
                            }
                            // Stops at the end of input or after a NaN. next then points at the
                            // next letter or the rejected token, where the outer scan resumes.
                            if (next >= length || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // Values are grouped by the command's arity, and a trailing partial group is
                    // dropped: 'L' with five numbers yields two objects and ignores the fifth.
                    // Slots beyond count may still hold earlier values, which are never read.
                    val values = buffer.target as FloatArray
                    // A letter not listed here, such as 'B', throws IllegalArgumentException after
                    // its numbers have already been read.
                    when (command) {
                        'A' -> {
                            // Seven values per group. The fourth and fifth become booleans through
                            // Float.compareTo, which tells -0.0 from 0.0, so only a positive zero
                            // gives false.
                            for (index in 0..(count - 7) step 7) {
                                list.add(
                                    p2.i_2(
                                        values[index], values[index + 1], values[index + 2],
                                        values[index + 3].compareTo(0.0f) != 0, values[index + 4].compareTo(0.0f) != 0,
                                        values[index + 5], values[index + 6]
                                    )
                                )
                            }
                        }
                        'C' -> {
                            // Six values per group for 'C'; no booleans are involved.
                            for (index in 0..(count - 6) step 6) {
                                list.add(
                                    p2.k_2(
                                        values[index], values[index + 1], values[index + 2],
                                        values[index + 3], values[index + 4], values[index + 5]
                                    )
                                )
                            }
                        }
                        'H' -> {
                            // 'H' and 'V' make one object per number, with no grouping.
                            for (index in 0..(count - 1)) {
                                list.add(p2.l(values[index]))
                            }
                        }
                        'L' -> {
                            for (index in 0..(count - 2) step 2) {
                                list.add(p2.m(values[index], values[index + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair becomes a p2.n_2 and every later pair a p2.m, the
                            // same class 'L' uses; fewer than two numbers add nothing.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(p2.n_2(values[0], values[1]))
                                for (index in 2..last step 2) {
                                    list.add(p2.m(values[index], values[index + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            // 'Q' and 'S' both take four values per group but build different
                            // classes.
                            for (index in 0..(count - 4) step 4) {
                                list.add(p2.o_2(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        'S' -> {
                            for (index in 0..(count - 4) step 4) {
                                list.add(p2.p_2(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        'T' -> {
                            for (index in 0..(count - 2) step 2) {
                                list.add(p2.q_2(values[index], values[index + 1]))
                            }
                        }
                        'V' -> {
                            for (index in 0..(count - 1)) {
                                list.add(p2.a0_2(values[index]))
                            }
                        }
                        'Z', 'z' -> {
                            // Both letters add the same shared p2.j_2.c value and ignore any
                            // numbers.
                            list.add(p2.j_2.c)
                        }
                        'a' -> {
                            // Lower-case letters mirror their capitals' grouping but build their
                            // own classes; the flags use the same compareTo rule as 'A'.
                            for (index in 0..(count - 7) step 7) {
                                list.add(
                                    p2.r_2(
                                        values[index], values[index + 1], values[index + 2],
                                        values[index + 3].compareTo(0.0f) != 0, values[index + 4].compareTo(0.0f) != 0,
                                        values[index + 5], values[index + 6]
                                    )
                                )
                            }
                        }
                        'c' -> {
                            for (index in 0..(count - 6) step 6) {
                                list.add(
                                    p2.s_2(
                                        values[index], values[index + 1], values[index + 2],
                                        values[index + 3], values[index + 4], values[index + 5]
                                    )
                                )
                            }
                        }
                        'h' -> {
                            for (index in 0..(count - 1)) {
                                list.add(p2.t_2(values[index]))
                            }
                        }
                        'l' -> {
                            for (index in 0..(count - 2) step 2) {
                                list.add(p2.u_2(values[index], values[index + 1]))
                            }
                        }
                        'm' -> {
                            // As with 'M', the first pair becomes a p2.v_2 and later pairs become
                            // p2.u_2, the class 'l' uses.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(p2.v_2(values[0], values[1]))
                                for (index in 2..last step 2) {
                                    list.add(p2.u_2(values[index], values[index + 1]))
                                }
                            }
                        }
                        'q' -> {
                            for (index in 0..(count - 4) step 4) {
                                list.add(p2.w_2(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        's' -> {
                            for (index in 0..(count - 4) step 4) {
                                list.add(p2.x_2(values[index], values[index + 1], values[index + 2], values[index + 3]))
                            }
                        }
                        't' -> {
                            for (index in 0..(count - 2) step 2) {
                                list.add(p2.y_2(values[index], values[index + 1]))
                            }
                        }
                        'v' -> {
                            for (index in 0..(count - 1)) {
                                list.add(p2.z_2(values[index]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // The letter scan resumes where number parsing stopped.
                    i = next
                } else {
                    // No letter remained, so next is at or past length and the outer loop exits.
                    i = next
                }
            }
            return list
        }
    }
}
