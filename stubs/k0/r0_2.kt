// Stand-ins for Compose foundation's lazy-layout prefetch parts under their shrunk names: k0.r0_2
// a prefetched item's measure result (e its placeables' sizes: a() how many, c(index) one size
// packed), k0.t_2 the item provider and k0.s0_2 the item scope. Nothing is laid out ahead here,
// so nothing makes them.
package k0

abstract class r0_2 {
    abstract val e: Sizes?

    abstract class Sizes {
        abstract fun a(): Int
        abstract fun c(index: Int): Long
    }
}

abstract class t_2

abstract class s0_2
