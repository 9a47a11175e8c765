// Stands in for the shrunk name/value list builder jo.w_2 (b the names and values in turn).
package jo

class w_2 {
    @JvmField val b = mutableListOf<String>()

    fun add(name: String, value: String) = apply { b += name; b += value }
}
