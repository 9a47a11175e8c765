/*
 * Wraps one object in `target` and implements many unrelated callback interfaces on it, with
 * `kind` marking which role an instance plays. Each method casts `target` to the single type its
 * role needs and forwards to it, so calling a method on an instance built for another role fails
 * with a ClassCastException. The roles shown include a WebView message listener that turns
 * boundary proxies into compat messages, UserSettings proto reading and writing, ad callbacks that
 * reload or retry with growing delays, profile-installer result logging, fragment result routing,
 * list spreading and Parcel writes. Constructors pick `target` from their arguments, and the ad
 * callbacks branch on `kind`: 27 means a HoroscopeViewModel and any other value an
 * AddEventActivity.
 */
package app.webview.bridge

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.fragment.app.c0_2
import androidx.fragment.app.s0_2
import androidx.fragment.app.w0_2
import androidx.profileinstaller.ProfileInstallReceiver

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.protobuf.InvalidProtocolBufferException
import com.dallavex.calendar2020.ui.add_event.AddEventActivity

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.security.GeneralSecurityException
import java.security.Security
import java.util.ArrayList
import java.util.BitSet
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.math.pow

import app.horoscope.HoroscopeViewModel
import app.alarm2.UserSettings
import app.task.DelayedTask

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * `target` is a var so the secondary constructors can replace it after delegating with null.
 * Within this class, only the ad callbacks read `kind`.
 */
