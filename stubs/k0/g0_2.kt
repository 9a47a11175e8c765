// Stand-in for Compose's LazyLayoutPrefetchState under its shrunk name k0.g0_2. The stand-in lays
// nothing out ahead of time, so the state holds nothing.
package k0

class g0_2
