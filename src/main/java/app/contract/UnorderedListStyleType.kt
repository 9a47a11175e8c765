/*
 * Wraps a list of bullet prefixes with value equality, so BulletListStyle can compare marker types
 * with != and hash them by their prefix list.
 */
package app.contract

class UnorderedListStyleType(val prefixes: List<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnorderedListStyleType) return false
        return prefixes == other.prefixes
    }

    override fun hashCode(): Int = prefixes.hashCode()

    override fun toString(): String {
        return "UnorderedListStyleType(prefixes=$prefixes)"
    }

    companion object {
        /**
         * These are plain one-entry prefix lists, meant to be wrapped in an
         * UnorderedListStyleType.
         */
        val CIRCLE = listOf("\u25e6")
        val DISC = listOf("\u2022")
        val SQUARE = listOf("\u25aa")
    }

}
