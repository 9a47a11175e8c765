// Readable name of savedstate's error for a key that is absent or holds another type.
package app.savedstate

object SavedStateErrors {
    fun keyNotFound(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state for the key '$key': missing, null or of another type")
}
