// The Open Measurement SDK's ad-session publisher under the shrunk name lg.a_2, as app/bridge reads
// and sets it: e when it last changed (ms), d what it last sent (2 a changed view hierarchy, 3 the
// first one), a the session's id as the page is told it, e() the web view it publishes to.
package lg

import android.webkit.WebView

class a_2(@JvmField val a: String, private val webView: WebView?) {
    @JvmField
    var e: Long = 0

    @JvmField
    var d: Int = 0

    fun e(): WebView? = webView
}
