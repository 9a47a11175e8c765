// Stand-in for Compose UI's Modifier.Node under its shrunk name c2.v_2: the base of the node that
// a modifier element creates. The stand-in keeps modifiers by name and attaches no nodes, so
// nothing makes one.
package c2

abstract class v_2
