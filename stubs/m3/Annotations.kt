// Compose text's annotated-string internals under their shrunk names, as AppHelpers reads them:
// g_2 is AnnotatedString (b its text, a its annotation ranges: none in the stand-in, whose
// annotated strings carry text only), e_2 one range (a the item, b start, c end, d tag), u_2 a link
// annotation, h_2.b whether two ranges meet.
package m3

typealias g_2 = androidx.compose.ui.text.AnnotatedString

class e_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int) {
    /** The range's tag (d), as the text savers restore a range: tag, start, end, item. */
    @JvmField var d: String = ""

    constructor(tag: String, start: Int, end: Int, item: Any) : this(item, start, end) {
        d = tag
    }
}

abstract class u_2

object h_2 {
    /** Whether [start, end) and [otherStart, otherEnd) overlap, or one holds the other. */
    @JvmStatic
    fun b(start: Int, end: Int, otherStart: Int, otherEnd: Int): Boolean =
        maxOf(start, otherStart) < minOf(end, otherEnd) ||
            (start <= otherStart && otherEnd <= end) || (otherStart <= start && end <= otherEnd)
}
