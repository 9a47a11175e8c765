// The Compose snapshot system's globals under the shrunk name a2.r_2, as the global write
// observers' dispatch (app/dispatch/LambdaDispatcher kind 8) reads them: c the lock, i the
// observers. The stand-in's states register none, so the list stays empty.
package a2

object r_2 {
    @JvmField
    val c = Any()

    @JvmField
    val i: MutableList<(Any?) -> Any?> = ArrayList()
}
