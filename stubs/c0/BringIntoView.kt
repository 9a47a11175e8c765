// Stands in for Compose foundation's bring-into-view request under its shrunk name c0.y_2: a the
// bounds it asks for, b the waiting caller, as coroutine/dispatch/SuspendBody kind 6 queues it.
package c0

import kotlinx.coroutines.CancellableContinuation

class y_2(@JvmField val a: () -> Any?, @JvmField val b: CancellableContinuation<Unit>)
