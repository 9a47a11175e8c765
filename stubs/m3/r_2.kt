// Compose UI's TextRange(start, end) packed under its shrunk name m3.r_2.b: start in the high
// 32 bits, end in the low; a is the tag handler that AnnotatedString.fromHtml gives Html.fromHtml
// for Compose's own tags (app.text.save.r_2 spells the class). The stand-in's annotated strings
// carry text only, so it adds no spans of its own: the platform's spans stay as Html.fromHtml
// makes them.
package m3

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

object r_2 {
    @JvmField
    val a: Html.TagHandler = object : Html.TagHandler {
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {}
    }

    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
