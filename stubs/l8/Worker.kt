// Stands in for the shrunk faces of WorkManager's worker internals that its worker wrapper reaches
// (androidx/lifecycle/o0_2 kinds 15 and 22, coroutine/dispatch/SuspendBody kinds 7 and 16): z_2 a
// worker with its future-based start and foreground info, r_2 the foreground info (a the notification id, b the service type, c the notification), f_2 a
// request's network constraint. The stand-in WorkManager runs each ListenableWorker itself,
// without a wrapper, so nothing makes these.
package l8

import java.util.UUID

abstract class z_2 {
    abstract val id: UUID
    abstract val foregroundInfoAsync: Any?

    abstract fun startWork(): Any?
}

class r_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: android.app.Notification)

abstract class f_2 {
    abstract fun a(): android.net.NetworkRequest?
}
