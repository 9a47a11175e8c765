// The Open Measurement SDK's session registry and web-view bridge under their shrunk names, as
// app/bridge uses them: c_2.c the one registry, its a the ad sessions (none: no ad is shown here);
// g_2.a the bridge, whose a calls the page's function of the given name with the arguments given
// as JSON strings.
package jg

import android.webkit.WebView
import org.json.JSONObject

class c_2 {
    @JvmField
    val a = ArrayList<hg.j_2>()

    companion object {
        @JvmField
        val c: c_2? = c_2()
    }
}

class g_2 {
    fun a(webView: WebView?, method: String, args: Array<Any?>) {
        webView ?: return
        val call = args.joinToString(",", "$method(", ")") { JSONObject.quote(it.toString()) }
        webView.post { webView.evaluateJavascript(call, null) }
    }

    companion object {
        @JvmField
        val a = g_2()
    }
}
