// Invented readable spelling of Compose's argument check (throwIllegalArgumentException).
package checks

object Preconditions {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
