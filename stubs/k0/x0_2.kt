// Stand-in for Compose's traversable prefetch node under its shrunk name k0.x0_2: it carries the
// prefetch state a of its lazy layout.
package k0

class x0_2(@JvmField val a: g0_2) : b3.l2_2 {
    override fun f(): Any? = "TraversablePrefetchStateNode"
}
