// Compose text's AnnotatedString.Builder under the shrunk name m3.d_2 (a the text, c the
// annotation ranges; c(text) appends an annotated string, a(style, start, end) adds a span style,
// h() builds), the lowered ParagraphStyle constructor (m3.a0_2, the defaults mask last), the
// lowered Range constructors (m3.c_2: item, start, end and the defaults mask, or tag, start, end and
// item) and the annotation span that Html.fromHtml leaves for Compose's annotations (m3.j_2: a the
// tag, b the value). The stand-in's annotated strings carry text only (androidx/compose/ui/text).
package m3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextIndent

class d_2(capacity: Int) {
    @JvmField val a = StringBuilder(capacity)
    @JvmField val c = ArrayList<Any?>()

    fun c(text: AnnotatedString) {
        a.append(text.text)
    }

    fun a(style: SpanStyle, start: Int, end: Int) {
        c.add(e_2(style, start, end))
    }

    fun h(): AnnotatedString = AnnotatedString(a.toString())
}

@Suppress("UNUSED_PARAMETER")
fun a0_2(textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?, platformStyle: Any?,
         lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, defaults: Int) =
    ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, null, null, lineBreak, hyphens, null)

@Suppress("UNUSED_PARAMETER")
fun c_2(item: Any?, start: Int, end: Int, defaults: Int) = e_2(item, start, end)

fun c_2(tag: String, start: Int, end: Int, item: Any) = e_2(tag, start, end, item)

class j_2(@JvmField val a: String, @JvmField val b: String)

/** Bullet's default indentation (m3.l.d), 1.em packed (the em type, 2, high). */
object l {
    @JvmField val d: Long = 0x2_0000_0000L or (1f.toRawBits().toLong() and 0xffffffffL)
}
