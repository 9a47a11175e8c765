// Stand-in for Compose's NestedPrefetchScope under its shrunk name k0.e0_2: a is the number of
// nested items to prefetch (-1 when unset), a(index) schedules one.
package k0

interface e0_2 {
    val a: Int
    fun a(index: Int)
}
