// Stands in for the shrunk DisposableEffect result c3.q0_2: what is undone when the effect leaves
// the composition (a the object it holds, kind which undo).
package c3

class q0_2(@JvmField val a: Any?, @JvmField val kind: Int)
