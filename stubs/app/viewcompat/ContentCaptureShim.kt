// Stand-in for androidx.core's ViewCompat.setImportantForContentCapture as Compose calls it (API 30+).
package app.viewcompat

import android.view.View

object ContentCaptureShim {
    @JvmStatic
    fun setImportantForContentCapture(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
