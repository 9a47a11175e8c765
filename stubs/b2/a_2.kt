// One entry of a composition's source trace under its shrunk name b2.a_2: b its source
// information, a its group.
package b2

class a_2(@JvmField val b: Any?, @JvmField val a: Int?)
