// WorkManager's log tag of the constraint trackers under its shrunk name r8.f_2.
package r8

object f_2 {
    @JvmField
    val a: String = "WM-ConstraintTracker"
}
