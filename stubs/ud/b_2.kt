// Stands in for Guava's CollectPreconditions (not a dependency) under its shrunk name ud.b_2.
package ud

object b_2 {
    /** checkNonnegative: the value, or an error naming it if it is negative. */
    @JvmStatic
    fun c(value: Int, name: String): Int = value.also { require(it >= 0) { "$name cannot be negative but was: $it" } }
}
