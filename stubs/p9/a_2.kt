// Stand-in for the Open Measurement SDK's device holder p9.a_2: c is the UI mode manager, which
// is absent here.
package p9

import android.app.UiModeManager

object a_2 {
    @JvmField
    var c: UiModeManager? = null
}
