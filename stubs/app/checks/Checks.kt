// Stand-in for Compose's internal precondition helper: throws the IllegalStateException it names.
package app.checks

object Checks {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
