// Stands in for Compose foundation's shrunk pointer node (l1.n_2) and its event (l1.g0_2), as
// coroutine/dispatch/SuspendBody kinds 2 and 3 hand an event to a node's handler. Nothing is laid
// out here, so no pointer events come.
package l1

abstract class n_2

abstract class g0_2
