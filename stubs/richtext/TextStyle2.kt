// Stand-in for the Compose Rich Editor's styled run (RichSpan) under the invented name
// richtext.TextStyle2, as its copied HTML parser fills it: the paragraph it sits in, its text and
// its child runs; range is its packed TextRange.
package richtext

class TextStyle2(val paragraph: app.richtext.Paragraph, text: String = "", var range: Long = 0L) {
    var text = text
    val children = ArrayList<TextStyle2>()
}
