/*
 * Collects implementations of many small callback interfaces in one class, most of which do
 * nothing. The working parts are HTTP handling, module version selection, and a digest or key
 * agreement lookup chosen by kind. For HTTP, initialize installs this same object as the request's
 * execute interceptor, so intercept can rewrite the request before it is sent. Static helpers
 * cover styled attributes, string splitting and line paths. The only state shared across instances
 * is the static instance and SHARED fields.
 */
package app.core3

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.os.SystemClock
import androidx.glance.appwidget.UnmanagedSessionReceiver
import app.cancel.CancelCallback
import app.checks.Checks
import app.completion.CompletionCallback
import app.container.Component
import app.crypto.EngineFactory
import app.events.EventListener
import app.lifecycle.Startable
import app.lookup.ValueLookup
import app.modules.SelectionResult
import app.modules.VersionPolicy
import app.modules.VersionSource
import app.resources.ResourceReader
import app.scroll.ScrollListener
import app.styleables.StyleableIds
import app.styledtext.StyledText
import app.time.Clock
import com.google.api.client.http.EmptyContent
import com.google.api.client.http.HttpExecuteInterceptor
import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.UrlEncodedContent
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.KeyAgreement

/**
 * Shared implementation of several small callback interfaces; [kind] selects the variant where
 * the behaviour differs.
 */
open class CompositeHandler(val kind: Int) : Clock, Startable, CompletionCallback, EngineFactory,
    HttpExecuteInterceptor, HttpRequestInitializer, CancelCallback, VersionPolicy, EventListener,
    ValueLookup, ScrollListener, Component {

    override fun start() {}

    // Sends the request as POST with the original method in a header when the transport cannot
    // send that method or a GET URL is too long.
    override fun intercept(request: HttpRequest) {
        val method = request.requestMethod
        // POST requests are never rewritten.
        val isPost = method == "POST"
        var overrideMethod = false
        if (!isPost) {
            // A GET whose built URL is longer than 2048 characters is rewritten even if the
            // transport supports GET. Any other method is rewritten only when the transport lacks
            // it, so a PATCH on a transport without PATCH becomes a POST carrying PATCH in the
            // header.
            overrideMethod = if (method == "GET" && request.url.build().length > 2048) {
                true
            } else {
                !request.transport.supportsMethod(method)
            }
        }
        if (overrideMethod) {
            val originalMethod = request.requestMethod
            request.setRequestMethod("POST")
            request.headers.set("X-HTTP-Method-Override", originalMethod)
            if (originalMethod == "GET") {
                // The query parameters move from the URL into a form-encoded body. A clone is used
                // because the URL's own parameters are cleared right after, so they are not sent
                // twice.
                request.setContent(UrlEncodedContent(request.url.clone()))
                request.url.clear()
                return
            }
            // Other rewritten methods get an empty body when they had none, since the request now
            // goes out as a POST with content.
            if (request.content == null) {
                request.setContent(EmptyContent())
            }
        }
    }

    /**
     * Uses the time since boot, which keeps counting through deep sleep and is not affected by
     * wall-clock changes.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun onComplete() {}

    override fun onCancel() {}

    override fun onEvent(code: Int, payload: Any?) {}

    /**
     * Always returns null, whatever the fallback.
     */
    override fun lookup(key: String, fallback: String): String? = null

    /**
     * A nonzero local version wins with selection -1, and the remote version is never queried.
     * Otherwise a nonzero remote version gives selection 1. When both are 0, the selection stays
     * as SelectionResult starts it.
     */
    override fun selectModule(context: Context, moduleId: String, versions: VersionSource): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versions.getLocalVersion(context, moduleId)
        if (result.localVersion != 0) {
            result.selection = -1
            return result
        }
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        }
        return result
    }

    override fun initialize(request: HttpRequest) {
        // Each request set up here runs intercept before it executes.
        request.setInterceptor(this)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(provider: Provider?): Any {
        // Kind 6 asks KeyAgreement and every other kind asks MessageDigest. A null provider leaves
        // the choice to the installed providers, and an algorithm that no provider offers throws
        // NoSuchAlgorithmException.
        return when (kind) {
            6 -> if (provider == null) KeyAgreement.getInstance("SHA-512")
            else KeyAgreement.getInstance("SHA-512", provider)

            else -> if (provider == null) MessageDigest.getInstance("SHA-512")
            else MessageDigest.getInstance("SHA-512", provider)
        }
    }

    fun isStyledText(sequence: CharSequence): Boolean = sequence is StyledText

    override fun onScrollLimit(position: Int, offset: Int, extent: Int, limitReached: Boolean) {}

    override fun onScrollProgress(position: Int, offset: Int, extent: Int, total: Int) {}

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: CompositeHandler? = null

        @JvmField
        val SHARED = CompositeHandler(29)

        @JvmStatic
        fun create(context: Context, styleResId: Int): CompositeHandler {
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, StyleableIds.calendarItem)
            val left = array.getDimensionPixelOffset(0, 0)
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val insets = Rect(left, top, right, bottom)
            ResourceReader.colorStateList(context, array, 4)
            ResourceReader.colorStateList(context, array, 9)
            ResourceReader.colorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            ShapeModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0), FixedCornerSize(0))
                .build()
            // The array must not be read after this point.
            array.recycle()
            val style = CompositeHandler(8)
            Checks.checkNonNegative(insets.left)
            Checks.checkNonNegative(insets.top)
            Checks.checkNonNegative(insets.right)
            Checks.checkNonNegative(insets.bottom)
            return style
        }

        @JvmStatic
        fun splitAndTrim(value: String): ArrayList<String> {
            val parts = value.split(",")
            val list = ArrayList<String>(parts.size)
            for (part in parts) {
                list.add(part.trim())
            }
            return list
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun checkNoSession(id: Int) {
            synchronized(UnmanagedSessionReceiver.a) {
                if (UnmanagedSessionReceiver.b.get(id) != null) {
                    throw ClassCastException()
                }
            }
        }
    }
}
