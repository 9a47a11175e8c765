// Stand-in for Compose UI's text style values (TextAlign, TextOverflow, TextDecoration, the paragraph
// and span style parts that text savers restore): plain values.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

/** mask: bit 1 underline, bit 2 line-through. */
class TextDecoration private constructor(val name: String, val mask: Int) {
    companion object {
        val None = TextDecoration("None", 0)
        val Underline = TextDecoration("Underline", 1)
        val LineThrough = TextDecoration("LineThrough", 2)

        /** The decoration of a saved mask. */
        fun of(mask: Int): TextDecoration = listOf(None, Underline, LineThrough).firstOrNull { it.mask == mask } ?: TextDecoration("Underline+LineThrough", mask)
    }
}

@JvmInline
value class TextDirection(val value: Int)

@JvmInline
value class Hyphens(val value: Int)

@JvmInline
value class LineBreak(val value: Int)

@JvmInline
value class BaselineShift(val multiplier: Float)

/** Indents as packed text units. */
class TextIndent(val firstLine: Long, val restLine: Long)

class TextGeometricTransform(val scaleX: Float, val skewX: Float)

/** alignment is Alignment's topRatio, trim Trim's value. */
class LineHeightStyle(val alignment: Float, val trim: Int) {
    @JvmInline
    value class Alignment(val value: Float)

    @JvmInline
    value class Trim(val value: Int)

    @JvmInline
    value class Mode(val value: Int = 0)
}

/** linearity is Linearity's value. */
class TextMotion(val linearity: Int, val subpixelTextPositioning: Boolean) {
    @JvmInline
    value class Linearity(val value: Int)
}
