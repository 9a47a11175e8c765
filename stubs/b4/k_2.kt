// Compose's IntRect under its shrunk name b4.k_2, as androidx/lifecycle/o0_2 kind 7 copies an
// Android Rect into it.
package b4

data class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
