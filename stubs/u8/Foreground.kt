// Stands in for WorkManager's foreground updater under its shrunk names: n_2.a its log tag, o_2 the
// updater, as androidx/lifecycle/o0_2 kind 15 reaches it (a its task executor, whose a runs its
// tasks) and as app.calendar.ui2.ActionCallback kind 7 (setForegroundAsync) does (b its processor,
// c the work specs by id); l the wake locks. No worker runs in the foreground here, so nothing
// makes an updater.
package u8

import android.content.Context
import android.os.PowerManager
import app.database.queries.WorkSpec

object n_2 {
    @JvmField
    val a: String = "WM-WorkForegroundRunnable"
}

abstract class o_2(@JvmField val b: Any?, @JvmField val c: Specs) {
    abstract val a: m8.e0_2.TaskExecutor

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
