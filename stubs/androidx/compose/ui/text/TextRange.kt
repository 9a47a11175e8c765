// Stand-in for Compose UI's TextRange: a selection from start to end, which may run backwards.
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)

    companion object {
        /** TextRange.Zero under the shrunk build's name c. */
        @JvmField val c = TextRange(0)
    }
}
