// Stands in for WorkManager's Processor under its shrunk name m8.d_2, as far as ActionCallback
// kind 7 moves a worker to the foreground: b the context, k the lock, g the workers running in the
// background and f those in the foreground by work-spec id, a the foreground wake lock, l the log tag.
package m8

import android.content.Context
import android.os.PowerManager
import app.work.scheduler.e0_2

class d_2(@JvmField val b: Context) : s8.a_2 {
    @JvmField
    val k = Any()

    @JvmField
    val g = HashMap<String, e0_2>()

    @JvmField
    val f = HashMap<String, e0_2>()

    @JvmField
    var a: PowerManager.WakeLock? = null

    companion object {
        @JvmField
        val l = "Processor"
    }
}
