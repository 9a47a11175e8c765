// WorkManager's progress updater under its shrunk name u8.p_2: a its database, c its log tag. The
// WorkManager stand-in reports no progress through a database, so nothing makes one.
package u8

abstract class p_2 {
    abstract val a: androidx.work.impl.WorkDatabase

    companion object {
        @JvmField
        val c = "WM-WorkProgressUpdater"
    }
}
