// Stand-in for the Compose Rich Editor's styled run (RichSpan) under the invented name
// richtext.TextStyle2, as its copied HTML parser fills it: the paragraph it sits in, its text and
// its child runs.
package richtext

class TextStyle2(val paragraph: app.richtext.Paragraph) {
    var text = ""
    val children = ArrayList<TextStyle2>()
}
