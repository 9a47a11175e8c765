// Stands in for Jetpack WindowManager's WindowMetricsCalculator (obfuscated f8.l, its default
// instance f8.j_2.b): a computes the window metrics of an activity (its bounds in a, whose c() is
// the android Rect), read from the activity's WindowManager.
package f8

import android.app.Activity

interface l {
    /** computeCurrentWindowMetrics(activity) */
    fun a(activity: Activity): WindowMetrics
}

object j_2 {
    @JvmField
    val b: l = object : l {
        override fun a(activity: Activity) = WindowMetrics(Bounds(activity.windowManager.currentWindowMetrics.bounds))
    }
}

class WindowMetrics(@JvmField val a: Bounds)

class Bounds(private val rect: android.graphics.Rect) {
    /** toRect() */
    fun c(): android.graphics.Rect = android.graphics.Rect(rect)
}
