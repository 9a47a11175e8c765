// Stands in for Guava's hash map capacity for an expected size (Maps.capacity, package-private).
package app.sizing

object Capacity {
    @JvmStatic
    fun forSize(expectedSize: Int): Int =
        if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1.0f).toInt()
}
