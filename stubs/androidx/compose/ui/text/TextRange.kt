// Stand-in for Compose UI's TextRange: a selection from start to end, which may run backwards.
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    /** From its packed form (m3.r_2.b): start in the high 32 bits, end in the low. */
    constructor(packed: Long) : this((packed shr 32).toInt(), packed.toInt())

    /** The packed form under the shrunk name a. */
    val a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)

    companion object {
        /** TextRange.Zero under the shrunk build's name c. */
        @JvmField val c = TextRange(0)
    }
}
