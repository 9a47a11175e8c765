// Stand-in for the shrunk holder tk.j_2: a value (b, a BitSet for ProxyHolder) and its kind.
package tk

class j_2(@JvmField val b: Any?, @JvmField val kind: Int)
