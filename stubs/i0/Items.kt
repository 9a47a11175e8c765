// Compose foundation's lazy-list item parts under their shrunk names, as the lowered item
// provider (ActionTask kind 3) builds one: i0.n_2 the provider (the list's state, its interval
// content i0.k_2 (its own file), the item scope i0.e_2 and the key-index map a1.k_2 over the
// nearest range). The stand-in's LazyColumn composes every item itself, so nothing makes the scope.
package i0

abstract class e_2

class n_2(@JvmField val a: d0_2, @JvmField val b: k_2, @JvmField val c: e_2, @JvmField val d: a1.k_2)
