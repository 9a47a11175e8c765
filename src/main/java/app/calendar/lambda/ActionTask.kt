/*
 * Runs one of many small actions chosen by an integer tag, holding the three inputs it needs as
 * untyped slots. Each call to invoke casts the slots to the types that branch expects, so the
 * constructor caller must pair each tag with arguments of matching types, or the cast throws
 * ClassCastException. Tags 0 through 18 have their own branches, and every other tag runs the
 * work-progress update at the end. Most branches return Unit, several return a computed value, tag
 * 4 returns true and the last branch returns null. No state is kept between calls except through
 * the objects passed in, which several branches change.
 */
package app.calendar.lambda

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.work.impl.WorkDatabase
import app.calendar.lambda.a0_2
import app.calendar.lambda.j3_2
import app.calendar.lambda.v_2
import app.calendar.lambda.y_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.dallavex.calendar2020.ui.MainActivity
import app.model.ActionHolder
import app.event.ui.j5_2
import app.event.ui.la_2
import app.event.ui.u7_2
import app.event.ui.v7_2
import app.event.ui.wa_2
import listener.CompleteListener
import app.navigation.MyAccountScreen
import app.screenshot.captureView
import app.screenshot.ThemeStateHolder
import app.ui.SuspendActionCoroutine
import app.main.MainViewModel
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fields are never reassigned, so an instance can be invoked more than once with the same
 * inputs; whatever a branch does to the referenced objects stays done.
 */
class ActionTask(val first: Any?, val second: Any?, val third: Any?, val tag: Int) : () -> Any? {

    // The last argument is not kept; this form always runs branch 14.
    constructor(first: p1.s_2, second: q1.a_2, third: p1.c2_2, reference: p1.y0_2) : this(first, second, third, 14)

