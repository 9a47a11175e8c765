// Stand-in for the Compose Rich Editor's paragraph (RichParagraph) under the invented name
// app.richtext.Paragraph, as its copied HTML parser fills it: spans, the styled runs in order;
// from is its list type (app/contract) where it is a list item.
package app.richtext

class Paragraph(val from: app.contract.RequestProvider? = null) {
    val spans = ArrayList<richtext.TextStyle2>()
}
