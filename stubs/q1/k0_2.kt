// Compose runtime's source-information lookup under its shrunk name q1.k0_2 (ActionTask kind 16):
// j the trace entries recorded for a group. The stand-in keeps no source information, so nothing
// makes one.
package q1

abstract class k0_2 {
    abstract fun j(group: Int?): List<*>
}
