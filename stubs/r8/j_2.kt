// Stands in for WorkManager's Trackers (shrunk r8.j_2): the context (a) and the battery-charging
// (b), battery-not-low (c), network (d) and storage-not-low (e) trackers.
package r8

import android.content.Context

class j_2(
    @JvmField val a: Context,
    @JvmField val b: Any? = null,
    @JvmField val c: Any? = null,
    @JvmField val d: Any? = null,
    @JvmField val e: Any? = null,
)
