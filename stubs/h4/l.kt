// Stands in for the shrunk helper h4.l: a compares two codes, c gives an enum's position
// counted from 1 (as the shrunk when-mappings use it).
package h4

object l {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun c(value: Enum<*>): Int = value.ordinal + 1

    /** The same for a status already held as its position. */
    @JvmStatic
    fun c(value: Int): Int = value
}
