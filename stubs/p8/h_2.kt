// WorkManager's log tag of the network-request constraint controller under its shrunk name p8.h_2.
package p8

object h_2 {
    @JvmField
    val a: String = "WM-NetworkRequestConstraintController"
}
