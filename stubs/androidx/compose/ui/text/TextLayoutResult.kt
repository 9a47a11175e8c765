// Stand-in for Compose UI's TextLayoutResult: nothing is measured, so a layout result carries
// only the text it was made for.
package androidx.compose.ui.text

class TextLayoutResult(val text: AnnotatedString)
