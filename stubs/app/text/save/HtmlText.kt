// Compose text's HTML conversion (AnnotatedString.fromHtml) under the shrunk names the lowered
// code reaches in app.text.save: g_2 AnnotatedString, m0_2 SpanStyle, o0_2 StringAnnotation, m the
// bullet span with its nesting level (a the bullet, b the level), r_2.a the tag handler that
// Html.fromHtml gets for Compose's own tags and r_2.b a range packed into a Long (start high, end
// low). The stand-in's annotated strings carry text only, so the tag handler adds no spans of its
// own: the platform's spans (bold, italic, links ...) stay as Html.fromHtml makes them.
package app.text.save

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

typealias g_2 = androidx.compose.ui.text.AnnotatedString

typealias m0_2 = androidx.compose.ui.text.SpanStyle

typealias o0_2 = androidx.compose.ui.text.StringAnnotation

class m(@JvmField val a: Any?, @JvmField val b: Int)

object r_2 {
    @JvmField
    val a: Html.TagHandler = object : Html.TagHandler {
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {}
    }

    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
