// Stands in for CoordinatorLayout's LayoutParams (shrunk u4.d_2): a is the child's Behavior.
package u4

import android.view.ViewGroup

class d_2(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    @JvmField var a: Any? = null
}
