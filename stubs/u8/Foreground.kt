// Stand-ins for WorkManager's foreground plumbing under its shrunk names, as the merged
// app.calendar.ui2.ActionCallback kind 7 (setForegroundAsync) reaches it: o_2 the foreground
// updater (b its processor, c the work specs by id), l the wake locks. The WorkManager stand-in
// runs no foreground work, so nothing makes an updater.
package u8

import android.content.Context
import android.os.PowerManager
import app.database.queries.WorkSpec

class o_2(@JvmField val b: Any?, @JvmField val c: Specs) {
    /** The work-spec store: e finds the spec of an id. */
    interface Specs {
        fun e(id: String): WorkSpec?
    }
}

object l {
    /** A partial wake lock of the processor's. */
    @JvmStatic
    fun a(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: processor")
}
