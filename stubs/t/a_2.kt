// Stand-in for androidx.webkit's WebViewProviderFactory (obfuscated t.a_2): the factory that wraps
// the WebView APK's boundary objects.
package t

import android.webkit.WebView
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface a_2 {
    fun createWebView(webView: WebView): WebViewProviderBoundaryInterface?

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface?

    /** The features the WebView APK supports. */
    fun h(): Array<String>?
}
