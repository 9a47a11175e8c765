// Compose foundation's NearestRangeKeyIndexMap under its shrunk name a1.k_2: the range of items
// whose keys it maps and the content they come from (see i0/Items.kt). The same shrunk name is
// Guava's ImmutableMap.Builder in app/di/AppComponent: k_2(expectedSize), p (put) and c (build).
package a1

class k_2(@JvmField val a: IntRange, @JvmField val b: Any?) {
    private val entries = LinkedHashMap<Any, Any>()

    constructor(expectedSize: Int) : this(0 until expectedSize, null)

    fun p(key: Any, value: Any): k_2 = apply { entries[key] = value }

    fun c(): vd.q_2<Any, Any> = vd.q_2(LinkedHashMap(entries))
}
