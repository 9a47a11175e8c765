// Stand-in for androidx.webkit's WebMessageCompat (a8.d_2: a string or array-buffer message with
// its ports) and WebMessageListener (a8.h_2) under their obfuscated names.
package a8

import android.net.Uri
import android.webkit.WebView

class d_2(val data: Any?, val ports: Array<y0.h_2?>)

interface h_2 {
    fun onPostMessage(view: WebView, message: d_2, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: b8.n_2?)
}