open class ProxyHolder(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) :
    WebMessageListenerBoundaryInterface,
        t.a_2,
        h.b_2,
        b8.w_2,
        ce.f_2,
        d7.b_2,
        OnCompleteListener<Any?>,
        g9.g_2,
        s5.p0_2,
        MaxAdListener,
        nn.h_2 {
    /**
     * The Char is ignored and `target` stays null, so only methods that tolerate a null target may
     * be called on this instance.
     */
    constructor(@Suppress("UNUSED_PARAMETER") cursor: Char, index: Int) : this(null, index)

    /**
     * Casts `holder.b` to BitSet and uses kind 18. copyBitSet later clones that set into a kind 19
     * holder.
     */
    constructor(holder: tk.j_2) : this(holder.b as BitSet, 18)

    /**
     * Starts an empty ArrayList with the given initial capacity, which addSpread then fills.
     */
    constructor(capacity: Int) : this(ArrayList<Any?>(capacity), 24)

    /**
     * Delegates with a null target, then chooses the real target by `index`. Only 17, 20 and 26
     * have their own cases, and every other value falls to the default branch.
     */
    constructor(@Suppress("UNUSED_PARAMETER") type: Byte, index: Int) : this(null, index) {
        target =
            when (index) {
                17 -> {
                    // A default UserSettings with isTallyVibrateOn (setSnoozed) set to true;
                    // getDefaultValue returns this instance.
                    UserSettings
                        .getDefaultInstance()
                        .toBuilder()
                        .apply { setSnoozed(true) }
                        .build() as UserSettings
                }
                20 -> {
                    nn.q_2(mn.d_2.l)
                }
                26 -> {
                    t2.c_2.m(Looper.getMainLooper())
                }
                else -> {
                    gl.a_2()
                }
            }
    }

    /**
     * Builds a `v.y_2` sized to the input and inserts the copied values at offset `list.b`. A null
     * input instead gives one built with 16, and no values are inserted.
     */
    constructor(delegate: LongArray?) : this(null, 1) {
        val list: v.y_2
        if (delegate != null) {
            val elements = delegate.copyOf()
            list = v.y_2(elements.size)
            val index = list.b
            if (index < 0) {
                w.a_2.d("")
            }
            // For an empty input nothing is inserted, and the list stays as constructed.
            if (elements.size != 0) {
                val newSize = elements.size + index
                val content = list.a
                // Grow the backing array by at least half its size
                if (content.size < newSize) {
                    // Example: a backing array of 4 and newSize 5 grows to max(5, 4 * 3 / 2) = 6.
                    list.a = content.copyOf(maxOf(newSize, content.size * 3 / 2))
                }
                val grown = list.a
                val size = list.b
                if (index != size) {
                    grown.copyInto(grown, elements.size + index, index, size)
                }
                // The values land at offset `index`, and `list.b` then advances by their count, so
                // 3 values written at 0 leave `list.b` at 3.
                elements.copyInto(grown, index, 0, elements.size)
                list.b += elements.size
            }
        } else {
            list = v.y_2(16)
        }
        target = list
    }

    /**
     * Reports a single feature name to the WebView boundary.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER")

    /**
     * Passes the interface class and the raw object from the factory's createWebView to
     * `bo.b_2.f`, then casts the result back to the boundary interface.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface? =
        bo.b_2.f(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView),
        ) as WebViewProviderBoundaryInterface?

    @Throws(IOException::class)
    override fun a(): nn.p_2 {
        // Loops until `asyncToast.k.p` becomes true. A pass that reaches the final `b()` returns,
        // an IOException either ends the loop or starts another pass, and after the loop
        // "Canceled" is thrown.
        val asyncToast = target as nn.r_2
        var e: IOException? = null
        while (!asyncToast.k.p) {
            try {
                val toast = asyncToast.b()
                if (!toast.isReady) {
                    val next =
                        toast.d().takeIf { it.b != null || it.c != null } ?: toast.f()
                    val inserted = next.b
                    val p = next.c
                    // A non-null `c` is thrown here. If it is an IOException, the catch below
                    // handles it like any other failure.
                    p?.let { throw it }
                    if (inserted != null) {
                        // A non-null `b` is pushed to the front of `asyncToast.p`, and the loop
                        // starts a new pass instead of returning.
                        asyncToast.p.addFirst(inserted)
                        continue
                    }
                }
                return toast.b()
            } catch (x: IOException) {
                val first = e
                // The first failure is kept as the one thrown, and later ones are handed to
                // addSuppressed on it.
                if (first == null) e = x else first.addSuppressed(x)
                // `a(null)` decides whether to try again. Example: two failures and then false
                // throws the first one, carrying the second as suppressed.
                if (!asyncToast.a(null)) throw e!!
            }
        }
        throw IOException("Canceled")
    }

    /**
     * Returns the same target that `a()` loops over.
     */
    override fun b(): nn.r_2 = target as nn.r_2

    /**
     * Wraps the converter the same way createWebView wraps a new provider.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? =
        bo.b_2.f(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter,
        ) as WebkitToCompatConverterBoundaryInterface?

    override fun h(): Array<String>? = (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Always returns null, whatever request is passed.
     */
    override fun c(request: g9.a_2?): g9.b_2? = null

    @Throws(GeneralSecurityException::class)
    override fun d(): Any? {
        // Looks up providers by name in this fixed order. Names not registered with
        // java.security.Security are dropped by mapNotNull.
        val providers =
            listOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
                .mapNotNull { Security.getProvider(it) }
        var firstException: Exception? = null
        for (provider in providers) {
            try {
                // The first provider for which `k` succeeds wins, and the remaining providers are
                // not tried.
                return (target as ce.h_2).k(provider)
            } catch (e: Exception) {
                // Only the first failure is kept, as the cause of the final exception.
                if (firstException == null) firstException = e
            }
        }
        // If none of the three providers is registered, the list is empty and the cause is null.
        throw GeneralSecurityException("No good Provider found.", firstException)
    }

    /**
     * Only logs a fixed diagnostic message.
     */
    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Forwards all three arguments, plus a fourth value that `ob.b_2.g` derives from the same
     * bitmap.
     */
    override fun f(
        i: g9.a_2,
        ctx: Bitmap,
        p: Map<*, *>,
    ) {
        (target as bn.r_2).q(i, ctx, p, ob.b_2.g(ctx))
    }

    /**
     * Maps the code to a name, logs it, and always sets the code on the receiver. Example: 7 logs
     * "RESULT_IO_EXCEPTION" as an error, while 9 or any other unlisted code logs an empty name at
     * debug level.
     */
    override fun g(
        resultCode: Int,
        throwable: Any?,
    ) {
        val resultName =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 ->
                    "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 ->
                    "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        when (resultCode) {
            // Only codes 6, 7 and 8 pass `throwable` to the log, and for them it must be a
            // Throwable or null.
            6,
            7,
            8,
                -> Log.e("ProfileInstaller", resultName, throwable as Throwable?)
            else -> Log.d("ProfileInstaller", resultName)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Ignores `o` and uses the registry from `fragment.u` when that is non-null, falling back to
     * `fragment.J()` otherwise.
     */
    override fun apply(o: Any?): Any? {
        val fragment = target as c0_2
        val host = fragment.u
        if (host != null) {
            return host.activityResultRegistry
        }
        return fragment.J().activityResultRegistry
    }

    /**
     * In the shown constructors, only the Byte constructor with index 17 sets a UserSettings
     * target.
     */
    override fun getDefaultValue(): Any = target as UserSettings

    /**
     * The counter is logged before being reset to 0, so the next load failure restarts the backoff
     * at 2 seconds.
     */
    override fun onAdLoaded(loadedAd: MaxAd) {
        when (kind) {
            27 -> {
                val viewModel = target as HoroscopeViewModel
                Timber.run {
                    tag(viewModel.TAG)
                    d("interstitialAd loaded, attempt ${viewModel.cooldown}")
                    viewModel.cooldown = 0.0
                }
            }
            else -> {
                val activity = target as AddEventActivity
                Timber.run {
                    tag(activity.logTag)
                    d("interstitialAd loaded, attempt ${activity.retryAttempt}")
                    activity.retryAttempt = 0.0
                }
            }
        }
    }

    /**
     * A display failure starts a new load immediately, with no delay.
     */
    override fun onAdDisplayFailed(
        ad: MaxAd,
        error: MaxError,
    ) {
        when (kind) {
            27 -> (target as HoroscopeViewModel).interstitialAd.loadAd()
            else -> (target as AddEventActivity).interstitialAd.loadAd()
        }
    }

    /**
     * Logs the event, then starts loading the next ad right away.
     */
    override fun onAdDisplayed(displayedAd: MaxAd) {
        when (kind) {
            27 -> {
                val viewModel = target as HoroscopeViewModel
                Timber.run {
                    tag(viewModel.TAG)
                    d("interstitialAd onAdDisplayed")
                }
                viewModel.interstitialAd.loadAd()
            }
            else -> {
                val activity = target as AddEventActivity
                Timber.run {
                    tag(activity.logTag)
                    d("interstitialAd onAdDisplayed")
                }
                activity.interstitialAd.loadAd()
            }
        }
    }

    /**
     * Follows the same log-then-load pattern as onAdDisplayed.
     */
    override fun onAdHidden(hiddenAd: MaxAd) {
        when (kind) {
            27 -> {
                val viewModel = target as HoroscopeViewModel
                Timber.run {
                    tag(viewModel.TAG)
                    d("interstitialAd onAdHidden")
                }
                viewModel.interstitialAd.loadAd()
            }
            else -> {
                val activity = target as AddEventActivity
                Timber.run {
                    tag(activity.logTag)
                    d("interstitialAd onAdHidden")
                }
                activity.interstitialAd.loadAd()
            }
        }
    }

    /**
     * Clicks are ignored.
     */
    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(
        adUnitId: String,
        error: MaxError,
    ) {
        // Retry with exponential backoff, capped at 2^6 seconds
        when (kind) {
            27 -> {
                val viewModel = target as HoroscopeViewModel
                // The counter is raised before the delay is computed, so the first failure waits
                // 2^1 = 2000 ms and the seventh or any later one waits 2^6 = 64000 ms.
                viewModel.cooldown++
                val delayMs =
                    TimeUnit.SECONDS
                        .toMillis(
                            2.0.pow(min(6.0, viewModel.cooldown)).toLong(),
                        )
                // The no-argument Handler binds to the calling thread's Looper, so this callback
                // must run on a thread that has one.
                Handler().postDelayed(DelayedTask(viewModel, 10), delayMs)
            }
            else -> {
                val activity = target as AddEventActivity
                activity.retryAttempt++
                val delayMs =
                    TimeUnit.SECONDS
                        .toMillis(
                            2.0.pow(min(6.0, activity.retryAttempt)).toLong(),
                        )
                Handler().postDelayed(DelayedTask(activity, 11), delayMs)
            }
        }
    }

    /**
     * Counts the latch down once per completion, without checking whether the task succeeded.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Converts the raw payload and ports through `bo.b_2.f`, builds a message, and forwards it to
     * the target listener with a replier taken from the reply proxy.
     */
    override fun onPostMessage(
        view: WebView,
        messagePayload: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler,
    ) {
        val webMessageBoundaryInterface =
            bo.b_2.f(
                WebMessageBoundaryInterface::class.java,
                messagePayload,
            ) as WebMessageBoundaryInterface
        val portHandlers = webMessageBoundaryInterface.ports
        // Each port handler gets its own `y0.h_2(7)` wrapper at the same index, so the ports array
        // keeps the payload's order and length.
        val ports = arrayOfNulls<y0.h_2>(portHandlers.size)
        for (index in portHandlers.indices) {
            val wrapper = y0.h_2(7)
            wrapper.c =
                bo.b_2.f(
                    WebMessagePortBoundaryInterface::class.java,
                    portHandlers[index],
                ) as WebMessagePortBoundaryInterface?
            ports[index] = wrapper
        }
        var message: a8.d_2? = null
        if (b8.t_2.d.b()) {
            val messagePayloadBoundaryInterface =
                bo.b_2.f(
                    WebMessagePayloadBoundaryInterface::class.java,
                    webMessageBoundaryInterface.messagePayload,
                ) as WebMessagePayloadBoundaryInterface
            // Payload types other than 0 and 1 leave `message` null, so the check below skips
            // delivery entirely.
            when (messagePayloadBoundaryInterface.type) {
                0 ->
                    message =
                        a8.d_2(messagePayloadBoundaryInterface.asString, ports)
                1 ->
                    message =
                        a8.d_2(messagePayloadBoundaryInterface.asArrayBuffer, ports)
            }
        } else {
            // When the check at `b8.t_2.d.b()` is false, the message is built from `data` alone.
            message = a8.d_2(webMessageBoundaryInterface.data, ports)
        }

        if (message != null) {
            val replierProxy: IsomorphicObjectBoundaryInterface =
                bo.b_2.f(
                    JsReplyProxyBoundaryInterface::class.java,
                    replyProxy,
                ) as JsReplyProxyBoundaryInterface
            // Asks the reply proxy for its peer, passing `b8.m(replierProxy, 0)` for use when no
            // peer exists yet.
            val replier =
                replierProxy.getOrCreatePeer(b8.m(replierProxy, 0)) as b8.n_2?
            (target as a8.h_2).onPostMessage(view, message, sourceOrigin, isMainFrame, replier)
        }
    }

    /**
     * The argument is ignored.
     */
    override fun i(i: Int) {
    }

    /**
     * The view is ignored. `s` stays 2 unless `currentModeType` is 4, in which case it becomes
     * `pl.f_2.f`, and a lookup result of 1 marks noOutputDevice true.
     */
    fun getDeviceInfo(@Suppress("UNUSED_PARAMETER") view: View): JSONObject {
        var isBlockedByNoOutputDevice = false
        val adSession = mg.b_2.a(0, 0, 0, 0)
        val audioManager = p9.a_2.c
        var s = 2
        if (audioManager != null) {
            val audioMode = audioManager.currentModeType
            if (audioMode != 1 && audioMode == 4) {
                s = pl.f_2.f
            }
        }
        when (mg.a_2.a[h4.l.c(s)]) {
            1 -> isBlockedByNoOutputDevice = true
        }
        // A JSONException is only logged, and the object is returned either way.
        try {
            adSession.put("noOutputDevice", isBlockedByNoOutputDevice)
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
        }

        return adSession
    }

    /**
     * Null adds nothing, and unsupported types throw. Collection is checked before Iterable so
     * collections take the bulk addAll path. An Iterator is drained and cannot be reused
     * afterwards. Example: spreading listOf(1, 2) and then arrayOf(3) leaves [1, 2, 3].
     */
    fun addSpread(element: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = target as ArrayList<Any?>
        if (element != null) {
            if (element is Array<*>) {
                // An empty array is skipped, so no capacity is reserved for it.
                if (element.isNotEmpty()) {
                    target.ensureCapacity(target.size + element.size)
                    Collections.addAll(target, *element)
                }
            } else if (element is Collection<*>) {
                @Suppress("UNCHECKED_CAST")
                target.addAll(element as Collection<Any?>)
            } else if (element is Iterable<*>) {
                for (item in element as Iterable<Any?>) target.add(item)
            } else if (element is Iterator<*>) {
                val iterator = element as Iterator<Any?>
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    target.add(item)
                }
            } else {
                throw UnsupportedOperationException("Don't know how to spread " + element.javaClass)
            }
        }
    }

    /**
     * Inside the lock, calls `e(true)` on the state and then reads the result from `lock.n`. The
     * wrapping into `a9.h_2` happens after the lock is released, and a null result returns null.
     */
    fun takeEntry(): a9.h_2? {
        var result: a9.d_2? = null
        val state = this.target as a9.b_2
        val lock = state.e as a9.f_2
        synchronized(lock) {
            state.e(true)
            result = lock.n((state.c as a9.c_2).a)
        }
        return result?.let { a9.h_2(it) }
    }

    @Throws(s5.b_2::class)
    override fun readFrom(
        input: InputStream,
        @Suppress("UNUSED_PARAMETER") tokenText: kotlin.coroutines.Continuation<*>,
    ): Any =
        try {
            // The stream must be a FileInputStream, or the cast throws before parsing starts.
            UserSettings.parseFromStream(input as FileInputStream)
        } catch (e: InvalidProtocolBufferException) {
            // Only parse failures are converted, keeping the original error as the cause.
            throw s5.b_2("Cannot read proto.", e)
        }

    @Throws(IOException::class)
    override fun writeTo(
        t: Any?,
        output: OutputStream,
        @Suppress("UNUSED_PARAMETER") options: kotlin.coroutines.Continuation<*>,
    ): Any =
        Unit.also {
            (t as UserSettings).writeTo(output)
        }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    /**
     * Takes the oldest pending entry from `F`, so results are matched to requests in first-in,
     * first-out order. An entry is removed even when its fragment is not found.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as h.a_2
        val fragmentManager = target as w0_2
        val pendingFragmentActivity = fragmentManager.F.pollFirst() as s0_2?
        if (pendingFragmentActivity == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val targetWho = pendingFragmentActivity.a
        val requestCode = pendingFragmentActivity.b
        val frag = fragmentManager.c.B(targetWho)
        if (frag == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $targetWho")
            return
        }
        frag.t(requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * A view in edit mode or acting as a text editor requests focus and is used itself. Otherwise
     * the root's focused view is used, falling back to the content view. The post happens only
     * when the chosen view has window focus.
     */
    fun requestViewFocus() {
        val activity = target as View?
        if (activity != null) {
            val her =
                if (activity.isInEditMode || activity.onCheckIsTextEditor()) {
                    activity.apply { requestFocus() }
                } else {
                    activity.rootView.findFocus()
                }
                    ?: activity.rootView.findViewById(android.R.id.content)
            if (her != null && her.hasWindowFocus()) {
                her.post(j5.w_2(0, her))
            }
        }
    }

    /**
     * Clones the set so the new kind 19 holder does not share bits with this one.
     */
    fun copyBitSet(): tk.j_2 = tk.j_2((target as BitSet).clone() as BitSet, 19)

    /**
     * Writes a tag byte of 0, 1 or 2 from the value `b4.o_2.b(l)`, and an unmatched value also
     * gives 0. A float follows only when that value does not match 0, so 0x100000000 writes 1 and
     * then a float, while 0 writes just 0.
     */
    fun writeFlags(l: Long) {
        val value = b4.o_2.b(l)
        writeByte2(
            (
                if (b4.p_2.a(value, 0L)) {
                    0
                } else if (b4.p_2.a(value, 0x100000000L)) {
                    1
                } else if (b4.p_2.a(value, 0x200000000L)) {
                    2
                } else {
                    0
                }
            ).toByte(),
        )
        if (!b4.p_2.a(b4.o_2.b(l), 0L)) writeFloat2(b4.o_2.c(l))
    }

    /**
     * A null view does nothing. Otherwise the soft keyboard is hidden for that view's window token
     * with no flags.
     */
    fun hideKeyboard() {
        val activity = target as View?
        if (activity != null) {
            val inputMethodManager = activity.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.windowToken, 0)
        }
    }

    companion object {
        @JvmStatic
        fun newBitSet(): tk.j_2 = tk.j_2(BitSet(), 19)
    }
}
