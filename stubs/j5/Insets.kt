// Stands in for AndroidX core's view plumbing under its shrunk names: j5.y1_2 is
// WindowInsetsCompat (d the top system-window inset, a its implementation whose o tells whether
// the insets were consumed), j5.q_2 OnApplyWindowInsetsListener (n), j5.m a MenuProvider.
package j5

import android.view.View

class y1_2(@JvmField val a: Impl) {
    fun d(): Int = a.top

    class Impl(@JvmField val top: Int, private val consumed: Boolean) {
        fun o(): Boolean = consumed
    }
}

interface q_2 {
    fun n(view: View, insets: y1_2): y1_2
}

interface m
