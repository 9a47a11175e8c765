// Stands in for WorkManager's broadcast-driven constraint trackers (shrunk r8.a_2), as
// SystemEventReceiver kind 2 reaches them: h the tracker (0 charging, 1 battery not low, else
// storage not low), d(state) reports whether the constraint is met; b_2, c_2 and i_2 hold the
// trackers' log tags.
package r8

open class a_2(@JvmField val h: Int) {
    @JvmField
    var state: Boolean? = null

    open fun d(met: Boolean) {
        state = met
    }
}

object b_2 {
    @JvmField
    val a: String = "WM-BatteryChrgTracker"
}

object c_2 {
    @JvmField
    val a: String = "WM-BatteryNotLowTracker"
}

object i_2 {
    @JvmField
    val a: String = "WM-StorageNotLowTracker"
}
