// Stands in for Compose UI's popup window layout under its shrunk name f4.x_2: d is the view it is
// anchored to, s the anchor's last position on screen, g() places the popup again. The Compose
// stand-in records popups in its tree instead of opening windows, so nothing makes one.
package f4

import android.view.View

abstract class x_2 {
    @JvmField
    val s = IntArray(2)

    abstract val d: View

    abstract fun g()
}
