/*
 * A finished vow state that carries only a label, and that label alone decides equality, hash and
 * printed form.
 */
package app.alarm

class CompletedVowState(
    val labelText: String
) : VowState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedVowState) return false

        if (labelText != other.labelText) return false

        return true
    }

    override fun hashCode(): Int = labelText.hashCode()

    override fun toString(): String = "Completed(labelText=$labelText)"
}
