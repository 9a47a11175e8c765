// Stands in for a shrunk library holder ii.n_2 as app/dispatch/SuspendTask kind 12 reaches it: a
// holds (b) the store whose preferences that kind edits. Nothing in this build makes one.
package ii

abstract class n_2 {
    abstract val a: Holder

    abstract class Holder {
        abstract val b: Any?
    }
}
