// Compose runtime's slot-table parts under their shrunk names, as ActionTask kind 16 (the trace
// of a group, for diagnostics) reads them: p1.a_2 an anchor, p1.g2_2 the slot writer (t its
// current group, c an anchor's group, a moves by some groups, trace the source trace from a
// group). The stand-in's composition keeps no slot table, so nothing makes them.
package p1

abstract class a_2

abstract class g2_2 {
    abstract val t: Int
    abstract fun a(amount: Int)
    abstract fun c(anchor: a_2): Int
    abstract fun trace(group: Int): List<b2.a_2>
}
