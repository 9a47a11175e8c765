// Stands in for the shrunk back-event holder (a1.x0_2) whose channel c androidx/lifecycle/o0_2
// kind 3 reads the progress from. Nothing makes one here.
package a1

abstract class x0_2 {
    abstract val c: Any?
}
