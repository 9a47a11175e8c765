// Stands in for AndroidX's CoordinatorLayout with the shrunk fields its insets listener keeps: n
// the last insets, o whether it draws the status-bar background. It lays nothing out.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup

class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField var n: j5.y1_2? = null
    @JvmField var o: Boolean = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
