// Compose runtime's remember-event dispatcher under its shrunk name b1.n_2: f holds the node
// lifecycle callbacks released with a group (a MutableVector, r1.e_2), f(holder) forgets a
// remembered value. The stand-in's composition keeps no slot table, so nothing makes one.
package b1

abstract class n_2 {
    @JvmField
    var f: Any? = null

    abstract fun f(holder: Any?)
}
