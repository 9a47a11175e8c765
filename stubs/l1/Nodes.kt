// Stands in for Compose foundation's shrunk pointer node (l1.n_2) and its event (l1.g0_2), as
// coroutine/dispatch/SuspendBody kinds 2 and 3 hand an event to a node's handler. Nothing is laid
// out here, so no pointer events come. g0_2 is also Material3's DraggableAnchors as the sheet code
// builds and reads them (app/lambdas/DispatchLambda, ActionCallback kind 2): a holds each anchored
// value's offset.
package l1

abstract class n_2

class g0_2(@JvmField val a: Map<*, Float>)
