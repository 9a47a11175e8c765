// Stand-in for the Compose Rich Editor's paragraph (RichParagraph) under the invented name
// app.richtext.Paragraph, as its copied HTML parser fills it: spans, the styled runs in order.
package app.richtext

class Paragraph {
    val spans = ArrayList<richtext.TextStyle2>()
}
