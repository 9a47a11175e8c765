// Stand-in for androidx.webkit's internals under their obfuscated names: b8.w_2 the
// androidx.arch Function that the fragment's registry lookup implements (apply), b8.t_2.d the
// WEB_MESSAGE_ARRAY_BUFFER feature (never supported: no WebView APK here), b8.m the peer creator
// that wraps a reply proxy as b8.n_2 (JavaScriptReplyProxyImpl).
package b8

import java.util.concurrent.Callable

interface w_2 {
    fun apply(o: Any?): Any?
}

object t_2 {
    @JvmField
    val d = Feature()

    class Feature {
        /** Whether the WebView APK supports the feature. */
        fun b(): Boolean = false
    }
}

class n_2(val boundary: Any?)

class m(val boundary: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = n_2(boundary)
}
