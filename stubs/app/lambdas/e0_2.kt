// Compose runtime's SnapshotStateObserver under its shrunk name, as its apply observer
// (DispatchLambda kind 0) reaches it: b the changes not yet handled (null, a Set or a List of
// Sets), c() takes them and says whether any observed scope changed, a the executor that the
// notification (the observer itself, invoked) is handed to. The stand-in recomposes the whole
// content after a state write, so nothing makes one.
package app.lambdas

import java.util.concurrent.atomic.AtomicReference

abstract class e0_2 : () -> Any? {
    @JvmField
    val b = AtomicReference<Any?>(null)

    abstract val a: (() -> Any?) -> Any?

    abstract fun c(): Boolean
}
