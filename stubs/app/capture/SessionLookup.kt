// Stand-in for androidx.core's ViewCompat content-capture lookup (API 29+): the view's session.
package app.capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object SessionLookup {
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
