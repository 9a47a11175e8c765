// Stand-in for androidx.core's ContentCaptureSessionCompat: a session together with its host view.
package app.platform

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ContentCaptureSessionWrapper(val session: ContentCaptureSession, val view: View)