    /**
     * Dispatch is on tag alone, and the slot casts happen inside each branch, so a wrong slot type
     * is only found when that branch runs.
     */
    override fun invoke(): Any? {
        when (this.tag) {
            0 -> {
                val nodeCoord = this.first as a0_2
                val localRect = this.second as j3_2
                val layoutCoord = this.third as v_2
                // The loop stops when the vector has no elements, or when the last element's rect
                // is non-null and x0 rejects it; a null rect never stops it, so that request is
                // resumed.
                val requests = nodeCoord.e
                // Resumes pending requests from the end while their bounds are already visible.
                while (true) {
                    val vector = requests.b as r1.e_2<*>
                    val size = vector.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val rectOfCur = (vector.a[size - 1] as y_2).a.invoke() as i2.c_2?
                    if (rectOfCur != null && !nodeCoord.x0(rectOfCur, nodeCoord.i)) {
                        break
                    }
                    val vector2 = requests.b as r1.e_2<*>
                    (vector2.k(vector2.c - 1) as y_2).b.resume(Unit)
                }
                // The g flag is cleared only when w0 gives non-null bounds that x0 accepts against
                // i; otherwise it stays set for the next call.
                if (nodeCoord.g) {
                    val boundsInParent = nodeCoord.w0()
                    if (boundsInParent != null && nodeCoord.x0(boundsInParent, nodeCoord.i)) {
                        nodeCoord.g = false
                    }
                }
                // The e field is reassigned on every call after the loop, whether or not any
                // request was resumed.
                localRect.e = a0_2.v0(nodeCoord, layoutCoord)
                return Unit
            }
            1 -> {
                captureView(this.first as p1.a1_2<androidx.compose.ui.geometry.Rect?>, this.second as View, this.third as ThemeStateHolder)
                return Unit
            }
            // The Ref is read when invoke runs, not when the task was built, so the first function
            // sees the latest element; the third function runs only after it returns.
            2 -> {
                (this.first as (Any?) -> Any?).invoke((this.second as kotlin.jvm.internal.Ref.ObjectRef<*>).element)
                (this.third as () -> Any?).invoke()
                return Unit
            }
            3 -> {
                val drawStateHolder = this.first as p1.g0_2<*>
                val drawScope = this.second as i0.d0_2
                val drawParams = this.third as i0.e_2
                // The value is read from the holder on each call, so the result reflects the state
                // at invoke time.
                val drawState = drawStateHolder.value as i0.k_2
                val density = drawScope.e.f.value as fm.e_2
                return i0.n_2(drawScope, drawState, drawParams, a1.k_2(density, drawState))
            }
            4 -> {
                val sheetState = this.first as u7_2
                val scope = this.second as CoroutineScope
                val launchState = this.third as u7_2
                // The coroutine is launched only when the predicate accepts Expanded; the branch
                // returns true in both cases.
                if (sheetState.d.b.invoke(v7_2.Expanded) as Boolean) {
                    scope.launch(block = j5_2(launchState, null, 6) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            5 -> {
                val localPrivateIntent = this.first as j1.l
                val serviceIntentCaller = this.second as b4.c_2
                val flags = this.third as p1.a1_2<*>
                val packed = la_2.q(localPrivateIntent)
                // toRawBits keeps the exact float bit pattern as an Int. Example: -1.0f gives bits
                // 0xBF800000, a negative Int; toLong alone would give 0xFFFFFFFFBF800000, so the
                // mask on the low value keeps it from filling the high half with ones.
                val localFlags: Int = serviceIntentCaller.V(b4.g_2.a(packed)).toRawBits()
                val size: Int = serviceIntentCaller.V(b4.g_2.b(packed)).toRawBits()
                // Both pixel values packed into one offset: first in the high half, second in the low half.
                return (flags.value as i2.c_2).a((localFlags.toLong() shl 32) or (size.toLong() and 0xffffffffL))
            }
            // The third slot is a function called on every invoke; its result must be a Number and
            // is truncated by toInt, so 3.9 becomes 3.
            6 -> {
                val content = (this.first as p1.a1_2<*>).value as Function4<Any?, Any?, Any?, Any?, Any?>
                val keyFactory = (this.second as p1.a1_2<*>).value as (Any?) -> Any?
                val count = ((this.third as () -> Any?).invoke() as Number).toInt()
                return l0.m(content, keyFactory, count)
            }
            7 -> {
                val actionToIdle = this.first as wa_2
                val delegate = this.second as CoroutineScope
                val drawingFlag = this.third as p1.a1_2<Boolean>
                // Both the launch and the reset of the flag happen only when b() is true;
                // otherwise the flag keeps its value.
                if (actionToIdle.b()) {
                    delegate.launch(block = a1.r_2(5, actionToIdle, null) as suspend CoroutineScope.() -> Unit)
                    drawingFlag.value = false
                }
                return Unit
            }
            8 -> {
                val container = this.first as m0.g_2
                val coffee = this.second as b3.m1_2
                val pager = this.third as b3.j0_2
                // A null from v0 skips all the work below, and the branch returns null.
                val bringIntoViewRequester = m0.g_2.v0(container, coffee, pager)
                var result: i2.c_2? = null
                if (bringIntoViewRequester != null) {
                    val parent = container.a
                    // The message call is made when the parent's packed value i equals 0L.
                    if (b4.l.a(parent.i, 0L)) {
                        f0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    result = bringIntoViewRequester.i(parent.z0(bringIntoViewRequester, parent.i) xor 0x8000000080000000UL.toLong())
                }
                return result
            }
            9 -> {
                // The loading flag is set before the sign-out request starts; the completion
                // listener receives the same activity and both holders, with tag 8.
                val context = this.first as MainActivity
                val viewModel2 = this.second as androidx.lifecycle.e1<*>
                val viewModelHolder = this.third as p1.i1_2<*>
                (viewModel2.value as MainViewModel).setLoading(true)
                // Default sign-in options with the email scope added, then sign out.
                val intent = GoogleSignInOptions.k
                HashSet<Any>()
                HashMap<Any, Any>()
                com.google.android.gms.common.internal.h0_2.g(intent)
                // Scopes are copied into a new set, so the shared default options object is not
                // changed by the additions below.
                val enabledSet = HashSet<Scope>(intent.b)
                val property1 = intent.e
                val propertyFileColorModel = intent.f
                val p = intent.d
                val s = intent.g
                val rx3GraphProvider = intent.c
                val action = intent.h
                val x = GoogleSignInOptions.b(intent.i)
                val hashMap = intent.j
                enabledSet.add(GoogleSignInOptions.l)
                // When o is present, n is removed from the set if it is there; n stays when o is
                // absent.
                if (enabledSet.contains(GoogleSignInOptions.o)) {
                    val scope = GoogleSignInOptions.n
                    if (enabledSet.contains(scope)) {
                        enabledSet.remove(scope)
                    }
                }
                // Because l was just added, the set is never empty here, so m is added whenever d
                // is true.
                if (p && (rx3GraphProvider == null || !enabledSet.isEmpty())) {
                    enabledSet.add(GoogleSignInOptions.m)
                }
                // The remaining option fields are passed through unchanged from the default
                // options, in the constructor's order.
                val signInOptions = GoogleSignInOptions(3, ArrayList(enabledSet), rx3GraphProvider, p, property1, propertyFileColorModel, s, action, x, hashMap)
                val api = wa.a_2.a
                val mapper = jl.c_2(8)
                val mainLooper = context.mainLooper
                com.google.android.gms.common.internal.h0_2.h(mainLooper, "Looper must not be null.")
                val settings = com.google.android.gms.common.api.m(mapper, mainLooper)
                // Passing the activity first to addOnCompleteListener ties the listener to that
                // activity's lifecycle.
                bb.a_2(context, context, api, signInOptions, settings).signOut()
                    .addOnCompleteListener(context, CompleteListener(context, viewModel2, viewModelHolder, 8))
                return Unit
            }
            10 -> {
                val scope = this.first as CoroutineScope
                val uiState = this.second as r6.x_2
                val navController = this.third as j1.o2_2
                // launch returns without waiting for the coroutine body, so the screen change
                // below is requested without waiting for it.
                scope.launch(block = SuspendActionCoroutine(navController, null, 3) as suspend CoroutineScope.() -> Unit)
                r6.x_2.b(uiState, MyAccountScreen.INSTANCE)
                return Unit
            }
            11 -> {
                val uiState = this.first as (ActionHolder) -> Any?
                val function = this.second as ActionHolder
                val notification = this.third as p1.a1_2<Boolean>
                // The callback runs first; if it throws, the flag is not set to false.
                uiState.invoke(function)
                notification.value = false
                return Unit
            }
            12 -> {
                val hero = this.first as jn.g_2
                val request = this.second as jn.p_2
                val owner = this.third as jn.a_2
                // A null b on the first slot throws NullPointerException through the !! operator.
                return hero.b!!.H(request.a(), owner.h.d)
            }
            13 -> {
                val recordScrollIdUpdate2 = this.first as p0.m1_2
                val layoutParams = this.second as m3.e_2
                val drawableProvider_entireFunction = this.third as c3.d1
                val annotation = layoutParams.a as m3.u_2
                // Only the t_2 subtype is handled, and any other value does nothing. An
                // IllegalArgumentException from a is ignored, but other exceptions propagate.
                if (annotation is m3.t_2) {
                    try {
                        drawableProvider_entireFunction.a(annotation.a)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                return Unit
            }
            14 -> {
                val composerImpl = this.first as p1.s_2
                val settingsState = this.second as q1.a_2
                val animatedOffset = this.third as p1.c2_2
                // The previous b value is kept so that the outer finally can put it back.
                val snapshotStateObserver = composerImpl.M
                val previous = snapshotStateObserver.b
                // Swaps in the given state, then restores everything after the call fails.
                try {
                    snapshotStateObserver.b = settingsState
                    val the_settings = composerImpl.G
                    val savedArray = composerImpl.o
                    val savedMap = composerImpl.v_3
                    // o and v_3 are cleared for the duration of the inner block. The finally
                    // blocks unwind innermost first: e is restored, then G, o and v_3, then b.
                    composerImpl.o = null
                    composerImpl.v_3 = null
                    try {
                        composerImpl.G = animatedOffset
                        val savedFlag = snapshotStateObserver.e
                        try {
                            snapshotStateObserver.e = false
                            throw NullPointerException()
                        } finally {
                            snapshotStateObserver.e = savedFlag
                        }
                    } finally {
                        composerImpl.G = the_settings
                        composerImpl.o = savedArray
                        composerImpl.v_3 = savedMap
                    }
                } finally {
                    snapshotStateObserver.b = previous
                }
            }
            15 -> {
                val isRegistered = this.first as kotlin.jvm.internal.Ref.BooleanRef
                val updateConnectivity = this.second as ConnectivityManager
                val intent1 = this.third as ef.e_2
                // The callback is unregistered only when the flag shows it was registered; the
                // flag itself is not changed here.
                if (isRegistered.element) {
                    l8.a0_2.e().a(p8.h_2.a, "NetworkRequestConstraintController unregister callback")
                    updateConnectivity.unregisterNetworkCallback(intent1)
                }
                return Unit
            }
            16 -> {
                val lastIndex = this.first as p1.a_2?
                val lastEntry = this.second as p1.g2_2
                val isPinchVisible = this.third as q1.k0_2
                if (lastIndex != null) {
                    // When a last index is given, a is called with c of that index minus t before
                    // the visible list is built.
                    lastEntry.a(lastEntry.c(lastIndex) - lastEntry.t)
                }
                val visibleIndices: List<*> = android.support.v4.media.session.a_2.h(lastEntry, null, lastEntry.t, null)
                val topEntry = ml.n_2.E0(visibleIndices) as b2.a_2?
                val args: Int? = topEntry?.a
                // rawOffset starts as the result of j for the top entry's a value, which is null
                // when no top entry exists.
                var rawOffset: List<*> = isPinchVisible.j(args)
                // With a top-entry value and a non-empty list, the list becomes r0(1, rawOffset)
                // followed by one new b2.a_2 built from args.
                if (args != null && !rawOffset.isEmpty()) {
                    val head = rawOffset.first() as b2.a_2
                    val rest: List<*> = ml.n_2.r0(1, rawOffset)
                    rawOffset = rest + android.support.v4.media.session.a_2.I(b2.a_2(null, args))
                }
                // The rebuilt list comes first in the result, followed by the visible entries.
                return rawOffset + visibleIndices
            }
            17 -> {
                val applicationContext_entireFunction = this.first as String
                val p1_entireFunction = this.second as String
                val context_entireFunction = this.third as Context
                // The clipboard is set only when both strings are non-empty. The second string
                // comes first: first "B" and second "A" give "A \nB".
                if (applicationContext_entireFunction.length > 0) {
                    if (p1_entireFunction.length > 0) {
                        val newString: String = p1_entireFunction + " \n" + applicationContext_entireFunction
                        // A null ClipboardManager skips the copy without error.
                        val clipboard: ClipboardManager? = x4.a_2.getSystemService(context_entireFunction, ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(ClipData.newPlainText("", newString))
                    }
                }

                return Unit
            }
            // Works like tag 17, but it reads both strings from the state holders and puts the
            // start value before the end value.
            18 -> {
                val applicationContext: Context = this.first as Context
                val startAddress = this.second as p1.p2_2<*>
                val endAddress = this.third as p1.p2_2<*>
                val startAddressString: String = startAddress.value as String
                if (startAddressString.length > 0) {
                    val endAddressString: String = endAddress.value as String
                    if (endAddressString.length > 0) {
                        val fullIntent: String = startAddress.value as String + " \n" + endAddress.value as String

                        val clipboard: ClipboardManager? = x4.a_2.getSystemService(applicationContext, ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(ClipData.newPlainText("", fullIntent))
                    }
                }
                return Unit
            }
            else -> {
                // Any tag outside 0 through 18 reaches this branch.
                val dur = this.first as u8.p_2
                val completedMillis = this.second as UUID
                val languages = this.third as l8.j_2
                val id = completedMillis.toString()
                val logger = l8.a0_2.e()
                val tag = u8.p_2.c
                logger.a(tag, "Updating progress for $completedMillis ($languages)")
                val database: WorkDatabase = dur.a
                // b() runs before the try, r() runs only on the success path, and f() runs in
                // finally on every path, so any exception skips r().
                database.b()
                try {
                    val workSpec = database.y().e(id)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is written only for a RUNNING spec. Otherwise the call is logged
                    // and ignored, but r() still runs.
                    if (workSpec.b == l8.l0_2.RUNNING) {
                        val progress1 = t8.n_2(id, languages)
                        val progressDao = database.x()
                        uf.m0_2.M(progressDao.a, false, true, t8.h_2(2, progressDao, progress1))
                    } else {
                        l8.a0_2.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state.")
                    }
                    database.r()
                } catch (e: Throwable) {
                    l8.a0_2.e().d(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.f()
                }
                // The result is null, so callers learn of failure only through the rethrown
                // exception.
                return null
            }
        }
    }
}
