// Stands in for Compose UI's shrunk layout coordinates (b3.m1_2) and a bounds provider (b3.j0_2)
// that a bring-into-view request (coroutine/dispatch/SuspendBody kind 6) names. Nothing is laid
// out here, so nothing makes them.
package b3

abstract class m1_2

abstract class j0_2
