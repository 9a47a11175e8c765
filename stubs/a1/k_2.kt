// Compose foundation's NearestRangeKeyIndexMap under its shrunk name a1.k_2: the range of items
// whose keys it maps and the content they come from (see i0/Items.kt).
package a1

class k_2(@JvmField val a: IntRange, @JvmField val b: Any?)
