// Stand-in for Compose's LazyLayoutPrefetchState under its shrunk name k0.g0_2. The stand-in lays
// nothing out ahead of time; c is the prefetch handle a lazy layout sets.
package k0

class g0_2 {
    @JvmField
    var c: Any? = null
}
