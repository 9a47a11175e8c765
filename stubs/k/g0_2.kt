// Stands in for AppCompat's window callback wrapper (shrunk k.g0_2): b is the activity's own
// Window.Callback, to which a Toolbar's menu selections go.
package k

import android.view.Window

class g0_2(@JvmField val b: Window.Callback)
