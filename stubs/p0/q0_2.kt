// Stands in for Compose foundation's text-link node under its shrunk name p0.q0_2: a the
// interaction source whose presses app/dispatch/SuspendTask kind 25 follows. Links are not
// attached here, so nothing makes one.
package p0

abstract class q0_2 {
    abstract val a: Any?
}
