// Stands in for kotlinx-serialization's ObjectSerializer as the shrunk descriptor builder reads it:
// c is the object's class annotations.
package vm

class a_2(@JvmField val c: List<Annotation>)
