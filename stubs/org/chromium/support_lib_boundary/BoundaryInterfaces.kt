// Stand-in for the WebView support library's boundary interfaces (androidx.webkit talks to the
// WebView APK through them): the members that app/webview/bridge/ProxyHolder calls. No WebView
// provider exists on this machine, so nothing hands these in; the types let the bridge compile.
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable

interface FeatureFlagHolderBoundaryInterface {
    fun getSupportedFeatures(): Array<String>
}

interface WebMessageListenerBoundaryInterface : FeatureFlagHolderBoundaryInterface {
    fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler)
}

interface IsomorphicObjectBoundaryInterface {
    fun getOrCreatePeer(peerCreator: Callable<Any?>): Any?
}

interface JsReplyProxyBoundaryInterface : IsomorphicObjectBoundaryInterface

interface WebMessageBoundaryInterface {
    val data: String?
    val messagePayload: InvocationHandler?
    val ports: Array<InvocationHandler?>
}

interface WebMessagePayloadBoundaryInterface {
    val type: Int
    val asString: String?
    val asArrayBuffer: ByteArray
}

interface WebMessagePortBoundaryInterface

interface WebViewProviderBoundaryInterface

interface WebViewProviderFactoryBoundaryInterface {
    fun createWebView(webView: WebView): InvocationHandler?
    val webkitToCompatConverter: InvocationHandler?
    val supportedFeatures: Array<String>?
}

interface WebkitToCompatConverterBoundaryInterface
